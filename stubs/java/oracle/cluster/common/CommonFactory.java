/*
 * STAND-IN for the clusterware client library (oracle.cluster.*): the cluster and its interconnect. The local
 * node's private address is the address of its host (host.<node> in the cluster configuration, else the node name).
 */
package oracle.cluster.common;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import oracle.cluster.stub.ClusterwareConf;

public class CommonFactory
{
   private static final CommonFactory s_instance = new CommonFactory();

   private CommonFactory() {}

   public static CommonFactory getInstance()
   {
      return s_instance;
   }

   /** The cluster this node belongs to; none outside cluster mode. */
   public Cluster getCluster() throws ManageableEntityException
   {
      if (!ClusterwareConf.isCluster())
         throw new ManageableEntityException("this node is not part of a cluster", null);
      return new Cluster();
   }

   public static class Cluster
   {
      public List<String> getPrivateAddresses() throws ClusterException
      {
         String node = ClusterwareConf.localNode();
         try
         {
            return List.of(InetAddress.getByName(ClusterwareConf.get("host." + node, node)).getHostAddress());
         }
         catch (UnknownHostException e)
         {
            throw new ClusterException("no interconnect address for node " + node, e);
         }
      }
   }
}
