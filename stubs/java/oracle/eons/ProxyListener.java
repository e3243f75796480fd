/*
 * STAND-IN for the notification library oracle.eons (outside host): the listener that client processes
 * connect to, a TCP server on 127.0.0.1:port. It speaks no client protocol: it accepts and closes each
 * connection. A lazy proxy joins its tier, as a member that takes no part beyond being one, at its
 * first client.
 */
package oracle.eons;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;

public class ProxyListener
{
   private final int m_port;
   private final TierDiscoveryInfo m_lazyTier;
   private ONS m_ons;
   private ServerSocket m_server;
   private Thread m_thread;

   ProxyListener(int port, TierDiscoveryInfo lazyTier)
   {
      m_port = port;
      m_lazyTier = lazyTier;
   }

   /** Opens the listener unless it is running. */
   public synchronized void start() throws IOException
   {
      if (isRunning())
         return;
      ServerSocket server = new ServerSocket();
      server.setReuseAddress(true);
      server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), m_port));
      m_server = server;
      m_thread = new Thread(() -> serve(server), "ProxyListener:" + m_port);
      m_thread.setDaemon(true);
      m_thread.start();
   }

   public boolean isRunning()
   {
      return m_thread != null && m_thread.isAlive();
   }

   public synchronized void shutdown()
   {
      try
      {
         if (m_server != null)
            m_server.close();
         if (m_thread != null)
            m_thread.join(5000);
      }
      catch (IOException | InterruptedException e)
      {
         // closing anyway
      }
      if (m_ons != null)
         m_ons.shutdown();
      m_ons = null;
   }

   private void serve(ServerSocket server)
   {
      while (!server.isClosed())
      {
         try (Socket client = server.accept())
         {
            join();
         }
         catch (IOException | RuntimeException e)
         {
            // closed, or the client went away
         }
      }
   }

   private synchronized void join()
   {
      if (m_lazyTier == null || m_ons != null)
         return;
      m_ons = new ONS(m_lazyTier);
      Subscriber member = m_ons.createSubscriber(null, null, null, new HashMap<>());
      Thread drain = new Thread(() ->
      {
         for (BaseNotification n; (n = member.receive(true)) != null; )
            if (n instanceof StateGetNotification)
               member.returnState(null);
      }, "ProxyMember:" + m_port);
      drain.setDaemon(true);
      drain.start();
   }
}
