package oracle.ops.mgmt.cluster;

import oracle.cluster.stub.ClusterwareConf;

/**
 * Information on the state of the cluster.
 */
public class ClusterInfo
{
  /**
   * Checks whether a node runs on its own, outside a cluster.
   *
   * @param node the name of the node
   * @return true when this machine is not set up as a cluster
   * @throws ClusterInfoException when the cluster setup cannot be read
   */
  public static boolean isLocalOnly(String node) throws ClusterInfoException
  {
    try
    {
      return !ClusterwareConf.isCluster();
    }
    catch (RuntimeException e)
    {
      throw new ClusterInfoException("Cannot determine the cluster setup: " + e.getMessage(), e);
    }
  }
}
