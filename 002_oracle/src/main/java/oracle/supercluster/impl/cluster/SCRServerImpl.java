/*
 * Runs this node's super-cluster representative as an RMI object bound in a registry on port+1 of
 * the host; main is the command-line front end that starts it, stops it or reports its status.
 * createInstance first looks for a server already bound at the registry URL and builds and binds a
 * new one only when none answers. getInstance fixes the URL on its first call, so the first port
 * used decides it for the whole process. stop unbinds, stops the representative and schedules a
 * Sniper for this object. s_instance and s_registryURL are statics shared by all callers.
 */
package oracle.supercluster.impl.cluster;

import java.io.IOException;
import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Collections;
import java.util.Timer;
import java.util.logging.Logger;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.util.NotExistsException;
import oracle.eons.ONS;
import oracle.eons.TierDiscoveryInfo;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.supercluster.cluster.SCFileHandler;
import oracle.supercluster.common.SCRException;
import oracle.supercluster.common.SCRepresentative;
import oracle.supercluster.common.SCTierException;
import oracle.supercluster.common.Version;
import oracle.supercluster.impl.common.CommonFactoryImpl;
import oracle.supercluster.impl.common.SCRepresentativeImpl;
import oracle.supercluster.resources.SclcMsgID;

/**
 * The SC representative daemon of this node, controlled through RMI and by the scrctl program.
 */
public class SCRServerImpl extends UnicastRemoteObject implements EONSControl, SniperVictim
{
   static synchronized EONSControl createInstance(TierDiscoveryInfo htierInfo, TierDiscoveryInfo vtierInfo,
                                                  ONS.TierName tierName, int port, int repCount,
                                                  Version version, String scanName)
      throws RemoteException, SCRException
   {
      // A daemon already bound at the URL is reused through its remote stub.
      if (null == s_instance)
      {
         try
         {
            s_instance = getInstance(port);
         }
         catch (RemoteException e)
         {
            // A failed lookup, such as SERVER_NOT_RUNNING when nothing is bound, only means that a
            // new server is built below.
            Trace.out("IGNORED:" + e.getMessage());
         }
      }
      if (null == s_instance)
      {
         try
         {
            // The constructor sets up logging and creates the representative but does not start
            // it; start is a separate remote call.
            s_instance = new SCRServerImpl(htierInfo, vtierInfo, tierName, port, repCount, version, scanName);
            // The registry goes on port+1, matching the URL that getInstance built. A
            // RemoteException from here, for example when the port is already in use, is not
            // caught and reaches the caller.
            LocateRegistry.createRegistry(port + 1);
            Trace.out("binding to registry=" + s_registryURL);
            // rebind replaces any binding still registered under the URL.
            Naming.rebind(s_registryURL, s_instance);
            // Replaces the local object with the stub from the registry, so later callers go
            // through RMI. If the lookup fails, s_instance stays the local, already bound object.
            s_instance = (EONSControl) Naming.lookup(s_registryURL);
         }
         catch (NotBoundException e)
         {
            Trace.out("IGNORED:" + e.getMessage());
         }
         catch (MalformedURLException e)
         {
            Trace.out("IGNORED:" + e.getMessage());
         }
      }
      return s_instance;
   }

   static synchronized EONSControl getInstance(int port) throws RemoteException
   {
      try
      {
         // The URL is built only once, and later calls with another port still use it. For
         // example, host h and port 6200 give
         // //h:6201/oracle.supercluster.impl.cluster.SCRServerImpl.
         if (null == s_registryURL)
            s_registryURL = "//" + Cluster.getHostName() + ':' + (port + 1) + '/' + SCRServerImpl.class.getName();
         return (EONSControl) Naming.lookup(s_registryURL);
      }
      catch (ClusterException e)
      {
         // A failure to read the host name leaves s_registryURL null, so the next call tries to
         // build it again.
         throw new RemoteException(e.getMessage(), e);
      }
      catch (MalformedURLException e)
      {
         throw new RemoteException(e.getMessage(), e);
      }
      catch (NotBoundException e)
      {
         // NotBoundException means no daemon is bound, and it is reported as SERVER_NOT_RUNNING;
         // createInstance takes this as the cue to build one.
         throw new RemoteException(MessageBundle.getMessage(SclcMsgID.SERVER_NOT_RUNNING, true,
            new Object[] {ResourceLiterals.SUPERCLUSTER.toString()}), e);
      }
   }

