package oracle.supercluster.cluster;

import java.util.Map;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.Relocatable;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.supercluster.common.DiscoveryServerException;
import oracle.supercluster.common.SCDiscoveryServer;

/**
 * This interface represents the Gossip Server Resource in the context 
 * of this node.
 * 
 * @see SoftwareModule
 */
public interface GossipServerResource
        extends Relocatable, SoftwareModule
{

    /** 
     * Obtains the representative of discovery server.
     * 
     * @return the stub to the Discovery Server
     * @exception DiscoveryServerException
     *   If the operation could not be performed
     */
    public SCDiscoveryServer discoveryServer()
    throws DiscoveryServerException;
    
    /**
     * Gets the SCAN VIP resource
     * 
     * @return the SCAN VIP resource, if found
     * @throws GossipServerResourceException 
     *   If the operation could not be performed
     */
    public ScanVIP scanVIP()
    throws GossipServerResourceException; 
    
    /**
     * Sets the SCAN VIP resource
     * 
     * @param sVIP SCAN VIP resource
     * @throws GossipServerResourceException 
     *   If the operation could not be performed
     */
    public void setScanVIP(ScanVIP sVIP)
    throws GossipServerResourceException;

    /**
     * Gets the properties set on the Gossip Server resource instance
     * 
     * @return String Map containing name value pairs
     * @exception GossipServerResourceException
     *   If the operation could not be performed
     */
    public Map<String, String> properties()
    throws GossipServerResourceException;

    /**
     * Sets the properties
     *
     * @param propMap Map containing the properties to be associated
     * with the Gossip Server resource 
     * @exception GossipServerResourceException
     *   If the operation could not be performed
     */
    public void setProperties(Map<String, String> propMap)
    throws GossipServerResourceException;

    /** 
     * Returns the underlying CRS resource instance associated with this Gossip Server resource
     * 
     * @return CRS resource instance
     * @exception GossipServerResourceException
     *  If an error occurred while fetching the CRS resource instance
     * @exception NotExistsException
     *  If the CRS resource doesn't exist
     */
    public CRSResource crsResource()
    throws NotExistsException, GossipServerResourceException;

    /**
     * Removes the Gossip Server resource from the cluster.
     *
     * @param force
     *              Force delete, if true
     * @throws AlreadyRunningException
     *              If the DS is running
     * @throws GossipServerResourceException
     *              If there is an error in deleting the DS resource
     */
    public void remove(boolean force)
    throws AlreadyRunningException, GossipServerResourceException;

}
