/*
 * Hosts a gossip discovery server, an SCDiscoveryServer from CommonFactoryImpl, behind the same
 * RMI start, status and stop interface, with one server per process. createInstance reuses a
 * server already bound at the registry URL. Otherwise it builds one, creates an RMI registry on
 * gossipport + 1 and binds the server under //<host>:<gossipport+1>/<this class name>. Discovery
 * failures in start, status and stop are rethrown as RemoteException with a message key. stop
 * unbinds, stops the discovery server and schedules a Sniper; shoot clears the state and exits.
 */
package oracle.supercluster.impl.cluster;

import java.io.IOException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.rmi.AccessException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Timer;
import java.util.logging.Logger;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.supercluster.cluster.SCFileHandler;
import oracle.supercluster.common.DiscoveryServerException;
import oracle.supercluster.common.SCDiscoveryServer;
import oracle.supercluster.common.SCTierException;
import oracle.supercluster.impl.common.CommonFactoryImpl;
import oracle.supercluster.resources.SclcMsgID;

/**
 * This class creates a Gossip server.
 */

public class GOSServerImpl extends UnicastRemoteObject implements EONSControl, SniperVictim {

  /**
   * A RemoteException from the lookup is ignored and a new server is built, bound and read back as
   * a stub. A DiscoveryServerException from the lookup, such as one made from an AccessException,
   * propagates to the caller. If the rebind or the read-back fails with NotBoundException or
   * MalformedURLException, the local object is returned.
   */
  static synchronized EONSControl createInstance(InetAddress bindAddr, int gossipport)
      throws RemoteException, DiscoveryServerException {
    if (null == s_instance) {
      try {
        s_instance = getInstance(gossipport);
      } catch (RemoteException e) {
        Trace.out("IGNORED:" + e.getMessage());
      }
    }
    if (null == s_instance) {
      try {
        s_instance = new GOSServerImpl(bindAddr, gossipport);
        // Start the rmi.registry
        LocateRegistry.createRegistry(getRegistryPort(gossipport));
        // Usually already set by the getInstance call above; it is computed here only when still
        // null.
        if (null == s_registryURL)
          s_registryURL = getRegistryURL(gossipport);
        Trace.out("binding to registry=" + s_registryURL);
        Naming.rebind(s_registryURL, s_instance);
        s_instance = (EONSControl) Naming.lookup(s_registryURL);
        Trace.out("s_instance found from registry =" + s_instance);
      } catch (NotBoundException e) {
        Trace.out("IGNORED:" + e.getMessage());
      } catch (MalformedURLException e) {
        Trace.out("IGNORED" + e.getMessage());
      }
    }
    return s_instance;
  }

  /**
   * The URL from the first call is cached, so later port arguments do not change it.
   * AccessException, which is itself a RemoteException, is turned into a DiscoveryServerException,
   * so createInstance does not treat it as a missing server. Other RemoteExceptions from the
   * lookup pass through unchanged.
   */
  static synchronized EONSControl getInstance(int gossipport)
      throws RemoteException, DiscoveryServerException {
    try {
      if (null == s_registryURL)
        s_registryURL = getRegistryURL(gossipport);
      return (EONSControl) Naming.lookup(s_registryURL);
    } catch (MalformedURLException e) {
      Trace.out(e.getMessage());
      throw new DiscoveryServerException(e);
    } catch (NotBoundException e) {
      Trace.out(e.getMessage());
      throw new RemoteException(MessageBundle.getMessage(SclcMsgID.SERVER_NOT_RUNNING, true,
          new Object[] {ResourceLiterals.GOSSIPSERVER.toString()}), e);
    } catch (AccessException e) {
      Trace.out(e.getMessage());
      throw new DiscoveryServerException(MessageBundle.getMessage(SclcMsgID.SERVER_NOT_RUNNING,
          true, new Object[] {ResourceLiterals.GOSSIPSERVER.toString()}), e);
    }
  }

  @Override
  public void start() throws RemoteException {
    try {
      // start, status and stop each wrap a DiscoveryServerException in a RemoteException with
      // their own message key and the gossip server name.
      m_dserver.start();
    } catch (DiscoveryServerException e) {
      m_logger.severe(e.getMessage());
      throw new RemoteException(MessageBundle.getMessage(SclcMsgID.SERVER_START_FAILED, true,
          new Object[] {ResourceLiterals.GOSSIPSERVER.toString()}), e);
    }
  }

  @Override
  public boolean status() throws RemoteException {
    try {
      return (m_dserver.status());
    } catch (DiscoveryServerException e) {
      m_logger.severe(e.getMessage());
      throw new RemoteException(MessageBundle.getMessage(SclcMsgID.SERVER_STAT_FAILED, true,
          new Object[] {ResourceLiterals.GOSSIPSERVER.toString()}), e);
    }
  }

  /**
   * Unbind errors are only logged, but a failure to stop the discovery server throws before the
   * Sniper is scheduled, so the process is not ended in that case.
   */
  @Override
  public void stop() throws RemoteException {
    try {
      Naming.unbind(s_registryURL);
    } catch (NotBoundException e) {
      m_logger.info("IGNORE:" + e.getMessage());
    } catch (MalformedURLException e) {
      m_logger.info("IGNORE:" + e.getMessage());
    }
    try {
      m_dserver.stop();
    } catch (DiscoveryServerException e) {
      m_logger.severe(e.getMessage());
      throw new RemoteException(MessageBundle.getMessage(SclcMsgID.SERVER_STOP_FAILED, true,
          new Object[] {ResourceLiterals.GOSSIPSERVER.toString()}), e);
    }
    m_logger.info("Stopped DiscoveryServer");
    // Runs a Sniper for this object once, after 1000 ms, on a new Timer thread; stop returns
    // without waiting for it.
    new Timer().schedule(new Sniper(this), 1000);
  }