   private SCRServerImpl(TierDiscoveryInfo htierInfo, TierDiscoveryInfo vtierInfo, ONS.TierName tierName,
                         int port, int repCount, Version version, String scanName)
      throws RemoteException, SCRException
   {
      try
      {
         // The logger is assigned first, so failure can always log. Each construction adds one
         // more SCFileHandler to this shared named logger.
         m_logger = Logger.getLogger("oracle.supercluster");
         String logDir = ClusterFactoryImpl.getInstance().getLogDirectory();
         m_logger.addHandler(new SCFileHandler(logDir));

         // the SCAN name is the host that tells a lost tier from a local network failure
         m_rep = (SCRepresentativeImpl) CommonFactoryImpl.getInstance().createSCRepresentative(htierInfo,
            vtierInfo, tierName, port, repCount, version, null, Collections.singletonList(scanName),
            SCRepresentative.VTIMEOUT_DEFAULT);
      }
      catch (IOException e)
      {
         // An IOException while setting up the log handler maps to LOGGER_CONFIG_FAILED; failures
         // creating the representative map to SERVER_START_FAILED.
         throw failure(SclcMsgID.LOGGER_CONFIG_FAILED, e);
      }
      catch (SCTierException e)
      {
         throw failure(SclcMsgID.SERVER_START_FAILED, e);
      }
      catch (SoftwareModuleException e)
      {
         throw failure(SclcMsgID.SERVER_START_FAILED, e);
      }
   }

   private SCRException failure(SclcMsgID key, Exception e)
   {
      // The message combines the key, the SUPERCLUSTER literal and the cause's message. It is
      // logged at SEVERE and returned for the caller to throw.
      SCRException scrExp = new SCRException(MessageBundle.getMessage(key, true,
         new Object[] {ResourceLiterals.SUPERCLUSTER.toString(), e.getMessage()}), e);
      m_logger.severe(scrExp.getMessage());
      return scrExp;
   }

   @Override
   public void start() throws RemoteException
   {
      try
      {
         // SCRException is not a RemoteException, so it is logged and rewrapped to reach the RMI
         // client.
         m_rep.start();
      }
      catch (SCRException e)
      {
         m_logger.severe(e.getMessage());
         throw new RemoteException(e.getMessage(), e);
      }
   }

   @Override
   public boolean status() throws RemoteException
   {
      return m_rep.status();
   }

   @Override
   public void stop() throws RemoteException
   {
      try
      {
         // Unbinding first makes new lookups fail, even while the representative is still
         // stopping.
         Naming.unbind(s_registryURL);
      }
      catch (NotBoundException e)
      {
         m_logger.info("IGNORED:" + e.getMessage());
      }
      catch (MalformedURLException e)
      {
         m_logger.info("IGNORED:" + e.getMessage());
      }
      m_rep.stop();
      m_logger.info("Stopped SC representative");
      // stop returns at once; the Sniper runs on the Timer's own thread after 1000 ms.
      new Timer().schedule(new Sniper(this), 1000);
   }

   @Override
   public void shoot()
   {
      // Clears the shared instance and ends the JVM with status 0.
      s_instance = null;
      System.exit(0);
   }

   /**
    * scrctl: start runs the representative daemon here and keeps running; stop and status ask the
    * running daemon; help prints the usage.
    */
   public static void main(String[] args)
   {
      int status = 0;
      try
      {
         // Parses the command line into one of the options handled by the switch below.
         CommandLineParser.CommandOption option = new CommandLineParser(args).getCommandOption();
         switch (option)
         {
            case Start:
               // The server is started and main returns without System.exit. The exported RMI
               // object keeps the JVM running until shoot ends it.
               ClusterFactoryImpl.getInstance().createSCRServer().start();
               Logger.getLogger("oracle.supercluster").info("SC representative started");
               return;
            case Stop:
               // Reaches the running daemon through its stub; the local process then exits with 0.
               ClusterFactoryImpl.getInstance().getSCRServer().stop();
               break;
            case Status:
               boolean running = ClusterFactoryImpl.getInstance().getSCRServer().status();
               System.out.println(running);
               // Exit status 0 means the representative is running, 1 means it is not.
               status = running ? 0 : 1;
               break;
            default:
               // Any other option prints the usage and exits with status 0.
               System.out.println(MessageBundle.getMessage(SclcMsgID.SCRIPT_USAGE, false,
                  new Object[] {ResourceLiterals.SCRCTL_SCRIPT.toString(),
                                CommandLineParser.CommandOption.getSyntaxOptions(), ""}));
         }
      }
      catch (IllegalArgumentException | SoftwareModuleException | NotExistsException | SCTierException
             | RemoteException e)
      {
         // Any listed failure, including IllegalArgumentException, is printed to standard error
         // and gives exit status 1.
         System.err.println(e.getMessage());
         status = 1;
      }
      System.exit(status);
   }

   /**
    * Either the local server or its remote stub; null until createInstance or getInstance
    * succeeds.
    */
   private static EONSControl s_instance;

   /**
    * Built by the first getInstance call and reused by bind, lookup and unbind.
    */
   private static String s_registryURL;

   private Logger m_logger;

   /**
    * The representative that start, status and stop act on; it is set in the constructor.
    */
   private SCRepresentativeImpl m_rep;
}
