package oracle.supercluster.cluster;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.PortException;
import oracle.ops.mgmt.cluster.Version;
import oracle.supercluster.common.SCDiscoveryMethod;
import oracle.supercluster.impl.cluster.ClusterFactoryImpl;

/**
 * This class provides the factory methods to create or get an instance of the 
 * resources present in the context of this node.
 */

public class ClusterFactory
{
    private static ClusterFactory s_instance = null;   
    private ClusterFactoryImpl s_factoryImpl = null;

    private ClusterFactory () 
    throws SoftwareModuleException
    {
        this.s_factoryImpl = ClusterFactoryImpl.getInstance();
    }   
    /**
     * Gets the singleton instance of this class if one has been created. Otherwise,
     * this method will create the singleton instance.
     * 
     * @throws  SoftwareModuleException
     *              In case the instance could not be created
     */
    public static synchronized ClusterFactory getInstance()
    throws SoftwareModuleException
    {    
        if (null == s_instance)
        {
            s_instance = new ClusterFactory();
        }
        return s_instance;
    }  

    /**
     * <p>Creates a Gossip Server Resource in the local cluster using the default
     * Gossip Server port and no user properties.
     * <p>
     * Version is a mandatory parameter and cannot be null.
     * 
     * @return GossipServerResource
     *              Handle for the created resource
     * @param version
     *            version of this resource
     * @throws AlreadyExistsException
     *             If a Gossip Server Resource for the local node already exists
     * @throws GossipServerResourceException
     *            Failure to create a Gossip Server Resource on the local node
     */
    public GossipServerResource createGossipServer(Version version)
    throws AlreadyExistsException, GossipServerResourceException
    {
        return createGossipServer(
                Integer.parseInt(ResourceLiterals.GOSSIPSERVER_PORT.toString()), 
                new HashMap<String, String>(0),
                version);
    }

    /**
     * <p>Creates a Gossip Server Resource in the local cluster.
     * <p>
     * This API will create and register a Gossip Server in the local cluster using the supplied
     * parameters and the passed modification version. 
     * Version is a mandatory parameter and cannot be null.
     * User properties should be specified as the attribute value pairs through the properties map parameter.
     * This API will throw a GossipServerResourceException with
     * PrCcMsgID.INVALID_PARAM_VALUE for a port below 1 or a null map or version.
     * 
     * @return GossipServerResource
     *              Handle for the created resource
     * @param port
     *            port for the DS to listen on
     * @param propMap
     *            properties of this resource
     * @param version
     *            version of this resource
     * @throws AlreadyExistsException
     *             If a Gossip Server Resource for the local node already exists
     * @throws GossipServerResourceException
     *            Failure to create a Gossip Server Resource on the local node
     */
    public GossipServerResource createGossipServer(int port, Map<String, String> propMap, Version version)
    throws AlreadyExistsException, GossipServerResourceException
    {
        // port argument validation 
        if(port < 1)
            throw new GossipServerResourceException(PrCcMsgID.INVALID_PARAM_VALUE, 
                                                    "port",
                                                    port);
        // Map validation
        if(null == propMap)
            throw new GossipServerResourceException(PrCcMsgID.INVALID_PARAM_VALUE, 
                                                    "propMap",
                                                    propMap);
        // version validation
        if (null == version)
            throw new GossipServerResourceException(PrCcMsgID.INVALID_PARAM_VALUE, 
                                                    "version",
                                                    version);
        return s_factoryImpl.createGossipServerResource(String.valueOf(port),
                                                 propMap,	
                                                 version);
    }

    /**
     * <p>Creates a Gossip Server Resource in the local cluster for the given SCAN VIP.
     * <p>
     * This API will create and register a Gossip Server in the local cluster using the supplied
     * parameters and the passed modification version. 
     * Version is a mandatory parameter and cannot be null.
     * User properties should be specified as the attribute value pairs through the properties map parameter.
     * This API will throw a GossipServerResourceException with
     * PrCcMsgID.INVALID_PARAM_VALUE for a port below 1 or a null map, version or SCAN VIP.
     * 
     * @return GossipServerResource
     *              Handle for the created resource
     * @param sVIP
     *            SCAN VIP to monitor
     * @param port
     *            port for the DS to listen on
     * @param propMap
     *            properties of this resource
     * @param version
     *            version of this resource
     * @throws AlreadyExistsException
     *             If a Gossip Server Resource for the local node already exists
     * @throws GossipServerResourceException
     *            Failure to create a Gossip Server Resource on the local node
     */
    public GossipServerResource createGossipServer(ScanVIP sVIP, int port, Map<String, String> propMap, 
                                                    Version version)
    throws AlreadyExistsException, GossipServerResourceException
    {
        // port argument validation 
        if(port < 1)
            throw new GossipServerResourceException(PrCcMsgID.INVALID_PARAM_VALUE, 
                                                    "port",
                                                    port);
        // Map validation
        if(null == propMap)
            throw new GossipServerResourceException(PrCcMsgID.INVALID_PARAM_VALUE, 
                                                    "propMap",
                                                    propMap);
        // version validation
        if (null == version)
            throw new GossipServerResourceException(PrCcMsgID.INVALID_PARAM_VALUE, 
                                                    "version",
                                                    version);
        // SCAN VIP validation
        if (null == sVIP)
            throw new GossipServerResourceException(PrCcMsgID.INVALID_PARAM_VALUE, 
                                                    "sVIP",
                                                    sVIP);
        return s_factoryImpl.createGossipServerResource(sVIP, 
                                                        String.valueOf(port),
                                                        propMap,	
                                                        version);
    }

