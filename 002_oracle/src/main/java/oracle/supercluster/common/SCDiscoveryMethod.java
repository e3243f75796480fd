/*
 * Lists the ways a tier can find its members; each constant is tied to a lowercase text form that
 * toString returns and getEnumMember matches.
 */
package oracle.supercluster.common;

public enum SCDiscoveryMethod
{
   MULTICAST("multicast"),
   GOSSIP_SERVERS("gossip_servers"),
   LIST("list"),
   EONS_PROXY("eons_proxy");

   private String m_value;

   SCDiscoveryMethod( String value )
   {
      m_value = value;
   }

   public String toString()
   {
      return(m_value);
   }

   /**
    * Matches the text form, not the constant name, and ignores case: "Gossip_Servers" gives
    * GOSSIP_SERVERS, but "gossip-servers" or null matches nothing and throws
    * EnumConstantNotPresentException.
    */
   public static SCDiscoveryMethod getEnumMember( String value ) throws EnumConstantNotPresentException
   {
      for(SCDiscoveryMethod mbr : SCDiscoveryMethod.values())
      {
         if(mbr.toString().equalsIgnoreCase(value))
            return(mbr);
      }
      throw(new EnumConstantNotPresentException(SCDiscoveryMethod.class, value));
   }
}
