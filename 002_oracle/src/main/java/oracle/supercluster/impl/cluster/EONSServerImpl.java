/*
 * Runs an EONS proxy listener inside one RMI-exported server per process, together with a TCP
 * status listener that reports whether the proxy is up. createInstance first looks up a server
 * already bound at the registry URL that getInstance caches. Only when that lookup fails does it
 * build a server, create an RMI registry, bind the server and return the stub read back from the
 * registry. The constructor starts the proxy and then the status listener, which publishes its
 * port in a per-node file. stop unbinds and shuts the proxy down, then schedules a Sniper for this
 * object; shoot clears the static instance and exits.
 */
package oracle.supercluster.impl.cluster;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.ServerSocket;
import java.net.Socket;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Timer;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.nodeapps.EONSException;
import oracle.cluster.util.NotExistsException;
import oracle.eons.ONS;
import oracle.eons.ONSFactory;
import oracle.eons.ProxyListener;
import oracle.eons.TierDiscoveryInfo;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;
import oracle.ops.mgmt.rawdevice.OCR;
import oracle.ops.mgmt.rawdevice.OCRException;
import oracle.ops.mgmt.trace.Trace;
import oracle.supercluster.cluster.SCFileHandler;
import oracle.supercluster.common.SCTierException;
import oracle.supercluster.resources.SclcMsgID;

/**
 * EONSServer controls the EONS proxy for the client.
 */

class EONSServerImpl extends UnicastRemoteObject implements EONSControl, SniperVictim
{
    /**
     * Logger for this class
     */
    private static Logger s_logger = Logger.getLogger("oracle.supercluster");

    /**
     * A status listener which answers status requests on a local port.
     */
    class StatusListener extends Thread
    {
        /**
         * The loop has no exit condition and serves one connection at a time: accept, read one
         * request, write one reply, close. A request equal to STATUS_EONS_MSG gets UP_EONS_MSG or
         * DOWN_EONS_MSG depending on whether the proxy listener is running; any other request,
         * including an empty read, gets INVALID_EONS_MSG. An IOException on one connection is
         * logged and the loop goes on to the next accept.
         */
        @Override
        public void run()
        {
            Socket s = null;
            OutputStream os = null;
            InputStream is = null;
            // m_logger belongs to the enclosing server and is set in its constructor; when it is
            // null the message goes to Trace instead.
            if (m_logger != null)
                m_logger.info("starting the status listener at " + m_port);
            else
                Trace.out("starting the status listener at " + m_port);
            while (true)
            {
                try
                {
                    // Blocks until a client connects on the port that createPortFile publishes.
                    s = m_serverSocket.accept();
                    os = s.getOutputStream();
                    is = s.getInputStream();
                    // The request is read once into a buffer of MSG_LEN (64) bytes and turned into
                    // a String with the platform default charset.
                    byte[] buf = new byte[MSG_LEN];
                    int nb = is.read(buf);
                    // nothing is read when the peer closes the connection right away
                    String request = (nb > 0) ? new String(buf, 0, nb) : "";
                    String status;
                    // Exact, case-sensitive match: "check_eons" asks for the status, while for
                    // example "CHECK_EONS" or "check_eons\n" gets "invalid".
                    if (request.equals(STATUS_EONS_MSG))
                    {
                        if (m_proxyListener.isRunning())
                            status = UP_EONS_MSG;
                        else
                            status = DOWN_EONS_MSG;
                    }
                    else
                        status = INVALID_EONS_MSG;
                    // No terminator is written, e.g. "up_eons" is sent as 7 bytes, so the client
                    // learns the reply has ended when the socket is closed below.
                    os.write(status.getBytes());
                }
                catch (java.io.IOException e)
                {
                    if (m_logger != null)
                        m_logger.severe(e.getMessage());
                    else
                        Trace.out(e);
                    e.printStackTrace();
                }
                finally
                {
                    // Closing the socket also closes its input and output streams, so os and is
                    // need no separate close.
                    if (s != null)
                    {
                        try
                        {
                            s.close();
                        }
                        catch (java.io.IOException ce)
                        {
                            // ignore
                        }
                    }
                }
            }
        }

        /**
         * Constructor for status listener.
         */
        StatusListener() throws java.io.IOException
        {
            // Port 0 lets the system pick a free port; the chosen port is read back so it can be
            // written to the port file.
            m_serverSocket = new ServerSocket(0);
            m_port = m_serverSocket.getLocalPort();
        }