    /**
     * Gets the Gossip Server
     *
     * @return
     *              Handle to the Gossip Server Resource 
     * @throws NotExistsException
     *              If the Gossip Server Resource is not configured on the local node
     * @throws GossipServerResourceException
     *              If the Gossip Server Resource handle can't be obtained
     */
    public GossipServerResource getGossipServer()
    throws NotExistsException, GossipServerResourceException
    {
        return s_factoryImpl.getGossipServerResource();
    }

    /**
     * <p>This API will create and register a SCRD Resource in the local cluster using the default multicast address
     * and default multicast port.
     * Version is a mandatory parameter and cannot be null.
     * 
     * @return SCRDResource
     *              Handle for the created SCRD resource
     * @param version
     *            version of this resource
     * @throws AlreadyExistsException
     *             If a SCRD Resource for the supplied tier already exists
     * @throws SCRDResourceException
     *            Failure to create a SCRD Resource for the supplied discovery parameters,
     *            or the default multicast address or port could not be obtained
     */
    public SCRDResource createSCRDResource(Version version)
    throws AlreadyExistsException, SCRDResourceException
    {
        try
        {
            return createSCRDResource(s_factoryImpl.getMulticastAddress(),
                                      s_factoryImpl.getMulticastPort(),
                                      version);
        }
        catch (UnknownHostException uhex)
        {
            throw new SCRDResourceException(uhex);
        }
        catch (PortException pex)
        {
            throw new SCRDResourceException(pex);
        }
    }
    
    /**
     * <p>This API will create and register a SCRD Resource in the local cluster using the supplied multicast address
     * and the default multicast port.
     * Version is a mandatory parameter and cannot be null.
     * 
     * @return SCRDResource
     *              Handle for the created SCRD resource
     * @param mcastAddress
     *            multicast address to use for the tier discovery
     * @param version
     *            version of this resource
     * @throws AlreadyExistsException
     *             If a SCRD Resource for the supplied tier already exists
     * @throws SCRDResourceException
     *            Failure to create a SCRD Resource for the supplied discovery parameters
     */
    public SCRDResource createSCRDResource (InetAddress mcastAddress,
                                            Version version)
    throws AlreadyExistsException, SCRDResourceException
    {
        return createSCRDResource(mcastAddress, 
                                  Integer.parseInt(ResourceLiterals.SUPERCLUSTER_MCAST_PORT.toString()),
                                  version);
    }
    
    /**
     * <p>This API will create and register a SCRD Resource in the local cluster using the supplied multicast address
     * and multicast port.
     * Version is a mandatory parameter and cannot be null.
     * 
     * @return SCRDResource
     *              Handle for the created SCRD resource
     * @param mcastAddress
     *            multicast address to use for the tier discovery
     * @param mcastPort
     *            multicast port to use for the tier discovery
     * @param version
     *            version of this resource
     * @throws AlreadyExistsException
     *             If a SCRD Resource for the supplied tier already exists
     * @throws SCRDResourceException
     *            Failure to create a SCRD Resource for the supplied discovery parameters
     */
    public SCRDResource createSCRDResource (InetAddress mcastAddress,
                                            int        mcastPort,
                                            Version    version)
    throws AlreadyExistsException, SCRDResourceException
    {       
        return createSCRDResource(mcastAddress, 
                                  mcastPort, 
                                  new HashMap<String,String>(0),
                                  version);
    }
 
