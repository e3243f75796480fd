/*
 * Holds the process-wide factory behind CommonFactory. It routes each create or get call to the
 * static createInstance or getInstance of SCRepresentativeImpl, SCDiscoveryServerImpl or
 * SCClientImpl. It keeps no state of its own; each implementation class holds its own singleton,
 * so a repeated create returns whatever instance that class already has. copyRecurse is a
 * package-level helper that deep-copies an EONS body segment tree into another segment.
 */
package oracle.supercluster.impl.common;

import java.net.InetAddress;
import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.eons.BodyElement;
import oracle.eons.BodySegment;
import oracle.eons.ONS;
import oracle.eons.TierDiscoveryInfo;
import oracle.supercluster.common.DiscoveryServerException;
import oracle.supercluster.common.SCClient;
import oracle.supercluster.common.SCDiscoveryServer;
import oracle.supercluster.common.SCRException;
import oracle.supercluster.common.SCRepresentative;
import oracle.supercluster.common.SuperClusterException;
import oracle.supercluster.common.Version;

public class CommonFactoryImpl
{

   /**
    * Created lazily, under the class lock, in getInstance.
    */
   private static CommonFactoryImpl s_instance = null;

   /**
    * Private and empty, so getInstance is the only way to obtain one; nothing here throws the
    * declared exception.
    */
   private CommonFactoryImpl() throws SoftwareModuleException
   {

   }
   public static synchronized CommonFactoryImpl getInstance() throws SoftwareModuleException
   {
      if(null == s_instance)
         s_instance = new CommonFactoryImpl();
      return s_instance;
   }

   /**
    * The four overloads only widen the argument list passed to
    * SCRepresentativeImpl.createInstance; no value is filled in or checked here.
    */
   public SCRepresentative createSCRepresentative( TierDiscoveryInfo htierInfo, TierDiscoveryInfo vtierInfo,
                                                   ONS.TierName tierName, int port, int repCount,
                                                   Version version) throws SCRException
   {
      return SCRepresentativeImpl.createInstance(htierInfo, vtierInfo, tierName, port,
                                                 repCount, version);
   }

   public SCRepresentative createSCRepresentative( TierDiscoveryInfo htierInfo, TierDiscoveryInfo vtierInfo,
                                                   ONS.TierName tierName, int port, int repCount,
                                                   Version version, List<String> preferredHosts) throws SCRException
   {
      return SCRepresentativeImpl.createInstance(htierInfo, vtierInfo, tierName, port,
                                                 repCount, version, preferredHosts);

   }

   public SCRepresentative createSCRepresentative( TierDiscoveryInfo htierInfo, TierDiscoveryInfo vtierInfo,
                                                   ONS.TierName tierName, int port, int repCount,
                                                   Version version, List<String> preferredHosts,
                                                   List<String> verificationList, int verificationTimeout ) throws SCRException
   {
      return SCRepresentativeImpl.createInstance(htierInfo, vtierInfo, tierName, port, repCount,
                                                 version, preferredHosts, verificationList, verificationTimeout);

   }

   // This APIs allows to set up all properties for the JGroups stack of Horizontal Tier
   public SCRepresentative createSCRepresentative( TierDiscoveryInfo htierInfo, TierDiscoveryInfo vtierInfo,
                                                   ONS.TierName tierName, int port, int repCount,
                                                   Version version, List<String> preferredHosts,
                                                   List<String> verificationList,
                                                   int verificationTimeout, String subscription,
                                                   String interest, String component ) throws SCRException
   {
      return SCRepresentativeImpl.createInstance(htierInfo, vtierInfo, tierName, port, repCount, version,
                                                 preferredHosts, verificationList, verificationTimeout,
                                                 subscription, interest, component);
   }

   /**
    * Returns the representative singleton held by SCRepresentativeImpl; this method does not
    * create one on demand.
    */
   public SCRepresentative getSCRepresentative() throws SCRException
   {
      return SCRepresentativeImpl.getInstance();
   }


   /**
    * Only the first call's bindAddr and port take effect; SCDiscoveryServerImpl returns its
    * existing server for later calls.
    */
   public SCDiscoveryServer createDiscoveryServer( InetAddress bindAddr, int port ) throws DiscoveryServerException
   {
      return SCDiscoveryServerImpl.createInstance(bindAddr, port);
   }

   public SCDiscoveryServer getDiscoveryServer() throws DiscoveryServerException
   {
      return SCDiscoveryServerImpl.getInstance();
   }


   /**
    * This overload lets SCClientImpl take subscription, interest and component from system
    * properties with defaults; the next overload passes them explicitly.
    */
   public SCClient createSCClient( TierDiscoveryInfo htierInfo, ONS.TierName tierName, Version version ) throws SuperClusterException
   {
      return SCClientImpl.createInstance(htierInfo, tierName, version);
   }

   public SCClient createSCClient( TierDiscoveryInfo htierInfo, ONS.TierName tierName, Version version,
                                   String subscription, String interest, String component ) throws SuperClusterException
   {
      return SCClientImpl.createInstance(htierInfo, tierName, version, subscription, interest, component);
   }

   /**
    * Null until a createSCClient call has succeeded.
    */
   public SCClient getSCClient() throws SuperClusterException
   {
      return SCClientImpl.getInstance();
   }

   /**
    * Appends a copy of inSeg as a new child of outSeg: a segment with inSeg's name, its elements
    * copied by name and value, then each child segment copied the same way beneath it. Example: an
    * inSeg named A that holds x=1 and a child B holding y=2 gives outSeg a child A containing x=1
    * and a nested B containing y=2. Recursion depth equals the depth of the input tree, and outSeg
    * keeps its existing content.
    */
   static void copyRecurse( BodySegment inSeg, BodySegment outSeg )
   {

      // curSeg is switched to the new child so that copied elements and children land inside the
      // copy, not beside it in outSeg.
      BodySegment curSeg = outSeg;
      curSeg = curSeg.addNewSegment(inSeg.getName());


      for(BodyElement be : inSeg.getElements())
         curSeg.addNewElement(be.getName(), be.getValue());

      for(BodySegment bs : inSeg.getSegments())
         copyRecurse(bs, curSeg);
   }

}