        /**
         * Publishes the status port in <CRS home>/eons/init/eons_<node name> and creates the
         * directory and the file when they are missing. Returns false when either cannot be
         * created and true once the port is written; other failures surface as exceptions. It uses
         * the enclosing m_logger without a null check, so it must run after the constructor has
         * set that logger.
         */
        public boolean createPortFile()
            throws java.io.IOException, UtilException, ClusterUtilException, OCRException
        {
            Util utl = new Util();
            String dirName = utl.getCRSHome() + File.separator + "eons" + File.separator + "init";
            File portDir = new File(dirName);
            if (!portDir.exists())
            {
                m_logger.info(dirName + " does not exist");
                // The exists() recheck keeps a directory created by another process between the
                // two checks from counting as a failure.
                if (!((portDir.mkdirs()) || (portDir.exists())))
                {
                    m_logger.warning("Failed to create directory " + dirName);
                    return false;
                }
                m_logger.info("created directory " + dirName);
            }
            else
                m_logger.info(dirName + " exists");

            String nodename;
            // In a cluster the file is named after the cluster node name, otherwise after the
            // local host name, e.g. node "node1" gives eons_node1.
            if (OCR.isCluster())
            {
                ClusterUtil clusterUtil = new ClusterUtil();
                nodename = clusterUtil.getLocalNodeName();
            }
            else
            {
                nodename = utl.getLocalHostName();
            }
            String fileName = utl.getCRSHome() + File.separator + "eons" + File.separator + "init" + File.separator + "eons_" + nodename;
            File portFile = new File(fileName);
            if (!portFile.exists())
            {
                m_logger.log(Level.INFO, fileName + " does not exist");
                if (!portFile.createNewFile())
                {
                    m_logger.warning("Failed to create file " + fileName);
                    return false;
                }
                m_logger.info("created file " + fileName);
            }
            else
                m_logger.info(fileName + " exists");

            // FileWriter truncates the file, so it holds only the current port in decimal, e.g.
            // 40123 is written as the text "40123" with no newline.
            FileWriter fw = new FileWriter(portFile);
            try
            {
                fw.write(new Integer(m_port).toString());
                fw.flush();
            }
            finally
            {
                fw.close();
            }
            return true;
        }

        int m_port; // local port of the status listener

        ServerSocket m_serverSocket = null;
    }

    /**
     * Sets up file logging, starts the proxy listener and then the status listener.
     * throwEonsException always throws, so any failure ends construction. When the status listener
     * fails with an IO, Util, ClusterUtil or OCR exception, the proxy that was already started is
     * shut down first.
     */
    private EONSServerImpl(final TierDiscoveryInfo tdiInfo, final ONS.TierName tierName, int proxyPort)
        throws RemoteException, EONSException, SoftwareModuleException
    {
        try
        {
            String logDir = ClusterFactoryImpl.getInstance().getLogDirectory();

            // Set up to log messages to a file
            m_logger = Logger.getLogger("oracle.supercluster");
            // Adds a file handler to the shared "oracle.supercluster" logger, the same logger
            // s_logger names, so the static methods also log to this file.
            m_logger.addHandler(new SCFileHandler(logDir));

            m_logger.info("Tier Properties: " + tdiInfo.getTierProperties());
            if (TierDiscoveryInfo.DiscoveryType.MULTICAST == tdiInfo.getDiscoveryType())
            {
                m_logger.info("Bind address: " + tdiInfo.getBindAddr());
                m_logger.info("Multicast address: " + tdiInfo.getMulticastAddr());
            }

            m_proxyListener = ONSFactory.createLazyProxy(tdiInfo, tierName, proxyPort);

            // Start the proxy listener.
            m_proxyListener.start();
        }
        catch (IOException ioe)
        {
            // An IOException from creating or starting the proxy is reported as
            // SERVER_START_FAILED; an SCTierException below is reported as LOGGER_CONFIG_FAILED.
            throwEonsException(SclcMsgID.SERVER_START_FAILED, ioe, proxyPort, tdiInfo.toString());
        }
        catch (SCTierException e)
        {
            throwEonsException(SclcMsgID.LOGGER_CONFIG_FAILED, e, proxyPort, tdiInfo.toString());
        }

        try
        {
            m_logger.log(Level.INFO, "starting the status listener");
            m_statusListener = new StatusListener();
            // A false return means the port directory or file could not be created; the
            // EONSException thrown here is not one of the types caught below, so it propagates
            // unchanged.
            if (!m_statusListener.createPortFile())
                throwEonsException(SclcMsgID.PORT_FILE_FAILED, null, proxyPort, tdiInfo.toString());
            // The thread is started only after the port file is written, and the socket was
            // already bound in the StatusListener constructor, so a client reading the file finds
            // a listening port.
            m_statusListener.start();
        }
        catch (IOException ioe)
        {
            // The proxy is shut down before the failure is reported, so a failed constructor does
            // not leave it listening.
            m_proxyListener.shutdown();
            throwEonsException(SclcMsgID.STATUS_LISTENER_FAILED, ioe, proxyPort, tdiInfo.toString());
        }
        catch (UtilException ue)
        {
            m_proxyListener.shutdown();
            throwEonsException(SclcMsgID.STATUS_LISTENER_FAILED, ue, proxyPort, tdiInfo.toString());
        }
        catch (ClusterUtilException cue)
        {
            m_proxyListener.shutdown();
            throwEonsException(SclcMsgID.STATUS_LISTENER_FAILED, cue, proxyPort, tdiInfo.toString());
        }
        catch (OCRException oe)
        {
            m_proxyListener.shutdown();
            throwEonsException(SclcMsgID.STATUS_LISTENER_FAILED, oe, proxyPort, tdiInfo.toString());
        }
    }

