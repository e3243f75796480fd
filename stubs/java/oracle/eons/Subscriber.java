/*
 * STAND-IN for the notification library oracle.eons (outside host): one member of a tier's group, a
 * JGroups channel on the group of the tier id. It queues for receive(): membership deltas of the
 * members matching its interest (the tier's members, and through a bridge those of other tiers),
 * the messages matching its subscription, state requests and answers, and a leave notice when the
 * channel is dropped. A message also reaches it when its type lies below the subscriber's component
 * and the message carries a property named after its type set to "true".
 */
package oracle.eons;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.jgroups.Address;
import org.jgroups.BytesMessage;
import org.jgroups.ChannelListener;
import org.jgroups.JChannel;
import org.jgroups.Message;
import org.jgroups.Receiver;
import org.jgroups.View;

public class Subscriber implements Receiver, ChannelListener
{
   /** How long an older member's runtime waits for its owner's returnState. */
   private static final long STATE_WAIT_MS = 30000;
   private static final BaseNotification CLOSED = new BaseNotification();

   private final ONS m_ons;
   private final String m_component;
   private final Predicate<Map<String, String>> m_subscription;
   private final Predicate<Map<String, String>> m_interest;
   private final LinkedBlockingQueue<BaseNotification> m_queue = new LinkedBlockingQueue<>();
   private final Set<LogicalAddress> m_members = new LinkedHashSet<>();
   private final JChannel m_channel;
   private final LogicalAddress m_self;
   private volatile boolean m_closed;
   private volatile CompletableFuture<byte[]> m_stateReply;

   Subscriber(ONS ons, String subscription, String component, String interest, Map<String, String> props)
      throws Exception
   {
      m_ons = ons;
      m_component = component;
      m_subscription = Filter.parse(subscription);
      m_interest = Filter.parse(interest);
      String tierId = ons.getHorizontalTierInfo().getTierId();
      Map<String, String> member = new LinkedHashMap<>(props == null ? Map.of() : props);
      member.put(LogicalAddress.TIER_ID, tierId);
      m_channel = ons.getHorizontalTierInfo().newChannel(Wire.MEMBER_KEY, Wire.bytes(out -> Wire.writeMap(member, out)));
      m_channel.setReceiver(this);
      m_channel.addChannelListener(this);
      m_channel.connect(tierId);
      m_self = LogicalAddress.of(m_channel.getAddress());
      refresh();
   }

   /** The next notification; null once closed, or when none is queued and block is false. */
   public BaseNotification receive(boolean block)
   {
      try
      {
         BaseNotification n = m_closed ? null : block ? m_queue.take() : m_queue.poll();
         return n == CLOSED ? null : n;
      }
      catch (InterruptedException e)
      {
         Thread.currentThread().interrupt();
         return null;
      }
   }

   public void relinquish(BaseNotification notification)
   {
   }

   /** Leaves the group; the lock is not held while the channel closes, as its last view calls refresh. */
   public void close()
   {
      synchronized (this)
      {
         if (m_closed)
            return;
         m_closed = true;
      }
      m_queue.add(CLOSED);
      m_ons.removed(this);
      m_channel.close();
   }

   /**
    * Asks the oldest other member for its state; its answer is queued as a StateSetNotification.
    * False when there is no other member or no answer in time.
    */
   public boolean getState(int timeoutMs)
   {
      View view = m_channel.getView();
      for (Address a : view.getMembers())
      {
         if (!a.equals(m_channel.getAddress()) && LogicalAddress.of(a) != null)
         {
            try
            {
               m_channel.getState(a, timeoutMs);
               return true;
            }
            catch (Exception e)
            {
               return false;
            }
         }
      }
      return false;
   }

   /** Answers the StateGetNotification this subscriber received. */
   public void returnState(byte[] state)
   {
      CompletableFuture<byte[]> reply = m_stateReply;
      if (reply != null)
         reply.complete(state);
   }

   public Publisher getPublisher()
   {
      return new Publisher(this);
   }

   void send(MessageNotification notification)
   {
      try
      {
         m_channel.send(new BytesMessage(null, notification.encode(m_self)));
      }
      catch (Exception e)
      {
         throw new IllegalStateException("cannot publish " + notification.getType() + ": " + e, e);
      }
   }

   /** Queues the change of the members matching the interest since the last delta. */
   synchronized void refresh()
   {
      View view = m_channel.getView();
      if (m_closed || view == null)
         return;
      Set<LogicalAddress> now = new LinkedHashSet<>();
      for (Address a : view.getMembers())
      {
         LogicalAddress la = LogicalAddress.of(a);
         if (la != null)
            now.add(la);
      }
      now.addAll(m_ons.remoteMembers());
      now.removeIf(la -> !m_interest.test(la.props()));
      List<LogicalAddress> added = new ArrayList<>(now);
      added.removeAll(m_members);
      List<LogicalAddress> removed = new ArrayList<>(m_members);
      removed.removeAll(now);
      if (!added.isEmpty() || !removed.isEmpty())
         m_queue.add(new MembershipDeltaNotification(added, removed));
      m_members.clear();
      m_members.addAll(now);
   }

   @Override
   public void viewAccepted(View view)
   {
      refresh();
   }

   @Override
   public void receive(Message msg)
   {
      try
      {
         DataInput in = Wire.input(Wire.payload(msg));
         if (in.readByte() != Wire.NOTIFICATION)
            return;
         in.readBoolean();
         MessageNotification n = MessageNotification.decode(in);
         LogicalAddress dest = n.getDestinationAddr();
         if ((dest == null || dest.equals(m_self)) && matches(n))
            m_queue.add(n);
      }
      catch (java.io.IOException e)
      {
         throw new IllegalStateException(e);
      }
   }

   private boolean matches(MessageNotification n)
   {
      String type = n.getType();
      return m_subscription.test(n.terms())
             || m_component != null && type != null && type.startsWith(m_component)
                && "true".equals(n.getProperty(type));
   }

   /** An older member's side of getState: the owner answers through returnState. */
   @Override
   public void getState(OutputStream out) throws Exception
   {
      CompletableFuture<byte[]> reply = new CompletableFuture<>();
      m_stateReply = reply;
      m_queue.add(new StateGetNotification());
      byte[] state = reply.get(STATE_WAIT_MS, TimeUnit.MILLISECONDS);
      Wire.writeBytes(state, new DataOutputStream(out));
   }

   @Override
   public void setState(InputStream in) throws Exception
   {
      m_queue.add(new StateSetNotification(Wire.readBytes(new DataInputStream(in))));
   }

   @Override
   public void channelDisconnected(JChannel channel)
   {
      if (!m_closed)
         m_queue.add(new LeaveGroupNotification());
   }
}
