/*
 * STAND-IN for the clusterware client library (oracle.cluster.*): attribute names of the resource types, and
 * the attributes the resource agent hands the daemon it starts: system property clusterware.attr.<NAME>, else
 * environment variable CLUSTERWARE_ATTR_<NAME>.
 */
package oracle.cluster.impl.crs;

public class ResourceType
{
   public enum GossipServer { NAME }

   public enum SuperCluster { NAME, DISCOVERY_METHOD, MCAST_ADDRESS, MEMBER_LIST, PORT, TIER_NAME }

   public enum EONS { PORT, DISCOVERY_METHOD, MCAST_ADDRESS, MEMBER_LIST }

   /** The value of the agent attribute, null when the agent set none. */
   public static String getAgentGenEnv(String name)
   {
      String v = System.getProperty("clusterware.attr." + name);
      return v != null ? v : System.getenv("CLUSTERWARE_ATTR_" + name);
   }
}
