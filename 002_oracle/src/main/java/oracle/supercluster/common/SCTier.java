package oracle.supercluster.common;

import java.net.InetAddress;
import java.util.List;
import java.util.Map;

import oracle.cluster.common.ManageableEntity;
import oracle.eons.BridgeFilter;

/**
 * Configuration and runtime view of one tier; all calls can fail with SCTierException.
 */
public interface SCTier extends ManageableEntity
{
   String getTierName() throws SCTierException;

   int port() throws SCTierException;

   SCDiscoveryMethod discoveryMethod() throws SCTierException;

   /**
    * Returns the configured JGroups multicast IP address used
    * by an SCTier instance when the tier's discovery method is the
    * "multicast" protocol.
    *
    * @return  The configured JGroups multicast IP address used
    *          by an SCTier instance.
    *
    * @throws  SCTierException  if this call encounters any errors.
    */
   InetAddress getMulticastAddress() throws SCTierException;

   /**
    * Returns the configured JGroups multicast port number used
    * by an SCTier instance when the tier's discovery method is the
    * "multicast" protocol.
    *
    * @return  The configured JGroups multicast port number used
    *          by an SCTier instance.
    *
    * @throws  SCTierException  if this call encounters any errors.
    */
   int  getMulticastPort() throws SCTierException;

   /**
    * Keys are member names; the Integer values are not given a meaning here.
    */
   Map<String, Integer> memberList() throws SCTierException;

   List<SCDiscoveryServer> discoveryServers() throws SCTierException;

   boolean isClusterTier() throws SCTierException;

   /**
    * Reads the bridge filters at one location; insertFilters adds to that same location.
    */
   List<BridgeFilter> getFilters( BridgeFilter.FILTERLOCATION location ) throws SCTierException;

   void insertFilters( BridgeFilter.FILTERLOCATION location, List<BridgeFilter> filters ) throws SCTierException;
   
   void setMulticastAddress( InetAddress multicastAddress ) throws SCTierException;
   
   /**
    * The port comes as text, so converting it and rejecting bad values is up to the
    * implementation.
    */
   void setMulticastPort( String multicastPort) throws SCTierException;
   
   void setListenPort(String multicastPort) throws SCTierException;
}
