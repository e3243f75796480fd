package oracle.ops.mgmt.cluster;

/**
 * Lists the active nodes of the cluster.
 */
public class GetActiveNodes
{
  private final String[] m_nodes;

  private GetActiveNodes(String[] nodes)
  {
    m_nodes = nodes;
  }

  /**
   * @return the active nodes as the clusterware knows them now
   */
  public static GetActiveNodes create() throws ClusterException
  {
    return new GetActiveNodes(Cluster.ask(() -> oracle.cluster.stub.ClusterwareConf.activeNodes().toArray(new String[0])));
  }

  /**
   * @return the names of the active nodes
   */
  public String[] getNodeList()
  {
    return m_nodes;
  }
}
