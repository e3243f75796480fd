/*
 * Creates and looks up the cluster-level services for the event notification and super-cluster
 * layers: the gossip server and SCRD resources kept in CRS, and the local eONS, SCR and gossip
 * server endpoints built on them. Resource methods wrap a CRS resource handle in an impl class,
 * then either create the resource or check it, and turn CRS and module failures into the
 * resource's own exception type. Server methods read tier settings either from an SCTier object or
 * from the agent's environment attributes, build a TierDiscoveryInfo for multicast, list or gossip
 * discovery, and pass it with a port to the server impl classes. Helpers choose a multicast
 * address and port and cache them in static fields and system properties, and convert member lists
 * and "address:port" attribute values between strings and typed values. The gossip server resource
 * needs an existing SCAN VIP, and the SCR server needs both the node's EONS resource and the SCRD
 * resource.
 */
package oracle.supercluster.impl.cluster;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import oracle.cluster.common.CommonFactory;
import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CardinalityException;
import oracle.cluster.crs.NoVersionAvailableException;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.nodeapps.NodeAppsFactoryImpl;
import oracle.cluster.impl.scan.ScanVIPImpl;
import oracle.cluster.nodeapps.EONS;
import oracle.cluster.nodeapps.EONSException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.resources.PrCnMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.PortException;
import oracle.eons.ONS;
import oracle.eons.ONSFactory;
import oracle.eons.TierDiscoveryInfo;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.supercluster.cluster.GossipServerResource;
import oracle.supercluster.cluster.GossipServerResourceException;
import oracle.supercluster.cluster.SCRDResource;
import oracle.supercluster.cluster.SCRDResourceException;
import oracle.supercluster.common.ClusterTier;
import oracle.supercluster.common.DiscoveryServerException;
import oracle.supercluster.common.SCDiscoveryMethod;
import oracle.supercluster.common.SCDiscoveryServer;
import oracle.supercluster.common.SCRException;
import oracle.supercluster.common.SCTier;
import oracle.supercluster.common.SCTierException;
import oracle.supercluster.common.SuperCluster;
import oracle.supercluster.resources.SclcMsgID;

/**
 * Only one instance exists, obtained through getInstance. The private constructor does no work, so
 * the only mutable state is the static multicast cache further down.
 */
public class ClusterFactoryImpl {
	/**
	 * Set lazily by getInstance and never reset afterwards.
	 */
	private static ClusterFactoryImpl s_instance = null;

	private ClusterFactoryImpl() throws SoftwareModuleException {

	}

	/**
	 * Synchronized on the class so that concurrent first calls still create a single instance.
	 */
	public static synchronized ClusterFactoryImpl getInstance()
			throws SoftwareModuleException {
		if (null == s_instance) {
			s_instance = new ClusterFactoryImpl();
		}

		return s_instance;
	}

	/**
	 * Overload that binds the gossip server to the first SCAN VIP that ScanFactory returns. With
	 * no SCAN VIPs it fails with RES_ADD_FAILED, and the detail names the first SCAN VIP resource
	 * as missing. Lookup failures are rewrapped with the same message id.
	 */
	public GossipServerResource createGossipServerResource(String port,
			Map<String, String> prefNodes, Version version)
			throws AlreadyExistsException, GossipServerResourceException {
		try {
			List<ScanVIP> sVIPList = ScanFactory.getInstance().getScanVIPs();
			// An empty list is checked here so that the get(0) below cannot go out of range.
			if (sVIPList.size() <= 0) {
				throw new GossipServerResourceException(
						PrCrMsgID.RES_ADD_FAILED, GossipServerResourceImpl
								.getResourceName(),
						ResourceLiterals.GOSSIPSERVER.toString(),
						MessageBundle
								.getMessage(
										PrCrMsgID.RES_NOT_EXISTS,
										false,
										new Object[] { ScanVIPImpl
												.getResourceName(1, 1) }));
			}

			return createGossipServerResource(sVIPList.get(0),
					String.valueOf(port), prefNodes, version);
		} catch (SoftwareModuleException e) {
			throw new GossipServerResourceException(PrCrMsgID.RES_ADD_FAILED,
					e, new Object[] {
							GossipServerResourceImpl.getResourceName(),
							ResourceLiterals.GOSSIPSERVER.toString() });
		} catch (NotExistsException e) {
			throw new GossipServerResourceException(PrCrMsgID.RES_ADD_FAILED,
					e, new Object[] {
							GossipServerResourceImpl.getResourceName(),
							ResourceLiterals.GOSSIPSERVER.toString() });
		}
	}

