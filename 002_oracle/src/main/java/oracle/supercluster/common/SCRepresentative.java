/*
 * Declares the representative's operations over SCTier objects: listing tiers and their members,
 * reading the representative count, and getting or setting a tier's state. getState reports back
 * through an SCEventHandler callback. The interface also fixes the verification property names,
 * the default component and subscription, and the event-type paths used for partition and state
 * exchange.
 */
package oracle.supercluster.common;

import java.util.List;

import oracle.eons.LogicalAddress;

public interface SCRepresentative
{
   public static final String VADDRLIST_PROPNAME = "VERIFICATION_ADDRLIST";
   public static final String VTIMEOUT_PROPNAME  = "VERIFICATION_TIMEOUT";
   public static final int    VTIMEOUT_DEFAULT   = 60;

   // SCRepresentative specific interests, subscription, and component
   public static final String COMPONENT_DEFAULT     = "/ORACLE/SUPERCLUSTER";
   /**
    * Same subscription string as SCClient.SUBSCRIPTION_DEFAULT.
    */
   public static final String SUBSCRIPTION_DEFAULT = "(\"eventType=/ORACLE/SUPERCLUSTER/STATEEVENT\")";


   public static final String NETWORK_PARTITION = "/ORACLE/SUPERCLUSTER/NETWORK_PARTITION";
   
   public static final String STATE_REQUEST = "/ORACLE/SUPERCLUSTER/STATE_REQUEST";
   public static final String STATE_RESPONSE = "/ORACLE/SUPERCLUSTER/STATE_RESPONSE";


   List<SCTier> tiers() throws SCRException;
   
   /**
    * Returns the SC Representative count.
    *
    * @return  The SC Representative count.
    *
    * @throws  SCRException  if this call encounters any errors.
    */
   public int getSCRepCount() throws SCRException;


   List<LogicalAddress> memberList( SCTier tier ) throws SCRException;

   boolean getState( SCTier tier, SCEventHandler cb ) throws SCRException;

   void setState( SCTier tier, byte[]  state ) throws SCRException;
}