    /** 
     * <p>This API will create and register a SCRD Resource in the local cluster using the supplied multicast address
     * and multicast port.
     * <p>      
     * User properties should be specified as the attribute value pairs through the properties map parameter.
     * Version is a mandatory parameter and cannot be null.
     * This API will throw a SCRDResourceException with PrCcMsgID.INVALID_PARAM_VALUE
     * for a null version, address or map, or a multicast port below 1.
     * 
     * @return 
     *              Handle for the created SCRD resource
     * @param mcastAddress
     *            multicast address to use for the tier discovery
     * @param mcastPort
     *            multicast port to use for the tier discovery
     * @param propMap
     *            properties of this resource
     * @param version
     *            version of this resource
     * @throws AlreadyExistsException
     *             If a SCRD Resource for the supplied tier already exists
     * @throws SCRDResourceException
     *            Failure to create a SCRD Resource for the supplied discovery parameters
     */
    public SCRDResource createSCRDResource (InetAddress         mcastAddress,
                                            int                 mcastPort,
                                            Map<String, String> propMap,
                                            Version             version)
    throws AlreadyExistsException, SCRDResourceException
    {
        // version validation
        if (null == version)
            throw new SCRDResourceException(PrCcMsgID.INVALID_PARAM_VALUE, 
                                                    "version",
                                                    version);
        // multicast address validation
        if (null == mcastAddress)
            throw new SCRDResourceException(PrCcMsgID.INVALID_PARAM_VALUE, 
                                                    "mcastAddress",
                                                    mcastAddress);
        // multicast port argument validation 
        if(mcastPort < 1)
            throw new SCRDResourceException(PrCcMsgID.INVALID_PARAM_VALUE, 
                                                    "mcastPort",
                                                    mcastPort);
        // Map validation
        if(null == propMap)
            throw new SCRDResourceException(PrCcMsgID.INVALID_PARAM_VALUE, 
                                                    "propMap",
                                                    propMap);
 
        return s_factoryImpl.createSCRDResource(null, 
                                                null, 
                                                SCDiscoveryMethod.MULTICAST, 
                                                mcastAddress, 
                                                String.valueOf(mcastPort),
                                                null,                                                
                                                propMap, 
                                                version);
    }
    /**
     * <p>This API will create and register a SCRD Resource in the local cluster using the supplied tiername
     * and the multicast parameters, and the passed modification version. 
     * Version is a mandatory parameter and cannot be null.
     * User properties should be specified as the attribute value pairs through the properties map parameter.
     * This API will throw a SCRDResourceException for invalid parameter values.
     * 
     * @return SCRDResource
     *              Handle for the created SCRD resource
     * @param tierName
     *            specifies the modification tier to use
     * @param port
     *            port for the DS to listen on
     * @param mcastAddress
     *            multicast address to use for the tier discovery
     * @param mcastPort
     *            multicast port to use for the tier discovery
     * @param propMap
     *            properties of this resource
     * @param version
     *            version of this resource
     * @throws AlreadyExistsException
     *             If a SCRD Resource for the supplied tier already exists
     * @throws SCRDResourceException
     *            Failure to create a SCRD Resource for the supplied discovery parameters
     */
    public SCRDResource createSCRDResource(String               tierName,
                                           int                  port,
                                           InetAddress          mcastAddress,
                                           int                  mcastPort,
                                           Map<String, String>  propMap,
                                           Version              version)
    throws AlreadyExistsException, SCRDResourceException
    {
        // tier argument validation 
        if(null == tierName || 0 == tierName.trim().length())
            throw new SCRDResourceException(PrCcMsgID.INVALID_PARAM_VALUE, 
                                            "tierName",
                                            tierName);
        // port argument validation 
        if(port < 1)
            throw new SCRDResourceException(PrCcMsgID.INVALID_PARAM_VALUE, 
                                                    "port",
                                                    port);
        // multicast address validation
        if (null == mcastAddress)
            throw new SCRDResourceException(PrCcMsgID.INVALID_PARAM_VALUE, 
                                                    "mcastAddress",
                                                    mcastAddress);
        // multicast port argument validation 
        if(mcastPort < 1)
            throw new SCRDResourceException(PrCcMsgID.INVALID_PARAM_VALUE, 
                                                    "mcastPort",
                                                    mcastPort);
        // Map validation
        if(null == propMap)
            throw new SCRDResourceException(PrCcMsgID.INVALID_PARAM_VALUE, 
                                                    "propMap",
                                                    propMap);
        // version validation
        if (null == version)
            throw new SCRDResourceException(PrCcMsgID.INVALID_PARAM_VALUE, 
                                                    "version",
                                                    version);
        
        return s_factoryImpl.createSCRDResource(tierName, 
                                       String.valueOf(port),
                                       SCDiscoveryMethod.MULTICAST,
                                       mcastAddress,
                                       String.valueOf(mcastPort),
                                       null, 
                                       propMap,	
                                       version);	
    }
                             