	/**
	 * Builds the CRS handle from the gossip server resource type and name, then has the impl
	 * create the resource listening on the given SCAN VIP and port. AlreadyExistsException from
	 * create is not caught, so it reaches the caller unchanged.
	 */
	public GossipServerResource createGossipServerResource(ScanVIP sVIP,
			String port, Map<String, String> prefServerNodes, Version version)
			throws AlreadyExistsException, GossipServerResourceException {
		try {
			GossipServerResourceImpl gsrImpl = new GossipServerResourceImpl(
					CRSFactoryImpl.getInstance().create(
							ResourceType.GossipServer.NAME.name(),
							GossipServerResourceImpl.getResourceName()));

			// listen on virtual address specified
			gsrImpl.create(sVIP, port, prefServerNodes, version);
			return gsrImpl;
		} catch (SoftwareModuleException e) {
			throw new GossipServerResourceException(e);
		} catch (CRSException e) {
			throw new GossipServerResourceException(e);
		}
	}

	// get gossipserver resource
	public GossipServerResource getGossipServerResource()
			throws NotExistsException, GossipServerResourceException {
		// Builds a handle the same way as creation does but does not create anything, so the same
		// type and name must be used on both paths.
		try {
			GossipServerResourceImpl gsrImpl = new GossipServerResourceImpl(
					CRSFactoryImpl.getInstance().create(
							ResourceType.GossipServer.NAME.name(),
							GossipServerResourceImpl.getResourceName()));
			// The value returned by crsResource() is not kept; the call is made only for its side
			// effects, and a CRSException it raises becomes GossipServerResourceException.
			gsrImpl.crsResource();

			return gsrImpl;
		} catch (CRSException e) {
			throw new GossipServerResourceException(e);
		} catch (SoftwareModuleException e) {
			throw new GossipServerResourceException(e);
		}
	}

	/**
	 * Same two-step pattern as the gossip server: wrap a CRS handle of the SuperCluster type, then
	 * have the impl create the resource with the cluster name, port, discovery settings, member
	 * map and preferred nodes.
	 */
	public SCRDResource createSCRDResource(String clusterName, String port,
			SCDiscoveryMethod discoveryMethod, InetAddress mcastAddress,
			String mcastPort, Map<String, Integer> mbrList,
			Map<String, String> prefNodes, Version version)
			throws AlreadyExistsException, SCRDResourceException {
		try {
			SCRDResourceImpl scrdImpl = new SCRDResourceImpl(CRSFactoryImpl
					.getInstance().create(
							ResourceType.SuperCluster.NAME.name(),
							SCRDResourceImpl.getResourceName()));

			// create scr wrapper resource
			scrdImpl.create(clusterName, port, discoveryMethod, mcastAddress,
					mcastPort, mbrList, prefNodes, version);

			return scrdImpl;
		} catch (SoftwareModuleException e) {
			throw new SCRDResourceException(e);
		} catch (CRSException e) {
			throw new SCRDResourceException(e);
		}
	}

	public SCRDResource getSCRDResource() throws NotExistsException,
			SCRDResourceException {
		try {
			// Looks the SCRD resource up through the same type and name used by
			// createSCRDResource.
			SCRDResourceImpl scrdImpl = new SCRDResourceImpl(CRSFactoryImpl
					.getInstance().create(
							ResourceType.SuperCluster.NAME.name(),
							SCRDResourceImpl.getResourceName()));
			scrdImpl.crsResource();

			return scrdImpl;
		} catch (CRSException e) {
			throw new SCRDResourceException(e);
		} catch (SoftwareModuleException e) {
			throw new SCRDResourceException(e);
		}
	}

	/**
	 * Builds the eONS server for the local cluster tier entirely from agent environment
	 * attributes. The discovery info and the DB tier name come from the isClusterTier=true
	 * variants, and the port comes from the EONS PORT attribute.
	 */
	EONSControl createEONSServer() throws EONSException {

		try {
			TierDiscoveryInfo tierInfo = getTierDiscoveryInfo(true);
			ONS.TierName tierName = getTierName(true);
			// A missing or non-numeric PORT value raises NumberFormatException, which is reported
			// as GET_CLUSTER_TIER_FAILED below.
			int port = Integer.parseInt(ResourceType
					.getAgentGenEnv(ResourceType.EONS.PORT.name()));

			Trace.out("eONS port=" + port);
			return EONSServerImpl.createInstance(tierInfo, tierName, port);
		} catch (NumberFormatException e) {
			throw new EONSException(SclcMsgID.GET_CLUSTER_TIER_FAILED, e,
					new Object[] { e });
		} catch (SCTierException e) {
			throw new EONSException(SclcMsgID.GET_CLUSTER_TIER_FAILED, e,
					new Object[] { e });
		} catch (RemoteException e) {
			throw new EONSException(SclcMsgID.GET_CLUSTER_TIER_FAILED, e,
					new Object[] { e });
		}
	}

	// eons agent on this node
	EONSControl getEONSServer(EONS eonsRes) throws NotExistsException,
			RemoteException, EONSException {
		int port;
		try {
			// The port is taken from the EONS resource's tier, so it matches the port the server
			// was created on.
			port = eonsRes.tier().port();
		} catch (SCTierException e) {
			throw new EONSException(e);
		}

		return EONSServerImpl.getInstance(port);
	}