    /**
     * Returns the process-wide server and prefers one already bound in the RMI registry. A
     * RemoteException or NotExistsException from that lookup is logged and ignored. A new server
     * is then built, a registry is created, and the server is rebound under s_registryURL. The
     * stub looked up afterwards replaces the local object. On NotBoundException or
     * MalformedURLException the local object itself is returned. Synchronization on the class
     * keeps concurrent callers from each building a server.
     */
    static synchronized EONSControl createInstance(final TierDiscoveryInfo tierInfo, final ONS.TierName tierName, int port)
        throws RemoteException, EONSException
    {
        if (null == s_instance)
        {
            try
            {
                // Besides the lookup, this sets s_registryURL, which the rebind below relies on.
                s_instance = getInstance(port);
            }
            catch (RemoteException e)
            {

                s_logger.severe("IGNORED:" + e.getMessage());
            }
            catch (NotExistsException e)
            {
                s_logger.severe("IGNORED:" + e.getMessage());
            }
        }
        // Start the rmi.registry
        if (null == s_instance)
        {
            try
            {
                s_instance = new EONSServerImpl(tierInfo, tierName, port);
                // Creates an in-process registry on the port that ClusterFactoryImpl derives from
                // the proxy port; a RemoteException here, for example when that port is taken,
                // propagates to the caller.
                LocateRegistry.createRegistry(ClusterFactoryImpl.getInstance().getEONSRegistryPort(port));
                s_logger.info("binding to registry=" + s_registryURL);
                Naming.rebind(s_registryURL, s_instance);
                // Reading the binding back yields the remote stub, so callers reach this server
                // through RMI, just as they reach one found by getInstance.
                s_instance = (EONSControl)Naming.lookup(s_registryURL);
                s_logger.info("s_instance found from registry =" + s_instance);
            }
            catch (SoftwareModuleException e)
            {
                s_logger.severe(e.getMessage());
                throw new EONSException(e);
            }
            catch (NotBoundException e)
            {
                s_logger.severe("IGNORED:" + e.getMessage());
            }
            catch (MalformedURLException e)
            {
                s_logger.severe("IGNORED" + e.getMessage());
            }
        }
        return s_instance;
    }

    /**
     * The URL is computed from port on the first call only and cached in s_registryURL, so later
     * calls reuse it whatever port they pass. A missing binding becomes a RemoteException with
     * SERVER_NOT_RUNNING, which createInstance treats as a reason to create a server; factory and
     * URL errors become EONSException.
     */
    static synchronized EONSControl getInstance(int port) throws NotExistsException, RemoteException, EONSException
    {
        try
        {
            if (null == s_registryURL)
                s_registryURL = ClusterFactoryImpl.getInstance().getEONSRegistryURL(port);

            return (EONSControl)Naming.lookup(s_registryURL);
        }
        catch (SoftwareModuleException e)
        {
            s_logger.severe(e.toString());
            throw new EONSException(e);
        }
        catch (MalformedURLException e)
        {
            s_logger.severe(e.toString());
            throw new EONSException(e);
        }
        catch (NotBoundException e)
        {
            s_logger.severe(e.toString());
            throw new RemoteException(MessageBundle.getMessage(SclcMsgID.SERVER_NOT_RUNNING, true, new Object[] { ResourceLiterals.EONS
                .toString() }), e);
        }
    }

