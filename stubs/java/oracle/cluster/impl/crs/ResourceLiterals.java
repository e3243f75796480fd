/*
 * STAND-IN for the clusterware client library (oracle.cluster.*): display names, default ports and script
 * names of the resources; toString() gives the literal.
 */
package oracle.cluster.impl.crs;

public enum ResourceLiterals
{
   GOSSIPSERVER("gossip"),
   SUPERCLUSTER("supercluster"),
   EONS("eONS"),
   GOSSIPSERVER_PORT("6300"),
   SUPERCLUSTER_PORT("6302"),
   SUPERCLUSTER_MCAST_PORT("6304"),
   EONS_MCAST_PORT("6306"),
   SCRCTL_SCRIPT("scrctl");

   private final String m_value;

   ResourceLiterals(String value)
   {
      m_value = value;
   }

   public String toString()
   {
      return m_value;
   }
}
