/*
 * Reads and writes the settings of one tier through a clusterware resource. Every attribute access
 * goes through attribute or setAttribute, which pick the eONS attribute name for a cluster tier
 * and the SuperCluster name otherwise, and rewrap CRSException as SCTierException. The multicast
 * getters and setters and discoveryServers first read the discovery method from the resource and
 * fail when it does not match. Address and port share the one MCAST_ADDRESS attribute, so each
 * setter reads the other half back before writing the combined value. Bridge filters live only in
 * this object, per location, under its lock.
 */
package oracle.supercluster.impl.cluster;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.PortException;
import oracle.eons.BridgeFilter;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;
import oracle.supercluster.common.ClusterTier;
import oracle.supercluster.common.SCDiscoveryMethod;
import oracle.supercluster.common.SCDiscoveryServer;
import oracle.supercluster.common.SCTierException;
import oracle.supercluster.common.SuperCluster;
import oracle.supercluster.resources.SclcMsgID;

/**
 * A tier as its clusterware resource describes it: the cluster tier from the attributes of the eONS node
 * application (ResourceType.EONS), the super-cluster tier from those of the SCRD resource
 * (ResourceType.SuperCluster).
 */
public class SCTierImpl implements SuperCluster, ClusterTier
{
   /**
    * Backs every getter and setter; which attribute names are used on it depends on
    * m_isClusterTier.
    */
   private final CRSResourceImpl m_crs;
   /**
    * Selects the eONS (true) or SuperCluster (false) attribute names, and how getTierName finds
    * the name.
    */
   private final boolean m_isClusterTier;
   /**
    * Filters per location, kept only in memory and never written to the resource; guarded by this
    * object's monitor in getFilters and insertFilters.
    */
   private final Map<BridgeFilter.FILTERLOCATION, List<BridgeFilter>> m_filters =
      new EnumMap<BridgeFilter.FILTERLOCATION, List<BridgeFilter>>(BridgeFilter.FILTERLOCATION.class);

   /**
    * Keeps the resource without reading it, so an unset or unreadable attribute only shows when a
    * getter is called.
    */
   public SCTierImpl( CRSResourceImpl crsResource, boolean isClusterTier ) throws SCTierException
   {
      m_crs = crsResource;
      m_isClusterTier = isClusterTier;
   }

   public String getName()
   {
      return m_crs.getName();
   }

   /**
    * The super-cluster tier's TIER_NAME; the cluster tier is named after the cluster in cluster mode, else
    * after this host, as the eONS server names its group.
    */
   public String getTierName() throws SCTierException
   {
      try
      {
         // Passing null for the eONS name works only because attribute uses its first argument
         // just for a cluster tier, which this branch excludes.
         if(!m_isClusterTier)
            return attribute(null, ResourceType.SuperCluster.TIER_NAME);
         if(Cluster.isCluster())
            return (new ClusterUtil()).getClusterName();
         // Outside cluster mode the tier takes the local host name; a failed lookup becomes
         // GET_TIER_NAME_FAILED.
         return InetAddress.getLocalHost().getHostName();
      }
      catch(ClusterUtilException | UnknownHostException e)
      {
         throw failure(SclcMsgID.GET_TIER_NAME_FAILED, e, getName());
      }
   }

   public int port() throws SCTierException
   {
      try
      {
         // An unset attribute gives null, which parseInt rejects with NumberFormatException just
         // like a non-numeric value, so both end as GET_ADDR_FAILED.
         return Integer.parseInt(attribute(ResourceType.EONS.PORT, ResourceType.SuperCluster.PORT));
      }
      catch(NumberFormatException e)
      {
         // The exception is passed both as the cause and as a message argument.
         throw failure(SclcMsgID.GET_ADDR_FAILED, e, getName(), e);
      }
   }

   public SCDiscoveryMethod discoveryMethod() throws SCTierException
   {
      try
      {
         return SCDiscoveryMethod.getEnumMember(attribute(ResourceType.EONS.DISCOVERY_METHOD,
                                                          ResourceType.SuperCluster.DISCOVERY_METHOD));
      }
      catch(EnumConstantNotPresentException e)
      {
         throw failure(SclcMsgID.GET_DISC_METHOD_FAILED, e, getName());
      }
   }

   public InetAddress getMulticastAddress() throws SCTierException
   {
      try
      {
         // Fails with NOT_MCAST_DISC_METHOD before any parsing when the tier does not use
         // multicast.
         return ClusterFactoryImpl.getMulticastAddress(multicastAttribute());
      }
      catch(UnknownHostException e)
      {
         throw failure(SclcMsgID.GET_MCAST_ADDR_FAILED, e, getName());
      }
   }

   public int getMulticastPort() throws SCTierException
   {
      try
      {
         // Parses the port out of the same MCAST_ADDRESS value that getMulticastAddress reads; a
         // bad port raises PortException.
         return ClusterFactoryImpl.getMulticastPort(multicastAttribute());
      }
      catch(PortException e)
      {
         throw failure(SclcMsgID.GET_MCAST_ADDR_FAILED, e, getName());
      }
   }