	/**
	 * Joins two tiers: the host tier from this node's EONS resource and the virtual super-cluster
	 * tier from the SCRD resource. The super-cluster tier also gives the BRIDGE tier name and the
	 * listen port, and the SCRD resource gives the maximum cardinality.
	 */
	EONSControl createSCRServer() throws NotExistsException, SCRException {
		try {
			EONS eons = NodeAppsFactory.getInstance().getEONS();
			ClusterTier htier = eons.tier();
			TierDiscoveryInfo htierInfo = getTierDiscoveryInfo(htier);

			// Throws NotExistsException, which passes through, if the SCRD resource has not been
			// created.
			SCRDResource scr = getSCRDResource();
			scr.version();
			SuperCluster vtier = scr.tier();
			TierDiscoveryInfo vtierInfo = getTierDiscoveryInfo(vtier);
			ONS.TierName tierName = getTierName(vtier);

			// The SCAN name comes from the first SCAN VIP. If there is none, get(0) throws
			// IndexOutOfBoundsException, which the last catch turns into SCRException.
			return SCRServerImpl.createInstance(htierInfo, vtierInfo, tierName,
					vtier.port(), scr.getMaxCardinality(),
					oracle.supercluster.common.Version.getVersion(), ScanFactory
							.getInstance().getScanVIPs().get(0).getScanName());
		} catch (SoftwareModuleException e) {
			throw new SCRException(MessageBundle.getMessage(
					SclcMsgID.GET_CLUSTER_TIER_FAILED,
					true,
					new Object[] { ResourceLiterals.SUPERCLUSTER.toString() }),
					e);
		} catch (NoVersionAvailableException e) {
			throw new SCRException(MessageBundle.getMessage(
					SclcMsgID.GET_CLUSTER_TIER_FAILED,
					true,
					new Object[] { ResourceLiterals.SUPERCLUSTER.toString() }),
					e);
		} catch (CardinalityException e) {
			throw new SCRException(MessageBundle.getMessage(
					SclcMsgID.GET_CLUSTER_TIER_FAILED,
					true,
					new Object[] { ResourceLiterals.SUPERCLUSTER.toString() }),
					e);
		} catch (SCTierException e) {
			throw new SCRException(MessageBundle.getMessage(
					SclcMsgID.GET_CLUSTER_TIER_FAILED,
					true,
					new Object[] { ResourceLiterals.SUPERCLUSTER.toString() }),
					e);
		} catch (RemoteException | IndexOutOfBoundsException e) {
			// Every failure gets the same GET_CLUSTER_TIER_FAILED message naming the super-cluster
			// resource; the cause is kept as the chained exception.
			throw new SCRException(MessageBundle.getMessage(
					SclcMsgID.GET_CLUSTER_TIER_FAILED,
					true,
					new Object[] { ResourceLiterals.SUPERCLUSTER.toString() }),
					e);
		}
	}

	EONSControl getSCRServer() throws NotExistsException, RemoteException,
			SCRException {
		try {
			// Finds the running SCR server by the port stored on the SCRD resource's tier, the
			// same port createSCRServer passes in.
			return SCRServerImpl.getInstance(getSCRDResource().tier().port());
		} catch (SCRDResourceException e) {
			throw new SCRException(MessageBundle.getMessage(
					SclcMsgID.GET_CLUSTER_TIER_FAILED,
					true,
					new Object[] { ResourceLiterals.SUPERCLUSTER.toString() }),
					e);
		} catch (SCTierException e) {
			throw new SCRException(MessageBundle.getMessage(
					SclcMsgID.GET_CLUSTER_TIER_FAILED,
					true,
					new Object[] { ResourceLiterals.SUPERCLUSTER.toString() }),
					e);
		}
	}

	EONSControl createGossipServer() throws NotExistsException,
			DiscoveryServerException {
		try {
			// The cast holds because getGossipServerResource always builds a
			// GossipServerResourceImpl.
			GossipServerResourceImpl gsrImpl = (GossipServerResourceImpl) getGossipServerResource();
			// The gossip server listens on the address of the SCAN VIP stored on the resource and
			// on the resource's port.
			return GOSServerImpl.createInstance(gsrImpl.scanVIP().address(),
					gsrImpl.port());
		} catch (SoftwareModuleException e) {
			throw new DiscoveryServerException(MessageBundle.getMessage(
					SclcMsgID.CREATE_GOSSIPSERVER_FAILED,
					true,
					new Object[] { ResourceLiterals.GOSSIPSERVER.toString() }),
					e);
		} catch (RemoteException e) {
			throw new DiscoveryServerException(MessageBundle.getMessage(
					SclcMsgID.CREATE_GOSSIPSERVER_FAILED,
					true,
					new Object[] { ResourceLiterals.GOSSIPSERVER.toString() }),
					e);
		}
	}

