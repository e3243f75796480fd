package oracle.supercluster.cluster;

import java.util.Map;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.ClusterResource;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.supercluster.common.SCRException;
import oracle.supercluster.common.SCRepresentative;
import oracle.supercluster.common.SCTierException;
import oracle.supercluster.common.SuperCluster;

/**
 * This interface represents the SCRD Resource in the context 
 * of this node.
 * 
 *
 */
public interface SCRDResource
        extends ClusterResource, SoftwareModule
{
    /** 
     * Obtains a representative of SCRD resource.
     * 
     * @return the Cluster Resource of SCRD as a SCRD representative
     * @exception SCRException
     *            If a SCRD representative could not be obtained
     * 
     */
    public SCRepresentative scRepresentative()
    throws SCRException;

    /** 
     * Obtains a representative of the tier. 
     * 
     * @return the SuperCluster to which this SCRD represents
     * @exception SCTierException
     *            If the tier could not be obtained
     * 
     */
    public SuperCluster tier()
    throws SCTierException;
 
    /**
     * Gets the properties set on the SCRD resource instance
     * 
     * @return String Map containing name value pairs
     * @exception SCRException
     *   If the operation could not be performed
     */
    public Map<String, String> properties()
    throws SCRException;

    /**
     * Sets the properties
     * 
     * @param propMap Map containing the properties to be associated
     * with the SCRD resource 
     * @exception SCRException
     *   If the operation could not be performed
     */
    public void setProperties(Map<String, String> propMap)
    throws SCRException;

    /** 
     * Returns the underlying CRS resource instance associated with this SCRD resource
     * 
     * @return CRS resource instance
     * @exception SCRDResourceException
     *  If an error occurred while fetching the CRS resource instance
     * @exception NotExistsException
     *  If the CRS resource doesn't exist
     */
    public CRSResource crsResource()
    throws NotExistsException, SCRDResourceException;

    /**
     * Removes SCRD from the cluster.
     *
     * @param force
     *              Force delete, if true
     * @throws AlreadyRunningException
     *              If the SCRD is running
     * @throws SCRDResourceException
     *              If there is an error in deleting the SCRD resource
     */
    public void remove(boolean force)
    throws AlreadyRunningException, SCRDResourceException;
}
