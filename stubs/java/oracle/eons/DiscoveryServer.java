/*
 * STAND-IN for the notification library oracle.eons (outside host): the discovery (gossip) server that
 * GOSSIP tiers register with, a JGroups GossipRouter.
 */
package oracle.eons;

import org.jgroups.stack.GossipRouter;

public class DiscoveryServer
{
   private final String m_bindAddr;
   private final int m_port;
   private GossipRouter m_router;

   DiscoveryServer(String bindAddr, int port)
   {
      m_bindAddr = bindAddr;
      m_port = port;
   }

   /** Starts the server in its own threads and returns; does nothing when it runs. */
   public synchronized void launch()
   {
      if (isRunning())
         return;
      try
      {
         m_router = new GossipRouter(m_bindAddr, m_port).jmx(false);
         m_router.start();
      }
      catch (Exception e)
      {
         throw new IllegalStateException("cannot start the discovery server on " + m_bindAddr + ":" + m_port + ": " + e, e);
      }
   }

   public synchronized boolean isRunning()
   {
      return m_router != null && m_router.running();
   }

   public synchronized void shutdown()
   {
      if (m_router != null)
         m_router.stop();
   }
}