	EONSControl getGossipServer() throws NotExistsException, RemoteException,
			DiscoveryServerException {
		try {
			// Only GossipServerResourceException is rewrapped here. NotExistsException and
			// RemoteException reach the caller as they are.
			GossipServerResourceImpl gsrImpl = (GossipServerResourceImpl) getGossipServerResource();
			return GOSServerImpl.getInstance(gsrImpl.port());
		} catch (GossipServerResourceException e) {
			throw new DiscoveryServerException(MessageBundle.getMessage(
					SclcMsgID.GET_GOSSIPSERVER_FAILED, true, new Object[] { e }));
		}
	}

	public SCTierImpl getSCTierImpl(CRSResourceImpl crsResource,
			boolean isClusterTier) throws SCTierException {
		// Thin constructor wrapper; isClusterTier tells SCTierImpl whether the resource describes
		// the cluster tier or the super-cluster tier.
		return new SCTierImpl(crsResource, isClusterTier);
	}

	/**
	 * Builds <CRS home>/log/<local node>/srvm with the platform separator. For example, home
	 * "/crs/home" and node "node1" on a Unix system give "/crs/home/log/node1/srvm".
	 */
	public String getLogDirectory() throws SCTierException {
		final String fsep = File.separator;
		final StringBuilder rootDir;

		try {
			rootDir = new StringBuilder(new Util().getCRSHome());
		} catch (UtilException e) {
			throw new SCTierException(e);
		}

		String hostName;
		try {
			hostName = Cluster.getLocalNode();
		} catch (ClusterException e) {
			throw new SCTierException(e);
		}

		return rootDir + fsep + "log" + fsep + hostName + fsep + "srvm";
	}

	/**
	 * Turns a tier object into ONS discovery info. The tier's discovery method selects multicast
	 * (a group address and port), list (explicit host[port] members) or gossip (host[port] of each
	 * discovery server). Each checked failure is rewrapped as GET_TDI_FAILED with the tier name.
	 */
	TierDiscoveryInfo getTierDiscoveryInfo(SCTier tier) throws SCTierException {
		try {
			// Lower-cased once so that the OS tests below can use exact equality against "aix" and
			// "sunos".
			String osName = System.getProperty("os.name").toLowerCase();

			SCDiscoveryMethod discMethod = tier.discoveryMethod();
			// if MULTICAST
			if (discMethod.name().equals(SCDiscoveryMethod.MULTICAST.name())) {
				final InetAddress addr = tier.getMulticastAddress();
				final int port = tier.getMulticastPort();
				final TierDiscoveryInfo result = ONSFactory
						.createMulticastTierDiscoveryInfo(tier.getTierName(),
								addr.getHostAddress(), port, null, null);

				// Binds multicast to a private interconnect address only when running in a
				// cluster, not on AIX, and not on SunOS with a vendor cluster. In every other case
				// no bind address is set.
				if ((Cluster.isCluster() && !osName.equals("aix"))
						&& !(osName.equals("sunos") && Cluster
								.isVendorCluster())) {
					// Uses the first private address the cluster reports. An empty address list
					// throws IndexOutOfBoundsException, which is not caught here.
					String privateIpAddress = CommonFactory.getInstance()
							.getCluster().getPrivateAddresses().get(0);
					result.setBindAddr(privateIpAddress);
				}

				return result;
			}
			// if LIST
			else if (discMethod.name().equals(SCDiscoveryMethod.LIST.name())) {
				// The local host's own port comes from its member entry, matched
				// case-insensitively. The tier port is used only to derive a fallback.
				boolean isMbr = false;
				final Map<String, Integer> mbrMap = tier.memberList();
				final ArrayList<String> mbrList = new ArrayList<String>(mbrMap
						.size());
				final String myHost = Cluster.getHostName();
				final int port = tier.port();
				int myPort = port;

				for (String key : mbrMap.keySet()) {
					if (myHost.equalsIgnoreCase(key)) {
						myPort = mbrMap.get(key);
						isMbr = true;
					}

					// Every member, including the local host, is listed as name[port]. For
					// example, {node1=6200, node2=6201} gives "node1[6200]" and "node2[6201]", in
					// map iteration order.
					mbrList.add(key.trim() + "[" + mbrMap.get(key).toString()
							+ "]");
				}

				// A host that is not a member listens on the tier port plus one. With tier port
				// 6200 and members {node1=6200, node2=6201}, node2 gets 6201 from its entry, and
				// node3 also ends up on 6201.
				if (!isMbr) {
					Trace.out(myHost + " is not in " + mbrList.toString()
							+ " picking next port after my listen port =" + port);
					myPort = port + 1;
				}

				Trace.out("createListTDI args: " + myHost + " " + myPort + " "
						+ mbrList.toString());

				return ONSFactory.createListTierDiscoveryInfo(
						tier.getTierName(), myHost, myPort, mbrList, null, null);
			}
			// if GOSSIP SERVER
			else if (discMethod.name().equals(
					SCDiscoveryMethod.GOSSIP_SERVERS.name())) {

				// For gossip discovery each server becomes "ip[port]". Unlike list mode, the local
				// listen port is always the tier's own port.
				final List<SCDiscoveryServer> dsList = tier.discoveryServers();
				final List<String> dsAddrList = new ArrayList<String>(dsList
						.size());
				for (SCDiscoveryServer ds : dsList) {
					final InetAddress addr = ds.address();
					final int port = ds.port();

					dsAddrList.add(addr.getHostAddress() + "[" + port + "]");
				}

				final String myHost = Cluster.getHostName();
				final int port = tier.port();

				return ONSFactory.createGossipTierDiscoveryInfo(tier
						.getTierName(), myHost, port, dsAddrList, null, null);
			}

			throw new SCTierException(MessageBundle.getMessage(
					SclcMsgID.GET_TDI_FAILED, true, new Object[] {
							tier.getName(), "NOT IMPLEMENTED YET" }));
		} catch (oracle.cluster.common.ClusterException e) {
			throw new SCTierException(MessageBundle.getMessage(
					SclcMsgID.GET_TDI_FAILED, true, new Object[] {
							tier.getName(), e }), e);
		} catch (ClusterException e) {
			throw new SCTierException(MessageBundle.getMessage(
					SclcMsgID.GET_TDI_FAILED, true, new Object[] {
							tier.getName(), e }), e);
		} catch (ManageableEntityException e) {
			throw new SCTierException(MessageBundle.getMessage(
					SclcMsgID.GET_TDI_FAILED, true, new Object[] {
							tier.getName(), e }), e);
		} catch (UnknownHostException e) {
			throw new SCTierException(MessageBundle.getMessage(
					SclcMsgID.GET_TDI_FAILED, true, new Object[] {
							tier.getName(), e }), e);
		}
	}

