package oracle.supercluster.impl.common;

import java.net.InetAddress;
import java.util.logging.Logger;

import oracle.eons.DiscoveryServer;
import oracle.eons.ONSFactory;
import oracle.supercluster.common.CommonFactory;
import oracle.supercluster.common.DiscoveryServerException;
import oracle.supercluster.common.SCDiscoveryServer;

/**
 * Single in-process EONS discovery server bound to one address and port.
 */
public class SCDiscoveryServerImpl implements SCDiscoveryServer
{
   private int m_port;
   private InetAddress m_address;
   private DiscoveryServer m_ds;

   /**
    * Only the first createInstance call's address and port are used.
    */
   private static SCDiscoveryServerImpl s_instance;

   private static Logger s_logger = Logger.getLogger(CommonFactory.SC_LOG_NAMESPACE);


   private SCDiscoveryServerImpl( InetAddress bindAddr, int port )
   {
      m_address = bindAddr;
      m_port = port;
      // The EONS server is given the address in text form and is not started until start is
      // called.
      m_ds = ONSFactory.createDiscoveryServer(bindAddr.getHostAddress(), port);
   }

   /**
    * Synchronized so that concurrent first calls build only one server; later calls return it and
    * ignore their arguments.
    */
   static synchronized SCDiscoveryServer createInstance( InetAddress bindAddr, int port) throws DiscoveryServerException
   {
      if(null == s_instance)
      {
         s_logger.info("Creating new instance");
         s_instance = new SCDiscoveryServerImpl(bindAddr, port);
      }
      else
         s_logger.info("Returning existing instance:"+s_instance);

      return s_instance;
   }

   /**
    * Not synchronized; returns null until createInstance has run.
    */
   static SCDiscoveryServer getInstance() throws DiscoveryServerException
   {
      s_logger.info("Returning existing instance="+s_instance);
      return s_instance;
   }

   // DiscoveryServer API counterparts

   /**
    * Returns the SCDiscoveryServer's configured InetAddress.
    *
    * @return  The SCDiscoveryServer's configured IP address.
    *
    * @throws  DiscoveryServerException  if this call encounters any errors.
    */
   public InetAddress address() throws DiscoveryServerException
   {
      return m_address;
   }

   /**
    * Returns the SCDiscoveryServer's configured port.
    *
    * @return  The SCDiscoveryServer's configured port.
    *
    * @throws  DiscoveryServerException  if this call encounters any errors.
    */
   public int port() throws DiscoveryServerException
   {
      return m_port;
   }

   /**
    * Launches the SCDiscoveryServer embedded within this process.
    * Once this API is called, a thread is created for the SCDiscoveryServer
    * instance and this method returns even when the server is still running.
    * The server thread can however be terminated via the stop method.
    *
    * @throws  DiscoveryServerException  if this call encounters any errors.
    *
    * @see              DiscoveryServer#launch()
    */
   public void start() throws DiscoveryServerException
   {
      m_ds.launch();
   }

   /**
    * Returns the current running status of the SCDiscoveryServer embedded
    * within this process.
    *
    * @return  {@code true} The server is actually running.
    *          {@code false} The server is either not running or an error has occurred.
    *
    * @throws  DiscoveryServerException  if this call encounters any errors.
    *
    * @see              DiscoveryServer#isRunning()
    */
   public boolean status() throws DiscoveryServerException
   {
      return m_ds.isRunning();
   }

   /**
    * Shutdown the SCDiscoveryServer instance embedded within this process
    * if it is running.
    *
    * @throws  DiscoveryServerException  if this call encounters any errors.
    *
    * @see              DiscoveryServer#shutdown()
    */
   public void stop() throws DiscoveryServerException
   {
      m_ds.shutdown();
   }
}