   public Map<String, Integer> memberList() throws SCTierException
   {
      String members = attribute(ResourceType.EONS.MEMBER_LIST, ResourceType.SuperCluster.MEMBER_LIST);
      // Reading the discovery method for this message can itself fail first with its own error.
      if(members == null)
         throw failure(SclcMsgID.GET_MBRS_FAILED, null, getName(), discoveryMethod());
      return ClusterFactoryImpl.getMemberList(members);
   }

   /**
    * The gossip server of the clusterware, for a tier that finds its members through it.
    */
   public List<SCDiscoveryServer> discoveryServers() throws SCTierException
   {
      SCDiscoveryMethod method = discoveryMethod();
      // Only GOSSIP_SERVERS tiers have discovery servers; any other method fails rather than
      // giving an empty list.
      if(method != SCDiscoveryMethod.GOSSIP_SERVERS)
         throw failure(SclcMsgID.NOT_GOSSIPSERVER_DISC_METHOD, null, getName(), method);
      try
      {
         // The list holds exactly one element, the clusterware's gossip server, whichever tier
         // this is; singletonList makes it immutable.
         return Collections.singletonList(
            ClusterFactoryImpl.getInstance().getGossipServerResource().discoveryServer());
      }
      catch(SoftwareModuleException | NotExistsException e)
      {
         // Unlike the other failures, the message arguments carry the exception, not the resource
         // name.
         throw failure(SclcMsgID.GET_GOSSIPSERVER_FAILED, e, e);
      }
   }

   public boolean isClusterTier() throws SCTierException
   {
      return m_isClusterTier;
   }

   public synchronized List<BridgeFilter> getFilters( BridgeFilter.FILTERLOCATION location )
      throws SCTierException
   {
      // A location never inserted into gives an immutable empty list; otherwise the stored list
      // itself is returned, so later inserts show through it.
      return m_filters.getOrDefault(location, Collections.<BridgeFilter>emptyList());
   }

   public synchronized void insertFilters( BridgeFilter.FILTERLOCATION location, List<BridgeFilter> filters )
      throws SCTierException
   {
      // Appends, so repeated calls accumulate and duplicates are kept; the list for a location is
      // created on its first insert.
      m_filters.computeIfAbsent(location, l -> new ArrayList<BridgeFilter>()).addAll(filters);
   }

   public void setMulticastAddress( InetAddress multicastAddress ) throws SCTierException
   {
      // Reads the current port first, which requires the multicast discovery method, then writes
      // the address and that port back as one attribute value.
      setAttribute(ResourceType.EONS.MCAST_ADDRESS, ResourceType.SuperCluster.MCAST_ADDRESS,
                   ClusterFactoryImpl.getMulticastAddress(multicastAddress, String.valueOf(getMulticastPort())));
   }

   public void setMulticastPort( String multicastPort ) throws SCTierException
   {
      // Keeps the current address and replaces only the port part of the shared attribute.
      setAttribute(ResourceType.EONS.MCAST_ADDRESS, ResourceType.SuperCluster.MCAST_ADDRESS,
                   ClusterFactoryImpl.getMulticastAddress(getMulticastAddress(), multicastPort));
   }

   public void setListenPort( String port ) throws SCTierException
   {
      // Written as given; a non-numeric value surfaces only when port() parses it.
      setAttribute(ResourceType.EONS.PORT, ResourceType.SuperCluster.PORT, port);
   }

   /**
    * MCAST_ADDRESS, for a tier that finds its members by multicast.
    */
   private String multicastAttribute() throws SCTierException
   {
      SCDiscoveryMethod method = discoveryMethod();
      if(method != SCDiscoveryMethod.MULTICAST)
         throw failure(SclcMsgID.NOT_MCAST_DISC_METHOD, null, getName(), method);
      return attribute(ResourceType.EONS.MCAST_ADDRESS, ResourceType.SuperCluster.MCAST_ADDRESS);
   }

   /**
    * The value of the tier kind's attribute, null when unset.
    */
   private String attribute( Enum<?> eonsAttr, Enum<?> scAttr ) throws SCTierException
   {
      try
      {
         // Returns what the resource holds under the chosen name, null when unset.
         return m_crs.getAttribute((m_isClusterTier ? eonsAttr : scAttr).name());
      }
      catch(CRSException e)
      {
         throw new SCTierException(e);
      }
   }

   private void setAttribute( Enum<?> eonsAttr, Enum<?> scAttr, String value ) throws SCTierException
   {
      try
      {
         m_crs.setAttribute((m_isClusterTier ? eonsAttr : scAttr).name(), value);
      }
      catch(CRSException e)
      {
         throw new SCTierException(e);
      }
   }

   private static SCTierException failure( MessageKey key, Throwable cause, Object... args )
   {
      // Builds the localised message from the key and arguments; cause is null for failures this
      // class detects itself.
      return new SCTierException(MessageBundle.getMessage(key, true, args), cause);
   }
}