	// eons agent is specified when isClusterTier=true
	TierDiscoveryInfo getTierDiscoveryInfo(boolean isClusterTier)
			throws SCTierException {
		// Set before the try so that failure messages can name a tier even if the real name is
		// never resolved. It is overwritten once the attributes are read.
		String tierName = getTierName(isClusterTier).toString();
		try {

			String osName = System.getProperty("os.name").toLowerCase();

			// Cluster-tier calls read the EONS attribute names and super-cluster calls read the
			// SuperCluster ones. The same split applies to the address, member list and port
			// attributes below.
			String discMtd = ResourceType
					.getAgentGenEnv(isClusterTier ? ResourceType.EONS.DISCOVERY_METHOD
							.name()
							: ResourceType.SuperCluster.DISCOVERY_METHOD.name());
			Trace.out("discMethod=" + discMtd);

			SCDiscoveryMethod discMethod = SCDiscoveryMethod
					.getEnumMember(discMtd);
			String clusterTierName;

			// The cluster tier is named after the cluster, or after the local host name when the
			// node is not part of a cluster.
			if (Cluster.isCluster()) {
				clusterTierName = (new ClusterUtil()).getClusterName();
			} else {
				clusterTierName = InetAddress.getLocalHost().getHostName();
			}

			// The super-cluster tier name comes from its TIER_NAME attribute, not from the
			// cluster.
			tierName = isClusterTier ? clusterTierName : ResourceType
					.getAgentGenEnv(ResourceType.SuperCluster.TIER_NAME.name());
			Trace.out("tierName=" + tierName);

			// if MULTICAST
			if (discMethod.name().equals(SCDiscoveryMethod.MULTICAST.name())) {
				String mcastAttrVal = ResourceType
						.getAgentGenEnv((isClusterTier ? ResourceType.EONS.MCAST_ADDRESS
								.name()
								: ResourceType.SuperCluster.MCAST_ADDRESS
										.name()));

				Trace.out("mcastAttrVal=" + mcastAttrVal);

				final String addr = getMulticastAddressString(mcastAttrVal);
				final int port = getMulticastPort(mcastAttrVal);
				final TierDiscoveryInfo result = ONSFactory
						.createMulticastTierDiscoveryInfo(tierName, addr, port,
								null, null);

				// Same bind-address rule as the SCTier variant: a cluster that is neither on AIX
				// nor on SunOS with a vendor cluster binds to its first private address.
				if ((Cluster.isCluster() && !osName.equals("aix"))
						&& !(osName.equals("sunos") && Cluster
								.isVendorCluster())) {
					String privateIpAddress = CommonFactory.getInstance()
							.getCluster().getPrivateAddresses().get(0);
					result.setBindAddr(privateIpAddress);
				}
				return result;
			}
			// if LIST
			else if (discMethod.name().equals(SCDiscoveryMethod.LIST.name())) {
				boolean isMbr = false;
				final String mbrListAttrVal = ResourceType
						.getAgentGenEnv((isClusterTier ? ResourceType.EONS.MEMBER_LIST
								.name()
								: ResourceType.SuperCluster.MEMBER_LIST.name()));

				// The attribute is the space-separated name:port form parsed by
				// getMemberList(String); a malformed entry raises SCTierException before any
				// discovery info is built.
				final Map<String, Integer> mbrMap = getMemberList(mbrListAttrVal);
				final ArrayList<String> mbrList = new ArrayList<String>(mbrMap
						.size());
				final String myHost = Cluster.getHostName();
				// The fallback port comes from the PORT attribute. A value that is not a number
				// raises NumberFormatException, which is reported as GET_TDI_FAILED.
				final int port = Integer
						.parseInt(ResourceType
								.getAgentGenEnv(isClusterTier ? ResourceType.EONS.PORT
										.name()
										: ResourceType.SuperCluster.PORT
												.name()));
				int myPort = port;

				for (String key : mbrMap.keySet()) {
					if (myHost.equalsIgnoreCase(key)) {
						myPort = mbrMap.get(key);
						isMbr = true;
					}

					mbrList.add(key.trim() + "[" + mbrMap.get(key).toString()
							+ "]");
				}

				if (!isMbr) {
					Trace.out(myHost + " is not in " + mbrList.toString()
							+ " picking next port after my listen port =" + port);
					myPort = port + 1;
				}

				Trace.out("createListTDI args: " + myHost + " " + myPort + " "
						+ mbrList.toString());

				return ONSFactory.createListTierDiscoveryInfo(tierName, myHost,
						myPort, mbrList, null, null);
			}

			// Only multicast and list are handled in this environment-driven variant; any other
			// method, gossip included, ends here with an SCTierException.
			throw new SCTierException(MessageBundle.getMessage(
					SclcMsgID.GET_TDI_FAILED, true, new Object[] { tierName,
							"NOT SUPPORTED DISCOVERY METHOD" }));
		} catch (NumberFormatException e) {
			throw new SCTierException(MessageBundle.getMessage(
					SclcMsgID.GET_TDI_FAILED, true, new Object[] { tierName, e }),
					e);
		} catch (ClusterUtilException e) {
			throw new SCTierException(MessageBundle.getMessage(
					SclcMsgID.GET_TDI_FAILED, true, new Object[] { tierName, e }),
					e);
		} catch (ClusterException e) {
			throw new SCTierException(MessageBundle.getMessage(
					SclcMsgID.GET_TDI_FAILED, true, new Object[] { tierName, e }),
					e);
		} catch (PortException e) {
			throw new SCTierException(MessageBundle.getMessage(
					SclcMsgID.GET_TDI_FAILED, true, new Object[] { tierName, e }),
					e);
		} catch (UnknownHostException e) {
			throw new SCTierException(MessageBundle.getMessage(
					SclcMsgID.GET_TDI_FAILED, true, new Object[] { tierName, e }),
					e);
		} catch (oracle.cluster.common.ClusterException e) {
			throw new SCTierException(MessageBundle.getMessage(
					SclcMsgID.GET_TDI_FAILED, true, new Object[] { tierName, e }),
					e);
		} catch (ManageableEntityException e) {
			throw new SCTierException(MessageBundle.getMessage(
					SclcMsgID.GET_TDI_FAILED, true, new Object[] { tierName, e }),
					e);
		}
	}

