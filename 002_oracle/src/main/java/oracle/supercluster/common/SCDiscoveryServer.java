package oracle.supercluster.common;

import java.net.InetAddress;

/**
 * An EONS discovery server run inside this process.
 */
public interface SCDiscoveryServer
{
   /**
    * Returns the SCDiscoveryServer's configured InetAddress.
    *
    * @return  The SCDiscoveryServer's configured IP address.
    *
    * @throws  DiscoveryServerException  if this call encounters any errors.
    */
   InetAddress address() throws DiscoveryServerException;

   /**
    * Returns the SCDiscoveryServer's configured port.
    *
    * @return  The SCDiscoveryServer's configured port.
    *
    * @throws  DiscoveryServerException  if this call encounters any errors.
    */
   int port() throws DiscoveryServerException;

   /**
    * Launches the SCDiscoveryServer embedded within this process.
    * Once this API is called, a thread is created for the SCDiscoveryServer
    * instance and this method returns even when the server is still running.
    * The server thread can however be terminated via the stop method.
    *
    * @throws  DiscoveryServerException  if this call encounters any errors.
    *
    * @see              oracle.eons.DiscoveryServer#launch()
    */
   void start() throws DiscoveryServerException;

   /**
    * Returns the current running status of the SCDiscoveryServer embedded
    * within this process.
    *
    * @return  {@code true} The server is actually running.
    *          {@code false} The server is either not running or an error has occurred.
    *
    * @throws  DiscoveryServerException  if this call encounters any errors.
    *
    * @see              oracle.eons.DiscoveryServer#isRunning()
    */
   boolean status() throws DiscoveryServerException;

   /**
    * Shutdown the SCDiscoveryServer instance embedded within this process
    * if it is running.
    *
    * @throws  DiscoveryServerException  if this call encounters any errors.
    *
    * @see              oracle.eons.DiscoveryServer#shutdown()
    */
   void stop() throws DiscoveryServerException;
}
