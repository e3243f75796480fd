/*
 * Gives callers one process-wide entry point for creating and fetching the discovery server, the
 * representative and the client, and it forwards every call to CommonFactoryImpl. The constructor
 * looks up the implementation singleton and a Version once. Every createSCRepresentative overload
 * passes that stored Version, while createSCClient uses the Version the caller supplies.
 * getInstance must succeed before any other method can be reached. The class also defines the
 * logging namespaces, plus the state operation name and markers that the package shares.
 */
package oracle.supercluster.common;

import java.net.InetAddress;
import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.eons.ONS;
import oracle.eons.TierDiscoveryInfo;
import oracle.supercluster.impl.common.CommonFactoryImpl;

public class CommonFactory
{
   // The log namespace running within JGroups layer used by EONS and SuperCluster
   public static final String JGROUPS_LOG_NAMESPACE = "org.jgroups";

   // The log namespace running within EONS used by SuperCluster
   public static final String EONS_LOG_NAMESPACE = "oracle.eons";

   // The log namespace running within SuperCluster
   public static final String SC_LOG_NAMESPACE = "oracle.supercluster";

   /******************************************************************************************/
   /***************** State related APIs *****************************************************/
   /******************************************************************************************/
   /** 
    * The name of the static state variable
    */
   public static final String SC_STATE_OP_NAME = "SC_STATE";

   /**
    * Marker used to indicate that a service state needs to be persistent.
    */
   public static final String SC_STATE_OP_SAVE = "SAVE";

   /**
    * Marker used to indicate that a service state needs to be removed, i.e. not persistent.
    */
   public static final String SC_STATE_OP_REMOVE = "REMOVE";

   /******************************************************************************************/

   private static CommonFactory s_instance = null;
   /**
    * Holds the CommonFactoryImpl singleton, fetched once in the constructor; every factory call
    * goes through it.
    */
   private CommonFactoryImpl s_factoryImpl;

   /**
    * Built from Version.getVersion, so it always carries the built-in version numbers; it is
    * handed to each representative this factory creates.
    */
   private Version   m_version;


   /**
    * Private, so only getInstance builds it; if construction throws, s_instance stays null and a
    * later getInstance tries again.
    */
   private CommonFactory() throws SoftwareModuleException
   {
      s_factoryImpl = CommonFactoryImpl.getInstance();
      m_version = Version.getVersion();
   }

   /**
    * Synchronized so that concurrent first calls cannot build two factories; every later call
    * returns the same object.
    */
   public static synchronized CommonFactory getInstance() throws SoftwareModuleException
   {
      if(null == s_instance)
         s_instance = new CommonFactory();
      return s_instance;
   }

   /**
    * Only the first call's bindAddr and port take effect; SCDiscoveryServerImpl returns its
    * existing server for later calls.
    */
   public SCDiscoveryServer createDiscoveryServer( InetAddress bindAddr, int port ) throws DiscoveryServerException
   {
      return s_factoryImpl.createDiscoveryServer(bindAddr, port);
   }

   public SCDiscoveryServer getDiscoveryServer() throws DiscoveryServerException
   {
      return s_factoryImpl.getDiscoveryServer();
   }

   /**
    * The four overloads add, in turn, preferred hosts, then a verification list and timeout, then
    * subscription settings; each one inserts the factory's own Version after repCount.
    */
   public SCRepresentative createSCRepresentative( TierDiscoveryInfo htierInfo, TierDiscoveryInfo vtierInfo,
                                                   ONS.TierName tierName, int port, int repCount) throws SCRException
   {
      return s_factoryImpl.createSCRepresentative(htierInfo, vtierInfo, tierName, port, repCount, m_version);

   }

   public SCRepresentative createSCRepresentative( TierDiscoveryInfo htierInfo, TierDiscoveryInfo vtierInfo,
                                                   ONS.TierName tierName, int port, int repCount,
                                                   List<String> preferredHosts) throws SCRException
   {
      return s_factoryImpl.createSCRepresentative(htierInfo, vtierInfo, tierName, port, repCount,
                  m_version, preferredHosts);
   }

   public SCRepresentative createSCRepresentative( TierDiscoveryInfo htierInfo, TierDiscoveryInfo vtierInfo,
                                                   ONS.TierName tierName, int port, int repCount,
                                                   List<String> preferredHosts, List<String> verificationList,
                                                   int verificationTimeout) throws SCRException
   {
      return s_factoryImpl.createSCRepresentative(htierInfo, vtierInfo, tierName, port, repCount,
                  m_version, preferredHosts, verificationList, verificationTimeout);
   }

   // This APIs allows to set up all properties for the JGroups stack of Horizontal Tier
   public SCRepresentative createSCRepresentative( TierDiscoveryInfo htierInfo, TierDiscoveryInfo vtierInfo,
                                                   ONS.TierName tierName, int port, int repCount,
                                                   List<String> preferredHosts, List<String> verificationList,
                                                   int verificationTimeout,
                                                   String subscription, String interest, String component ) throws SCRException
   {
      return s_factoryImpl.createSCRepresentative(htierInfo, vtierInfo, tierName, port, repCount,
                  m_version, preferredHosts, verificationList, verificationTimeout, subscription, interest, component);
   }

   /**
    * Returns whatever representative SCRepresentativeImpl already holds; it does not create one.
    */
   public SCRepresentative getSCRepresentative() throws SCRException
   {
      return s_factoryImpl.getSCRepresentative();
   }

   /**
    * Unlike the representative methods, this uses the caller's Version; in this overload
    * SCClientImpl reads subscription, interest and component from system properties, with
    * defaults.
    */
   public SCClient createSCClient( TierDiscoveryInfo htierInfo, ONS.TierName tierName,
                                   Version version ) throws SuperClusterException
   {
      return s_factoryImpl.createSCClient(htierInfo, tierName, version);
   }

   public SCClient createSCClient( TierDiscoveryInfo htierInfo, ONS.TierName tierName,
                                   Version version,
                                   String subscription, String interest, String component) throws SuperClusterException
   {
      return s_factoryImpl.createSCClient(htierInfo, tierName, version, subscription, interest, component);
   }

   /**
    * Returns null until a createSCClient call has succeeded.
    */
   public SCClient getSCClient() throws SuperClusterException
   {
      return s_factoryImpl.getSCClient();
   }
}