	/**
	 * The cluster tier maps to the DB tier name and the super-cluster tier to BRIDGE. Both
	 * overloads and the server factories depend on this mapping.
	 */
	ONS.TierName getTierName(boolean isClusterTier) {
		return isClusterTier ? ONS.TierName.DB : ONS.TierName.BRIDGE;
	}

	ONS.TierName getTierName(SCTier tier) throws SCTierException {
		return getTierName(tier.isClusterTier());
	}

	/**
	 * The registry port is always one above the server port; for example, 6200 gives 6201.
	 */
	int getEONSRegistryPort(int port) throws EONSException {
		// use next port for registry
		return port + 1;
	}

	/**
	 * Name of the environment variable whose presence makes Windows registry URLs include the
	 * explicit port, as on other systems.
	 */
	private static String CRS_DEVELOPER_ENV = "OCR_DEVELOPER_ENV";

	/**
	 * Builds the RMI lookup name for the eONS server on this host.
	 */
	String getEONSRegistryURL(int port) throws NotExistsException,
			EONSException {
		try {
			int registryPort = getEONSRegistryPort(port);
			String hostname = Cluster.getHostName();

			String url;
			final String os = System.getProperty("os.name").toLowerCase();
			final String developerEnv = System.getenv(CRS_DEVELOPER_ENV);

			// On Windows without the developer variable, the URL leaves out the port, so RMI uses
			// its default registry port. Otherwise, host node1 with port 6200 gives
			// "//node1:6201/" followed by the EONSServerImpl class name.
			if (os.indexOf("win") >= 0 && developerEnv == null) {
				url = "//" + hostname + '/' + "oracle.supercluster.impl.cluster."
						+ "EONSServerImpl"; // rmi path
			} else {
				url = "//" + hostname + ':' + String.valueOf(registryPort) + '/'
						+ "oracle.supercluster.impl.cluster." + "EONSServerImpl"; // rmi
																					// path
			}
			Trace.out("eonsRegistryURL:" + url);
			return url;
		} catch (ClusterException e) {
			throw new EONSException(e);
		}
	}

