/*
 * Maps the super-cluster tier settings onto one clusterware resource. create builds the attribute
 * map from the tier arguments, using ClusterFactoryImpl's helpers for the multicast address and
 * member list, and registers it; tier rebuilds the tier object from this same resource through
 * ClusterFactoryImpl. OWN_ATTRS lists the names that ResourceAttributes keeps out of the user
 * properties. CARDINALITY is not among them, so setProperties can set, change or clear it like any
 * other user property. Clusterware failures become SCRException or SCRDResourceException,
 * depending on the method.
 */
package oracle.supercluster.impl.cluster;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.CardinalityException;
import oracle.cluster.crs.NoVersionAvailableException;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.supercluster.cluster.SCRDResource;
import oracle.supercluster.cluster.SCRDResourceException;
import oracle.supercluster.common.CommonFactory;
import oracle.supercluster.common.SCDiscoveryMethod;
import oracle.supercluster.common.SCRException;
import oracle.supercluster.common.SCRepresentative;
import oracle.supercluster.common.SCTierException;
import oracle.supercluster.common.SuperCluster;

/**
 * The super-cluster representative (SCRD) resource kept in the clusterware: the ResourceType.SuperCluster
 * attributes as ClusterFactoryImpl reads them, VERSION, the representative count CARDINALITY (a user property,
 * 1 when unset) and the user properties as attributes of their own names.
 */
public class SCRDResourceImpl implements SCRDResource
{
   /**
    * Both names are read and written as plain attributes of the wrapped resource.
    */
   static final String VERSION = "VERSION";
   static final String CARDINALITY = "CARDINALITY";

   /**
    * TYPE is left out of this list because ResourceAttributes always excludes it by itself.
    */
   private static final String[] OWN_ATTRS = {
      ResourceType.SuperCluster.NAME.name(), ResourceType.SuperCluster.DISCOVERY_METHOD.name(),
      ResourceType.SuperCluster.MCAST_ADDRESS.name(), ResourceType.SuperCluster.MEMBER_LIST.name(),
      ResourceType.SuperCluster.PORT.name(), ResourceType.SuperCluster.TIER_NAME.name(), VERSION };

   private final CRSResourceImpl m_crs;

   public SCRDResourceImpl( CRSResourceImpl crs )
   {
      m_crs = crs;
   }

   public static String getResourceName()
   {
      return "ora.supercluster";
   }

   /**
    * Registers the resource. Arguments the discovery method does not use are null; without a tier name or
    * port the resource takes ResourceLiterals.SUPERCLUSTER and SUPERCLUSTER_PORT.
    */
   public void create( String tierName, String port, SCDiscoveryMethod discoveryMethod, InetAddress mcastAddr,
                       String mcastPort, Map<String, Integer> members, Map<String, String> userProps,
                       Version version ) throws AlreadyExistsException, SCRDResourceException
   {
      // The copy is made first and the own attributes are put afterwards, so they replace user
      // properties of the same name. The caller's map is left unchanged.
      Map<String, String> attrs = new HashMap<String, String>(userProps);
      // A null tier name falls back to the SUPERCLUSTER literal.
      attrs.put(ResourceType.SuperCluster.TIER_NAME.name(),
                tierName != null ? tierName : ResourceLiterals.SUPERCLUSTER.toString());
      // A null port falls back to the SUPERCLUSTER_PORT literal.
      attrs.put(ResourceType.SuperCluster.PORT.name(),
                port != null ? port : ResourceLiterals.SUPERCLUSTER_PORT.toString());
      // discoveryMethod is required; a null value throws NullPointerException here.
      attrs.put(ResourceType.SuperCluster.DISCOVERY_METHOD.name(), discoveryMethod.toString());
      // MCAST_ADDRESS is written only when an address is given; mcastPort is used only together
      // with it.
      if(mcastAddr != null)
         attrs.put(ResourceType.SuperCluster.MCAST_ADDRESS.name(),
                   ClusterFactoryImpl.getMulticastAddress(mcastAddr, mcastPort));
      // MEMBER_LIST is written only when a member map is given.
      if(members != null)
         attrs.put(ResourceType.SuperCluster.MEMBER_LIST.name(), ClusterFactoryImpl.getMemberList(members));
      attrs.put(VERSION, version.toString());
      try
      {
         m_crs.register(attrs);
      }
      catch(CRSException e)
      {
         // The clusterware failure becomes RES_ADD_FAILED, carrying the resource name, the
         // SUPERCLUSTER literal and the cause's message.
         throw new SCRDResourceException(PrCrMsgID.RES_ADD_FAILED, e, getResourceName(),
                                         ResourceLiterals.SUPERCLUSTER.toString(), e.getMessage());
      }
   }

   public SCRepresentative scRepresentative() throws SCRException
   {
      try
      {
         // m_crs is not used here; the representative comes from CommonFactory alone.
         return CommonFactory.getInstance().getSCRepresentative();
      }
      catch(SoftwareModuleException e)
      {
         throw new SCRException(e);
      }
   }

   public SuperCluster tier() throws SCTierException
   {
      try
      {
         // The tier object is built from this wrapped resource, so it reflects the attributes
         // create wrote.
         return ClusterFactoryImpl.getInstance().getSCTierImpl(m_crs, false);
      }
      catch(SoftwareModuleException e)
      {
         throw new SCTierException(e);
      }
   }

   public Map<String, String> properties() throws SCRException
   {
      try
      {
         // Returns the user properties, which include CARDINALITY when it is set.
         return ResourceAttributes.userProperties(m_crs, OWN_ATTRS);
      }
      catch(CRSException e)
      {
         throw new SCRException(e);
      }
   }

   public void setProperties( Map<String, String> propMap ) throws SCRException
   {
      try
      {
         // Replaces the user properties; the OWN_ATTRS attributes keep their values.
         ResourceAttributes.setUserProperties(m_crs, propMap, OWN_ATTRS);
      }
      catch(CRSException e)
      {
         throw new SCRException(e);
      }
   }

   public CRSResource crsResource() throws NotExistsException, SCRDResourceException
   {
      // Returns the same wrapped object if the resource is registered; otherwise throws
      // NotExistsException naming it.
      return ResourceAttributes.existing(m_crs);
   }

   public void remove( boolean force ) throws AlreadyRunningException, SCRDResourceException
   {
      try
      {
         // Without force, a running resource is refused with AlreadyRunningException.
         ResourceAttributes.remove(m_crs, force);
      }
      catch(CRSException e)
      {
         throw new SCRDResourceException(e);
      }
   }

   public Version version() throws NoVersionAvailableException
   {
      // Reads the VERSION attribute that create stored.
      return ResourceAttributes.version(m_crs, VERSION);
   }

   /**
    * The number of representatives of the tier.
    */
   public int getMaxCardinality() throws CardinalityException
   {
      try
      {
         // An unset attribute counts as one representative. For example, "3" gives 3, while "abc"
         // throws CardinalityException carrying the parse error's message and cause.
         String count = m_crs.getAttribute(CARDINALITY);
         return count == null ? 1 : Integer.parseInt(count);
      }
      catch(CRSException | NumberFormatException e)
      {
         throw new CardinalityException(e.getMessage(), e);
      }
   }
}