    /**
     * The message arguments are the EONS resource name and "<proxyPort> <tdiInfo>", e.g. port 6200
     * gives "6200 " followed by the tier info text. The cause may be null, as on the port-file
     * path; it is logged when present, and the method always throws.
     */
    private void throwEonsException(MessageKey key, Exception e, int proxyPort, String tdiInfo) throws EONSException
    {
        EONSException eonsExp = new EONSException(key, e, new Object[] { ResourceLiterals.EONS.toString(),
            String.valueOf(proxyPort) + ' ' + tdiInfo });
        if (m_logger != null)
        {
            if (e != null)
                m_logger.severe(e.getMessage());
            m_logger.severe(eonsExp.getMessage());
        }
        else
            Trace.out(e);
        throw eonsExp;
    }

    /**
     * The proxy is started only when status() reports that it is not running, so calling start
     * again does not restart a running proxy.
     */
    @Override
    public void start() throws RemoteException
    {
        try
        {
            if (!status())
                m_proxyListener.start();
        }
        catch (IOException e)
        {
            m_logger.severe(e.getMessage());
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /** status request and responses of the status listener */
    private static String STATUS_EONS_MSG = "check_eons";

    /**
     * These are the replies the status listener writes: up when the proxy is running, down when it
     * is not, and invalid for any request other than STATUS_EONS_MSG.
     */
    private static String UP_EONS_MSG = "up_eons";
    private static String DOWN_EONS_MSG = "down_eons";
    private static String INVALID_EONS_MSG = "invalid";

    /** message length */
    private static int MSG_LEN = 64;

    /**
     * Uses the same running check that the status listener applies for socket clients.
     */
    @Override
    public boolean status() throws RemoteException
    {
        return m_proxyListener.isRunning();
    }

    /**
     * Unbinds first, so new getInstance lookups fail, and ignores a missing binding or a bad URL;
     * then it shuts the proxy down. The JVM is not ended here: a Sniper for this object is
     * scheduled on a new Timer to run once after 1000 ms, and stop returns at once.
     */
    @Override
    public void stop() throws RemoteException
    {
        try
        {
            Naming.unbind(s_registryURL);
        }
        catch (NotBoundException e)
        {
            m_logger.info("IGNORED" + e.getMessage());
        }
        catch (MalformedURLException e)
        {
            m_logger.info("IGNORED" + e.getMessage());
        }
        m_proxyListener.shutdown();
        m_logger.info("Stopped EONSServer");
        new Timer().schedule(new Sniper(this), 1000);
    }

    /**
     * Clears the static instance, then ends the JVM with exit status 0.
     */
    @Override
    public void shoot()
    {
        // make sure to clean up the states
        s_instance = null;
        System.exit(0);
    }

    /**
     * Starts the eONS server.
     */
    public static void main(String[] args)
    {
        // Gets a server from ClusterFactoryImpl.createEONSServer and starts it. Any failure exits
        // with status 1; on success main returns without calling System.exit, and the process
        // keeps running on its other threads.
        EONSControl server;
        int status;
        try
        {
            server = ClusterFactoryImpl.getInstance().createEONSServer();
            server.start();
            status = 0;
        }
        catch (SoftwareModuleException e)
        {
            s_logger.severe(e.toString());
            status = 1; // not running
        }
        catch (RemoteException e)
        {
            s_logger.severe(e.toString());
            status = 1; // not running
        }
        s_logger.info("eONS server status=" + status);
        if (status != 0)
            System.exit(status);
    }

    /**
     * Set in the constructor, and null only before the logging setup there is reached, which is
     * why throwEonsException checks it.
     */
    private Logger m_logger;

    /**
     * Created and started in the constructor; start, status, stop and the status listener all act
     * on it.
     */
    private ProxyListener m_proxyListener; // an eons proxy listener

    /**
     * Set and started in the constructor; its thread serves status requests on the published port.
     */
    private StatusListener m_statusListener; // a status listener.

    /**
     * The process-wide server returned by createInstance, either a registry stub or the local
     * object; shoot clears it.
     */
    private static EONSControl s_instance;

    /**
     * Cached by the first getInstance call and used for createInstance's rebind and for stop's
     * unbind.
     */
    private static String s_registryURL;

}
