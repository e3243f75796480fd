/*
 * STAND-IN for the notification library oracle.eons (outside host): a notification runtime on one tier
 * (its horizontal group). Its subscribers are the members; enableAsBridge joins it to a super-cluster
 * (vertical) group as well, see Bridge.
 */
package oracle.eons;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ONS
{
   public enum TierName
   {
      DB, BRIDGE
   }

   public enum BRIDGESTATUS
   {
      PRIMARY, SECONDARY, NONE
   }

   private final TierDiscoveryInfo m_htier;
   private final List<Subscriber> m_subscribers = new CopyOnWriteArrayList<>();
   private volatile boolean m_running = true;
   private volatile Bridge m_bridge;

   ONS(TierDiscoveryInfo htier)
   {
      m_htier = htier;
   }

   public ProxyListener createProxyListener(int port) throws IOException
   {
      return new ProxyListener(port, null);
   }

   /**
    * Joins the vertical tier as one of at most repCount bridges of this tier, preferred hosts first.
    */
   public void enableAsBridge(TierDiscoveryInfo vtier, int repCount, List<String> preferredHosts)
      throws IOException
   {
      if (m_bridge != null)
         return;
      try
      {
         m_bridge = new Bridge(this, vtier, repCount, preferredHosts);
      }
      catch (Exception e)
      {
         throw new IOException("cannot bridge " + m_htier.getTierId() + " to " + vtier.getTierId() + ": " + e, e);
      }
   }

   /** PRIMARY for the oldest eligible bridge of this tier, SECONDARY for the others, else NONE. */
   public BRIDGESTATUS getBridgeStatus()
   {
      Bridge bridge = m_bridge;
      return bridge == null ? BRIDGESTATUS.NONE : bridge.status();
   }

   public TierDiscoveryInfo getHorizontalTierInfo()
   {
      return m_htier;
   }

   /** A new member of this tier; throws IllegalStateException when it cannot join. */
   public Subscriber createSubscriber(String subscription, String component, String interest,
                                      Map<String, String> props)
   {
      if (!m_running)
         throw new IllegalStateException("runtime of " + m_htier.getTierId() + " is shut down");
      try
      {
         Subscriber subscriber = new Subscriber(this, subscription, component, interest, props);
         m_subscribers.add(subscriber);
         return subscriber;
      }
      catch (Exception e)
      {
         throw new IllegalStateException("cannot join " + m_htier.getTierId() + ": " + e, e);
      }
   }

   public Subscriber createSubscriber(String subscription, String component, String interest,
                                      Map<String, String> props, boolean shared)
   {
      return createSubscriber(subscription, component, interest, props);
   }

   public boolean isRunning()
   {
      return m_running;
   }

   public void shutdown()
   {
      m_running = false;
      for (Subscriber s : m_subscribers)
         s.close();
      Bridge bridge = m_bridge;
      m_bridge = null;
      if (bridge != null)
         bridge.close();
   }

   void removed(Subscriber subscriber)
   {
      m_subscribers.remove(subscriber);
   }

   /** Members of other tiers seen through the bridge. */
   List<LogicalAddress> remoteMembers()
   {
      Bridge bridge = m_bridge;
      return bridge == null ? new ArrayList<>() : bridge.remoteMembers();
   }

   void membersChanged()
   {
      for (Subscriber s : m_subscribers)
         s.refresh();
   }
}