	/**
	 * Builds a random address in the 234.x.y.z range.
	 */
	protected String getRandomIPMulticastAddr() {
		final String MULTI_IP_PREFIX = "234";
		StringBuilder result = new StringBuilder();
		result.append(MULTI_IP_PREFIX);
		Random rd = new Random();
		for (int i = 0; i < 3; i++) {
			// Each octet falls in 2..255. For example, a draw of 600 gives 600 % 254 = 92, plus 2,
			// which is 94.
			int j = (rd.nextInt(1000) % 254) + 2;
			result.append("." + j);
		}
		Trace.out("getRandomIPMulticastAddr:" + result.toString());
		return (result.toString());
	}

	/**
	 * Returns a multicast port that checkPorts accepts on every cluster node, or -1 if none can be
	 * confirmed. It starts from the default EONS multicast port and draws random replacements.
	 */
	protected int getValidPort() {
		final int MAX_NUM_OF_TRIALS = 10;
		int runs = 0;
		int port = Integer.parseInt(ResourceLiterals.EONS_MCAST_PORT
				.toString());
		boolean isValid = false;

		// get a valid multicast port for EONS agent.
		Random rd = new Random();
		NodeAppsFactoryImpl nodeAppInst;
		try {
			nodeAppInst = NodeAppsFactoryImpl.getInstance();
		} catch (SoftwareModuleException ex) {
			Trace
					.out("Unable to get instance of NodeAppsFactoryImpl to verify multicast port for eONS, with exception:"
							+ ex.toString());
			// Without the node apps factory no port can be verified, so the same -1 failure value
			// is returned.
			return -1;
		}
		// if NodeAppFactoryImpl creation succeed, continue...
		while (!isValid && runs <= MAX_NUM_OF_TRIALS) {
			// Each pass counts as one trial and checks the current candidate on all nodes. A
			// CompositeOperationException means the port is taken, so a new candidate between
			// 15000 and 24972 is drawn: for example, 54321 % 9973 = 4456, plus 15000, which is
			// 19456. With runs <= 10 as the loop bound, at most 11 checks are made.
			try {
				runs++;
				String[] nodeList = Cluster.getNodes();
				nodeAppInst.checkPorts(nodeList, new int[] { port });
				isValid = true;
				break;
			} catch (CompositeOperationException ex) {
				Trace.out("multicast port= " + port
						+ " is not available. Try getting new one");
			} catch (ClusterException ex) {
				Trace
						.out("Unable to verify multicast port for eONS, with exception:"
								+ ex.toString());
				// A cluster lookup failure stops the search at once and leaves isValid false, so
				// the caller gets -1.
				break;
			}

			// generate a new port from the range :15000-24972
			port = (rd.nextInt(100000) % 9973) + 15000;
		}

		if (!isValid) {
			Trace
					.out("Exceeded 10 times in getting a valid multicast port for eONS.");
			return -1;
		}
		Trace.out("Use port:" + port + " for eONS multicast.");
		return port;
	}

	/**
	 * Process-wide cache of the chosen multicast endpoint, filled by getMulticastAddress. Both
	 * accessors synchronize on the singleton, so the two fields are read and written under one
	 * lock.
	 */
	private static InetAddress s_mcAddress = null;
	private static String s_mcPort = null;

	/**
	 * Returns the cached address, or else resolves one: from the oracle.ons.multicastaddr system
	 * property if it is set, or from a random address and a verified port, which are then written
	 * back to that property.
	 */
	public final synchronized InetAddress getMulticastAddress()
			throws UnknownHostException {
		if (s_mcAddress != null)
			return s_mcAddress;

		String guid = ONSFactory.createNewGuid();
		Trace.out("guid =" + guid);
		// A new farm GUID is generated and stored as a system property on every call that reaches
		// this point, that is, whenever no address has been cached yet.
		System.setProperty("oracle.farm.guid", guid);

		String mcastAddrStr = null;
		mcastAddrStr = System.getProperty("oracle.ons.multicastaddr");

		if (mcastAddrStr == null) {
			String ipAddr = getRandomIPMulticastAddr();
			int defaultPort = getValidPort();
			// When no port can be verified, null is returned and nothing is cached, so the next
			// call tries again.
			if (defaultPort == -1) {
				return null;
			}
			System.setProperty("oracle.ons.multicastaddr", ipAddr + ":"
					+ defaultPort);
			s_mcAddress = InetAddress.getByName(ipAddr);
			s_mcPort = String.valueOf(defaultPort);
		} else {
			int idx = mcastAddrStr.lastIndexOf('#');
			if (idx == -1) {
				idx = mcastAddrStr.lastIndexOf(':');
			}
			String mcAddr = mcastAddrStr.substring(0, idx);
			s_mcAddress = InetAddress.getByName(mcAddr);
			s_mcPort = mcastAddrStr.substring(idx + 1);
		}
		return s_mcAddress;
	}

