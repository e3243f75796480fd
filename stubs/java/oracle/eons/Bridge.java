/*
 * STAND-IN for the notification library oracle.eons (outside host): the bridge of a runtime between its
 * tier and the super-cluster (vertical) group. It holds a channel in the vertical group, carrying its
 * tier and host, and a relay channel in its own tier that is no member. Every bridge tells the vertical
 * group the members of its tier; the primary bridge of a tier relays the tier's messages into the
 * vertical group and the vertical group's messages from other tiers into its tier.
 */
package oracle.eons;

import java.io.DataInput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.jgroups.Address;
import org.jgroups.BytesMessage;
import org.jgroups.JChannel;
import org.jgroups.Message;
import org.jgroups.Receiver;
import org.jgroups.View;

final class Bridge
{
   private final ONS m_ons;
   private final String m_tierId;
   private final int m_repCount;
   private final List<String> m_preferred;
   private final Map<Address, List<LogicalAddress>> m_remote = new ConcurrentHashMap<>();
   private final JChannel m_vertical;
   private final JChannel m_relay;

   Bridge(ONS ons, TierDiscoveryInfo vtier, int repCount, List<String> preferredHosts) throws Exception
   {
      m_ons = ons;
      TierDiscoveryInfo htier = ons.getHorizontalTierInfo();
      m_tierId = htier.getTierId();
      m_repCount = repCount;
      m_preferred = preferredHosts;
      Map<String, String> me = Map.of("tier", m_tierId, "host", String.valueOf(htier.getHost()));
      m_vertical = vtier.newChannel(Wire.BRIDGE_KEY, Wire.bytes(out -> Wire.writeMap(me, out)));
      m_relay = htier.newChannel(null, null);
      m_vertical.setReceiver(new Receiver()
      {
         @Override
         public void receive(Message msg)
         {
            fromVertical(msg);
         }

         @Override
         public void viewAccepted(View view)
         {
            m_remote.keySet().retainAll(view.getMembers());
            sendMembers();
            m_ons.membersChanged();
         }
      });
      m_relay.setReceiver(new Receiver()
      {
         @Override
         public void receive(Message msg)
         {
            fromTier(msg);
         }

         @Override
         public void viewAccepted(View view)
         {
            sendMembers();
         }
      });
      m_vertical.connect(vtier.getTierId());
      m_relay.connect(m_tierId);
   }

   ONS.BRIDGESTATUS status()
   {
      View view = m_vertical.getView();
      if (view == null)
         return ONS.BRIDGESTATUS.NONE;
      List<Address> preferred = new ArrayList<>();
      List<Address> others = new ArrayList<>();
      for (Address a : view.getMembers())
      {
         Map<String, String> p = Wire.properties(a, Wire.BRIDGE_KEY);
         if (p != null && m_tierId.equalsIgnoreCase(p.get("tier")))
            (m_preferred != null && m_preferred.contains(p.get("host")) ? preferred : others).add(a);
      }
      preferred.addAll(others);
      int rank = preferred.indexOf(m_vertical.getAddress());
      return rank < 0 || rank >= m_repCount ? ONS.BRIDGESTATUS.NONE
             : rank == 0 ? ONS.BRIDGESTATUS.PRIMARY : ONS.BRIDGESTATUS.SECONDARY;
   }

   List<LogicalAddress> remoteMembers()
   {
      Set<LogicalAddress> all = new LinkedHashSet<>();
      for (List<LogicalAddress> members : m_remote.values())
         for (LogicalAddress la : members)
            if (!m_tierId.equalsIgnoreCase(la.getTierId()))
               all.add(la);
      return new ArrayList<>(all);
   }

   void close()
   {
      m_relay.close();
      m_vertical.close();
   }

   /** Tells the vertical group the members of this tier. */
   private void sendMembers()
   {
      View view = m_relay.getView();
      List<LogicalAddress> members = new ArrayList<>();
      if (view != null)
         for (Address a : view.getMembers())
            if (LogicalAddress.of(a) != null)
               members.add(LogicalAddress.of(a));
      send(m_vertical, Wire.bytes(out ->
      {
         out.writeByte(Wire.MEMBERS);
         out.writeInt(members.size());
         for (LogicalAddress la : members)
            la.writeTo(out);
      }));
   }

   /** A message of this tier: the primary relays what was published here and is not for a member here. */
   private void fromTier(Message msg)
   {
      try
      {
         byte[] bytes = Wire.payload(msg);
         DataInput in = Wire.input(bytes);
         if (in.readByte() != Wire.NOTIFICATION || in.readBoolean() || status() != ONS.BRIDGESTATUS.PRIMARY)
            return;
         LogicalAddress dest = MessageNotification.decode(in).getDestinationAddr();
         if (dest == null || !m_relay.getView().getMembers().stream().anyMatch(a -> dest.equals(LogicalAddress.of(a))))
            send(m_vertical, bytes);
      }
      catch (IOException e)
      {
         throw new IllegalStateException(e);
      }
   }

   /** A message of the vertical group: member lists are kept, other tiers' messages relayed here. */
   private void fromVertical(Message msg)
   {
      try
      {
         byte[] bytes = Wire.payload(msg);
         DataInput in = Wire.input(bytes);
         if (in.readByte() == Wire.MEMBERS)
         {
            List<LogicalAddress> members = new ArrayList<>();
            for (int n = in.readInt(); n > 0; n--)
               members.add(LogicalAddress.readFrom(in));
            m_remote.put(msg.getSrc(), members);
            m_ons.membersChanged();
            return;
         }
         in.readBoolean();
         if (!m_tierId.equalsIgnoreCase(MessageNotification.decode(in).getSourceAddr().getTierId())
             && status() == ONS.BRIDGESTATUS.PRIMARY)
         {
            bytes[1] = 1;
            send(m_relay, bytes);
         }
      }
      catch (IOException e)
      {
         throw new IllegalStateException(e);
      }
   }

   private static void send(JChannel channel, byte[] bytes)
   {
      try
      {
         channel.send(new BytesMessage(null, bytes));
      }
      catch (Exception e)
      {
         // the channel is closing; its members learn of it from the next view
      }
   }
}
