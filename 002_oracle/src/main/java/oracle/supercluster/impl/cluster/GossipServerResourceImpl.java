/*
 * Maps the gossip server's settings onto one clusterware resource, held as a CRSResourceImpl.
 * create writes PORT, SCAN_VIP and VERSION over a copy of the user properties and registers the
 * result; the getters read those attributes back and turn clusterware failures into
 * GossipServerResourceException. discoveryServer chains scanVIP and port to build the server
 * object through CommonFactory, so both attributes must be readable. User properties, existence,
 * removal and version go through ResourceAttributes with this resource's three own attribute
 * names, so user properties neither show nor overwrite them.
 */
package oracle.supercluster.impl.cluster;

import java.util.HashMap;
import java.util.Map;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.NoVersionAvailableException;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.supercluster.cluster.GossipServerResource;
import oracle.supercluster.cluster.GossipServerResourceException;
import oracle.supercluster.common.CommonFactory;
import oracle.supercluster.common.DiscoveryServerException;
import oracle.supercluster.common.SCDiscoveryServer;

/**
 * The gossip server resource kept in the clusterware: attributes PORT, SCAN_VIP (the SCAN name of its VIP),
 * VERSION, and the user properties as attributes of their own names.
 */
public class GossipServerResourceImpl implements GossipServerResource
{
   /**
    * The attributes this resource owns. All three are passed to ResourceAttributes so that
    * properties and setProperties leave them out.
    */
   static final String PORT = "PORT";
   static final String SCAN_VIP = "SCAN_VIP";
   static final String VERSION = "VERSION";

   private final CRSResourceImpl m_crs;

   public GossipServerResourceImpl( CRSResourceImpl crs )
   {
      m_crs = crs;
   }

   public static String getResourceName()
   {
      // Fixed name of the resource; create puts it into the RES_ADD_FAILED message.
      return "ora.gossipserver";
   }

   /**
    * Registers the resource; the resource's own attributes win over user properties of the same name.
    */
   public void create( ScanVIP sVIP, String port, Map<String, String> userProps, Version version )
      throws AlreadyExistsException, GossipServerResourceException
   {
      // The copy is made first and the own attributes are put afterwards, so a user property named
      // PORT, SCAN_VIP or VERSION is replaced by the real value. The caller's map is left
      // unchanged. A null userProps throws NullPointerException here.
      Map<String, String> attrs = new HashMap<String, String>(userProps);
      attrs.put(PORT, port);
      // Only the SCAN name is stored, not an address; scanVIP later matches this name against the
      // configured VIPs.
      attrs.put(SCAN_VIP, sVIP.getScanName());
      attrs.put(VERSION, version.toString());
      try
      {
         m_crs.register(attrs);
      }
      catch(CRSException e)
      {
         // The clusterware failure becomes RES_ADD_FAILED, carrying the resource name, the
         // GOSSIPSERVER literal and the cause's message.
         throw new GossipServerResourceException(PrCrMsgID.RES_ADD_FAILED, e, getResourceName(),
                                                 ResourceLiterals.GOSSIPSERVER.toString(), e.getMessage());
      }
   }

   public int port() throws GossipServerResourceException
   {
      try
      {
         // A null or non-numeric value (for example "15x") makes parseInt throw
         // NumberFormatException, which is reported in the same way as a clusterware read failure.
         return Integer.parseInt(m_crs.getAttribute(PORT));
      }
      catch(CRSException | NumberFormatException e)
      {
         throw new GossipServerResourceException(e);
      }
   }

   public SCDiscoveryServer discoveryServer() throws DiscoveryServerException
   {
      try
      {
         // scanVIP is resolved before port. Only a SoftwareModuleException from the factory is
         // wrapped here.
         return CommonFactory.getInstance().createDiscoveryServer(scanVIP().address(), port());
      }
      catch(SoftwareModuleException e)
      {
         throw new DiscoveryServerException(e);
      }
   }

   /**
    * The configured SCAN VIP whose name the resource holds.
    */
   public ScanVIP scanVIP() throws GossipServerResourceException
   {
      try
      {
         // A linear search by SCAN name returns the first VIP that matches. If none matches,
         // including when the stored name is null, RES_NOT_EXISTS is thrown with that name.
         String name = m_crs.getAttribute(SCAN_VIP);
         for(ScanVIP vip : ScanFactory.getInstance().getScanVIPs())
         {
            if(vip.getScanName().equals(name))
               return vip;
         }
         throw new GossipServerResourceException(PrCrMsgID.RES_NOT_EXISTS, name);
      }
      catch(CRSException | NotExistsException e)
      {
         throw new GossipServerResourceException(e);
      }
   }

   public void setScanVIP( ScanVIP sVIP ) throws GossipServerResourceException
   {
      // Only the name is stored, so the VIP is looked up again on each scanVIP call.
      setAttribute(SCAN_VIP, sVIP.getScanName());
   }

   public Map<String, String> properties() throws GossipServerResourceException
   {
      try
      {
         // Returns every attribute except TYPE, PORT, SCAN_VIP and VERSION.
         return ResourceAttributes.userProperties(m_crs, PORT, SCAN_VIP, VERSION);
      }
      catch(CRSException e)
      {
         throw new GossipServerResourceException(e);
      }
   }

   public void setProperties( Map<String, String> propMap ) throws GossipServerResourceException
   {
      try
      {
         ResourceAttributes.setUserProperties(m_crs, propMap, PORT, SCAN_VIP, VERSION);
      }
      catch(CRSException e)
      {
         throw new GossipServerResourceException(e);
      }
   }

   public CRSResource crsResource() throws NotExistsException, GossipServerResourceException
   {
      // Returns the same wrapped object if the resource is registered; otherwise throws
      // NotExistsException naming it.
      return ResourceAttributes.existing(m_crs);
   }

   public void remove( boolean force ) throws AlreadyRunningException, GossipServerResourceException
   {
      try
      {
         // Without force, a running resource is refused with AlreadyRunningException.
         ResourceAttributes.remove(m_crs, force);
      }
      catch(CRSException e)
      {
         throw new GossipServerResourceException(e);
      }
   }

   public Version version() throws NoVersionAvailableException
   {
      return ResourceAttributes.version(m_crs, VERSION);
   }

   private void setAttribute( String name, String value ) throws GossipServerResourceException
   {
      try
      {
         // Any clusterware failure while writing becomes GossipServerResourceException.
         m_crs.setAttribute(name, value);
      }
      catch(CRSException e)
      {
         throw new GossipServerResourceException(e);
      }
   }
}
