package oracle.ops.mgmt.has;

import oracle.ops.mgmt.operation.Operation;
import oracle.ops.mgmt.operation.OperationResult;

/**
 * Removes the node it runs on from a cluster alias (sent to that node by
 * ClusterAlias.removeNode).
 */
public class ClusterAliasLeaveOperation implements Operation
{
  private final String m_alias;

  public ClusterAliasLeaveOperation(String alias)
  {
    m_alias = alias;
  }

  public OperationResult call()
  {
    return ClusterAliasJoinOperation.run(m_alias, false);
  }
}