  /**
   * Drops the discovery server and the static instance, then ends the JVM with exit status 0.
   */
  @Override
  public void shoot() {
    // make sure to clean up the states
    m_dserver = null;
    s_instance = null;
    System.exit(0);
  }

  /**
   * Sets up file logging, then creates the discovery server for bindAddr and gossipport. The
   * message arguments are the gossip server name and "<host address> <port>". IOException maps to
   * LOGGER_CONFIG_FAILED and SoftwareModuleException to SERVER_START_FAILED; both are logged when
   * m_logger is set. SCTierException maps to LOGGER_CONFIG_FAILED with the name only and is not
   * logged.
   */
  private GOSServerImpl(InetAddress bindAddr, int gossipport)
      throws RemoteException, DiscoveryServerException {
    try {

      String logDir = ClusterFactoryImpl.getInstance().getLogDirectory();

      // Set up to log messages to a file
      m_logger = Logger.getLogger("oracle.supercluster");
      m_logger.addHandler(new SCFileHandler(logDir));

      m_dserver = CommonFactoryImpl.getInstance().createDiscoveryServer(bindAddr, gossipport);
    } catch (IOException e) {
      DiscoveryServerException disExp = new DiscoveryServerException(
          MessageBundle.getMessage(SclcMsgID.LOGGER_CONFIG_FAILED, true,
              new Object[] {ResourceLiterals.GOSSIPSERVER.toString(),
                  bindAddr.getHostAddress() + ' ' + String.valueOf(gossipport)}),
          e);
      if (m_logger != null) {
        m_logger.severe(e.getMessage());
        m_logger.severe(disExp.getMessage());
      } else
        Trace.out(e);
      throw disExp;
    } catch (SoftwareModuleException e) {
      DiscoveryServerException disExp = new DiscoveryServerException(
          MessageBundle.getMessage(SclcMsgID.SERVER_START_FAILED, true,
              new Object[] {ResourceLiterals.GOSSIPSERVER.toString(),
                  bindAddr.getHostAddress() + ' ' + String.valueOf(gossipport)}),
          e);
      if (m_logger != null) {
        m_logger.severe(e.getMessage());
        m_logger.severe(disExp.getMessage());
      } else
        Trace.out(e);
      throw disExp;
    } catch (SCTierException e) {
      DiscoveryServerException disExp = new DiscoveryServerException(
          MessageBundle.getMessage(SclcMsgID.LOGGER_CONFIG_FAILED, true,
              new Object[] {ResourceLiterals.GOSSIPSERVER.toString()}),
          e);
      throw disExp;
    }
  }

  private static int getRegistryPort(int gossipport) {
    return (gossipport + 1);
  }

  /**
   * The host comes from Cluster.getHostName, falling back to the local host's name and then to
   * "localhost". For example, host node1 with gossipport 9998 gives
   * "//node1:9999/oracle.supercluster.impl.cluster.GOSServerImpl".
   */
  private static String getRegistryURL(int gossipport) {

    String serverName;
    try {
      serverName = Cluster.getHostName();

    } catch (ClusterException e) {
      try {
        serverName = InetAddress.getLocalHost().getHostName();
      } catch (UnknownHostException uhe) {
        Trace.out("IGNORED:" + uhe.getMessage());
        serverName = "localhost";
      }
    }

    String url =
        "//" + serverName + ':' + getRegistryPort(gossipport) + "/" + GOSServerImpl.class.getName();

    Trace.out("DiscoveryServer url=" + url);
    return url;
  }

  /**
   * Main function for Gossip Server.
   */
  public static void main(String[] args) {
    // Creates the gossip server through ClusterFactoryImpl.createGossipServer and starts it. Any
    // of the four caught failure types exits with status 1; success returns without exiting and
    // leaves the process running.
    Logger logger = Logger.getLogger("oracle.supercluster");
    EONSControl server;
    int status;
    try {
      server = ClusterFactoryImpl.getInstance().createGossipServer();
      server.start();
      status = 0;
    } catch (SoftwareModuleException e) {
      logger.severe(e.toString());
      status = 1; // not running
    } catch (NotExistsException e) {
      logger.severe(e.toString());
      status = 1; // not running
    } catch (DiscoveryServerException e) {
      logger.severe(e.toString());
      status = 1; // not running
    } catch (RemoteException e) {
      logger.severe(e.toString());
      status = 1; // not running
    }
    logger.info("Discovery Server status=" + status);
    if (status != 0)
      System.exit(status);
  }

  /**
   * The process-wide server, either a registry stub or the local object; shoot clears it.
   */
  private static EONSControl s_instance;

  /**
   * Cached on first use by getInstance or createInstance; stop unbinds it.
   */
  private static String s_registryURL;

  private Logger m_logger;

  /**
   * Set in the constructor and cleared by shoot.
   */
  private SCDiscoveryServer m_dserver;
}