    /**
     * <p>This API will create and register a SCRD Resource in the local cluster using the supplied tiername
     * and the discovery parameters, and the passed modification version. This API will be used in scenarios
     * where GossipServers can be expected to be used for the discovery.
     * Version is a mandatory parameter and cannot be null.
     * User properties should be specified as the attribute value pairs through the properties map parameter.
     * This API will throw a SCRDResourceException with PrCcMsgID.INVALID_PARAM_VALUE
     * for invalid parameter values.
     * 
     * @return SCRDResource
     *              Handle for the created SCRD resource
     * @param tierName
     *            specifies the modification tier to use
     * @param port
     *            port for the DS to listen on
     * @param propMap
     *            properties of this resource
     * @param version
     *            version of this resource
     * @throws AlreadyExistsException
     *             If a SCRD Resource for the supplied tier already exists
     * @throws SCRDResourceException
     *            Failure to create a SCRD Resource for the supplied discovery parameters
     */
    public SCRDResource createSCRDResource(String              tierName,
                                           int                 port,
                                           Map<String, String> propMap,
                                           Version             version)
    throws AlreadyExistsException, SCRDResourceException
    {
        // tier argument validation 
        if(null == tierName || 0 == tierName.trim().length())
            throw new SCRDResourceException(PrCcMsgID.INVALID_PARAM_VALUE, 
                                            "tierName",
                                            tierName);
        // port argument validation 
        if(port < 1)
            throw new SCRDResourceException(PrCcMsgID.INVALID_PARAM_VALUE, 
                                                    "port",
                                                    port);
        // Map validation
        if(null == propMap)
            throw new SCRDResourceException(PrCcMsgID.INVALID_PARAM_VALUE, 
                                                    "propMap",
                                                    propMap);
        // version validation
        if (null == version)
            throw new SCRDResourceException(PrCcMsgID.INVALID_PARAM_VALUE, 
                                                    "version",
                                                    version);
        
        return s_factoryImpl.createSCRDResource(tierName, 
                                       String.valueOf(port),
                                       SCDiscoveryMethod.GOSSIP_SERVERS,
                                       null, 
                                       null,
                                       null, 
                                       propMap,	
                                       version);	
    }
                             
    /**
     * <p>This API will create and register a SCRD Resource in the local cluster using the supplied tiername
     * and the discovery parameters, and the passed modification version. This API will be used in scenarios
     * where a list of members can be expected to be used for the discovery.
     * Version is a mandatory parameter and cannot be null.
     * User properties should be specified as the attribute value pairs through the properties map parameter.
     * This API will throw a SCRDResourceException with PrCcMsgID.INVALID_PARAM_VALUE
     * for invalid parameter values.
     * 
     * @return SCRDResource
     *              Handle for the created SCRD resource
     * @param tierName
     *            specifies the modification tier to use
     * @param port
     *            port for the DS to listen on
     * @param mbrList
     *            list of members information
     * @param propMap
     *            properties of this resource
     * @param version
     *            version of this resource
     * @throws AlreadyExistsException
     *             If a SCRD Resource for the supplied tier already exists
     * @throws SCRDResourceException
     *            Failure to create a SCRD Resource for the supplied discovery parameters
     */    
    public SCRDResource createSCRDResource(String                tierName,
                                           int                   port,
                                           Map<String, Integer>  mbrList,
                                           Map<String, String>   propMap,
                                           Version               version)
    throws AlreadyExistsException, SCRDResourceException
    {
        // tier argument validation 
        if(null == tierName || 0 == tierName.trim().length())
            throw new SCRDResourceException(PrCcMsgID.INVALID_PARAM_VALUE, 
                                            "tierName",
                                            tierName);
        // port argument validation 
        if(port < 1)
            throw new SCRDResourceException(PrCcMsgID.INVALID_PARAM_VALUE, 
                                                    "port",
                                                    port);
        // Map validation
        if(null == mbrList || 0 == mbrList.size() )
            throw new SCRDResourceException(PrCcMsgID.INVALID_PARAM_VALUE, 
                                                    "mbrList",
                                                    mbrList);
        // Map validation
        if(null == propMap)
            throw new SCRDResourceException(PrCcMsgID.INVALID_PARAM_VALUE, 
                                                    "propMap",
                                                    propMap);
        // version validation
        if (null == version)
            throw new SCRDResourceException(PrCcMsgID.INVALID_PARAM_VALUE, 
                                                    "version",
                                                    version);
        
        return s_factoryImpl.createSCRDResource(tierName, 
                                       String.valueOf(port),
                                       SCDiscoveryMethod.LIST,
                                       null, 
                                       null,
                                       mbrList, 
                                       propMap,	
                                       version);	
    }
                             
    /**
     * Gets the SCRD
     *
     * @return
     *              Handle to the SCRD Resource 
     * @throws NotExistsException
     *              If the SCRD Resource is not configured on the local node
     * @throws SCRDResourceException
     *              If the SCRD Resource handle can't be obtained
     */
    public SCRDResource getSCRDResource()
    throws NotExistsException, SCRDResourceException
    {
        return s_factoryImpl.getSCRDResource();
    }
}