	/**
	 * Returns the cached port, resolving the address first if needed.
	 */
	public synchronized int getMulticastPort() throws PortException {
		try {
			if (s_mcPort != null) {
				return Integer.parseInt(s_mcPort);
			}
			Trace.out("MC address =" + getMulticastAddress());
			// If resolution returned null, s_mcPort is still null, and parseInt(null) throws
			// NumberFormatException, which is reported as PortException.
			return Integer.parseInt(s_mcPort);
		} catch (UnknownHostException e) {
			throw new PortException(PrCnMsgID.GET_PORT_FAILED, e,
					new Object[] { s_mcPort });
		} catch (NumberFormatException e) {
			throw new PortException(PrCnMsgID.GET_PORT_FAILED, e,
					new Object[] { s_mcPort });
		}
	}

	/**
	 * Joins entries as "name:port" separated by single spaces, with names trimmed. For example,
	 * {a=6200, b=6201} gives "a:6200 b:6201", in map iteration order. This is the format
	 * getMemberList(String) reads back.
	 */
	public static String getMemberList(Map<String, Integer> mbrList) {
		StringBuilder sb = new StringBuilder();

		for (String key : mbrList.keySet()) {
			if (sb.length() > 0) {
				sb.append(" " + key.trim() + ':' + mbrList.get(key).toString());
			} else {
				sb.append(key.trim() + ':' + mbrList.get(key).toString());
			}
		}

		return sb.toString();
	}

	/**
	 * Parses the space-separated "name:port" form back into a map. Blank tokens are skipped, a
	 * duplicate name keeps its last port, and a non-numeric port throws NumberFormatException.
	 */
	public static Map<String, Integer> getMemberList(String mbrListAttrValue)
			throws SCTierException {
		// The split is on single whitespace characters, so runs of spaces produce empty tokens,
		// which the loop skips.
		final String[] elements = mbrListAttrValue.split("\\s");

		Map<String, Integer> mbrMap = new HashMap<String, Integer>(
				elements.length);

		for (String elem : elements) {
			if (elem.trim().length() == 0) {
				continue;
			}

			// Each token must split into exactly two parts on ':'. For example, "node1:6200" is
			// accepted, but "node1" or "a:b:c" raises RES_ATTR_VALUE_INVALID.
			String[] nvPairs = elem.split(String.valueOf(':'));
			if (nvPairs.length != 2) {
				throw new SCTierException(MessageBundle.getMessage(
						PrCrMsgID.RES_ATTR_VALUE_INVALID, true, new Object[] {
								ResourceType.SuperCluster.MEMBER_LIST.name(),
								mbrListAttrValue, elem }));
			}

			mbrMap.put(nvPairs[0].trim(), Integer.valueOf(nvPairs[1].trim()));
		}

		return mbrMap;
	}

	/**
	 * Produces the same "address:port" form that the attribute parsers below read back.
	 */
	public static String getMulticastAddress(InetAddress mcAddr, String mcPort) {
		return mcAddr.getHostAddress() + getSeparator() + mcPort;
	}

	public static InetAddress getMulticastAddress(String mcastAttrValue)
			throws UnknownHostException {
		return InetAddress.getByName(getMulticastAddressString(mcastAttrValue));
	}

	/**
	 * Returns the text before the last separator. If there is no separator, or it is at position
	 * 0, the whole value is returned unchanged.
	 */
	private static String getMulticastAddressString(String mcastAttrValue) {
		String mcAddr = mcastAttrValue;
		int index = mcAddr.lastIndexOf(getSeparator());

		if (index > 0) {
			mcAddr = mcAddr.substring(0, index);
		}

		Trace.out("mcAddr=" + mcAddr);
		return mcAddr;
	}

	/**
	 * Parses the text after the last separator. If there is none, the whole value is parsed as the
	 * port, so "6200" alone gives 6200. Non-numeric text raises PortException.
	 */
	public static int getMulticastPort(String mcastAttrValue)
			throws PortException {
		try {
			String port = mcastAttrValue;
			int index = port.lastIndexOf(getSeparator());

			if (index > 0) {
				port = port.substring(index + 1);
			}

			Trace.out("port=" + port);
			return Integer.parseInt(port);
		} catch (NumberFormatException e) {
			throw new PortException(PrCnMsgID.GET_PORT_FAILED, e,
					new Object[] { mcastAttrValue });
		}
	}

	/**
	 * The single ':' separator shared by the attribute formatters and parsers.
	 */
	public static final String getSeparator() {
		return String.valueOf(':');
	}
}
