package oracle.ops.mgmt.command;

import java.util.Arrays;

import oracle.cluster.stub.RemoteExec;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.operation.Operation;
import oracle.ops.mgmt.operation.OperationResult;

/**
 * A command that runs an Operation on a node of the cluster: on the local node in this process, on another
 * node through the clusterware's remote execution.
 */
public class RemoteCommand implements Command
{
  private final String m_node;
  private final Operation m_op;
  private OperationResult m_result;
  private Exception m_failure;

  /**
   * @param node the node to run the operation on
   * @param op the operation
   * @throws ClusterException when the node is not a node of the cluster
   */
  public RemoteCommand(String node, Operation op) throws ClusterException
  {
    if (!Arrays.asList(Cluster.getNodes()).contains(node))
      throw new ClusterException("Node " + node + " is not a node of the cluster");
    m_node = node;
    m_op = op;
  }

  public String getNode()
  {
    return m_node;
  }

  public void execute() throws ClusterException
  {
    m_result = null;
    try
    {
      m_result = m_node.equals(Cluster.getLocalNode()) ? m_op.call() : RemoteExec.call(m_node, m_op);
      m_failure = m_result == null ? new ClusterException("No result from node " + m_node) : null;
    }
    catch (Exception e)
    {
      m_failure = e;
    }
    if (m_failure != null)
      throw new ClusterException("Command failed on node " + m_node + ": " + m_failure.getMessage(), m_failure);
  }

  /**
   * @return the result of the operation
   * @throws ClusterException when the command has not run or brought back no result
   */
  public OperationResult getOperationResult() throws ClusterException
  {
    if (m_result == null)
      throw new ClusterException("No result from node " + m_node, m_failure);
    return m_result;
  }
}
