package oracle.ops.mgmt.has;

import oracle.ops.mgmt.operation.Operation;
import oracle.ops.mgmt.operation.OperationResult;

/**
 * Adds the node it runs on to a cluster alias (sent to that node by
 * ClusterAlias.addNode).
 */
public class ClusterAliasJoinOperation implements Operation
{
  private final String m_alias;

  public ClusterAliasJoinOperation(String alias)
  {
    m_alias = alias;
  }

  public OperationResult call()
  {
    return run(m_alias, true);
  }

  /**
   * Adds the local node to, or removes it from, a cluster alias.
   *
   * @return status 0, or 1 with the exception it failed with
   */
  static OperationResult run(String alias, boolean join)
  {
    try
    {
      ClusterAlias clusterAlias = new ClusterAlias();

      try
      {
        if (join)
          clusterAlias.addNode(alias);
        else
          clusterAlias.removeNode(alias);
      }
      finally
      {
        clusterAlias.destroy();
      }
      return new OperationResult(0, null);
    }
    catch (Exception e)
    {
      return new OperationResult(1, e);
    }
  }
}
