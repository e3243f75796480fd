package oracle.ops.mgmt.cluster;

import java.util.function.Supplier;

import oracle.cluster.stub.ClusterwareConf;

/**
 * Answers what the clusterware knows about this cluster: its nodes, the local node and its host, and the
 * paths shared by the nodes.
 */
public class Cluster
{
  /**
   * @return the name of the local node
   */
  public static String getLocalNode() throws ClusterException
  {
    return ask(() -> ClusterwareConf.localNode());
  }

  /**
   * @return the host name of the local node
   */
  public static String getHostName() throws ClusterException
  {
    return ask(() -> ClusterwareConf.get("host." + ClusterwareConf.localNode(), ClusterwareConf.localNode()));
  }

  /**
   * @return the names of the nodes of the cluster
   */
  public static String[] getNodes() throws ClusterException
  {
    return ask(() -> ClusterwareConf.nodes().toArray(new String[0]));
  }

  /**
   * @return true when this machine is set up as a node of a cluster
   */
  public static boolean isCluster()
  {
    return ClusterwareConf.isCluster();
  }

  /**
   * @return true when the cluster is run by a vendor's clusterware
   */
  public static boolean isVendorCluster()
  {
    return Boolean.parseBoolean(ClusterwareConf.get("vendor_cluster", "false"));
  }

  /**
   * Checks whether a path is on storage shared by the given nodes.
   *
   * @param path the path to check
   * @param nodes the nodes that must share it
   * @param localNode the name of the local node
   * @return true when the path is shared
   */
  public static boolean isSharedPath(String path, String[] nodes, String localNode) throws ClusterException
  {
    return ask(() -> ClusterwareConf.isSharedPath(path));
  }

  static <T> T ask(Supplier<T> q) throws ClusterException
  {
    try
    {
      return q.get();
    }
    catch (RuntimeException e)
    {
      throw new ClusterException("Cannot query the clusterware: " + e.getMessage(), e);
    }
  }
}
