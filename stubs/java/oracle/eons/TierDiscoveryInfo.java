/*
 * STAND-IN for the notification library oracle.eons (outside host): how the members of one tier (group)
 * find each other, and the JGroups stack built from it: LIST = TCP + TCPPING on the member list, GOSSIP =
 * TCP + TCPGOSSIP on the gossip servers, MULTICAST = UDP. Members bind the bind address (else 127.0.0.1)
 * on their port or, when it is taken, one of the next PORT_RANGE ports.
 */
package oracle.eons;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jgroups.JChannel;
import org.jgroups.protocols.FD_ALL3;
import org.jgroups.protocols.FRAG2;
import org.jgroups.protocols.MERGE3;
import org.jgroups.protocols.MFC;
import org.jgroups.protocols.PING;
import org.jgroups.protocols.TCP;
import org.jgroups.protocols.TCPGOSSIP;
import org.jgroups.protocols.TCPPING;
import org.jgroups.protocols.TP;
import org.jgroups.protocols.UDP;
import org.jgroups.protocols.UFC;
import org.jgroups.protocols.UNICAST3;
import org.jgroups.protocols.VERIFY_SUSPECT2;
import org.jgroups.protocols.pbcast.GMS;
import org.jgroups.protocols.pbcast.NAKACK2;
import org.jgroups.protocols.pbcast.STABLE;
import org.jgroups.protocols.pbcast.STATE_TRANSFER;
import org.jgroups.stack.Protocol;
import org.jgroups.util.ExtendedUUID;

public class TierDiscoveryInfo
{
   public enum DiscoveryType
   {
      MULTICAST, LIST, GOSSIP
   }

   static final int PORT_RANGE = 10;

   private final String m_tierId;
   private final DiscoveryType m_type;
   private final String m_myHost;
   private final int m_port;
   private final List<String> m_hosts;
   private final String m_mcastAddr;
   private final Map<String, String> m_props;
   private String m_bindAddr;

   TierDiscoveryInfo(String tierId, DiscoveryType type, String myHost, int port, List<String> hosts,
                     String mcastAddr, String bindAddr, Map<String, String> props) throws UnknownHostException
   {
      m_tierId = tierId;
      m_type = type;
      m_myHost = myHost;
      m_port = port;
      m_hosts = hosts == null ? new ArrayList<>() : new ArrayList<>(hosts);
      m_mcastAddr = mcastAddr;
      m_props = props;
      if (mcastAddr != null)
         InetAddress.getByName(mcastAddr);
      hosts();
      setBindAddr(bindAddr);
   }

   public String getTierId()
   {
      return m_tierId;
   }

   public Object getTierProperties()
   {
      return m_props;
   }

   public DiscoveryType getDiscoveryType()
   {
      return m_type;
   }

   public String getBindAddr()
   {
      return m_bindAddr;
   }

   public String getMulticastAddr()
   {
      return m_mcastAddr;
   }

   public void setBindAddr(String bindAddr) throws UnknownHostException
   {
      if (bindAddr != null)
         InetAddress.getByName(bindAddr);
      m_bindAddr = bindAddr;
   }

   String getHost()
   {
      return m_myHost;
   }

   /** The "host[port]" entries as socket addresses. */
   private List<InetSocketAddress> hosts() throws UnknownHostException
   {
      List<InetSocketAddress> list = new ArrayList<>();
      for (String h : m_hosts)
      {
         int open = h.indexOf('[');
         if (open < 1 || !h.endsWith("]"))
            throw new UnknownHostException(h);
         list.add(new InetSocketAddress(InetAddress.getByName(h.substring(0, open).trim()),
                                        Integer.parseInt(h.substring(open + 1, h.length() - 1).trim())));
      }
      return list;
   }

   /** A channel for this tier; key and value, when given, go into the member's address. */
   JChannel newChannel(String key, byte[] value) throws Exception
   {
      TP transport;
      Protocol discovery;
      if (m_type == DiscoveryType.MULTICAST)
      {
         transport = new UDP().setMulticastAddress(InetAddress.getByName(m_mcastAddr)).setMulticastPort(m_port);
         discovery = new PING();
      }
      else
      {
         transport = new TCP().setBindPort(m_port).setPortRange(PORT_RANGE);
         discovery = m_type == DiscoveryType.LIST ? new TCPPING().setInitialHosts(hosts()).setPortRange(PORT_RANGE)
                                                  : new TCPGOSSIP().setInitialHosts(hosts());
      }
      transport.setBindAddress(InetAddress.getByName(m_bindAddr == null ? "127.0.0.1" : m_bindAddr));
      Protocol[] stack = {transport, discovery, new MERGE3(), new FD_ALL3().setTimeout(12000).setInterval(3000),
                          new VERIFY_SUSPECT2(), new NAKACK2(), new UNICAST3(), new STABLE(),
                          new GMS().setJoinTimeout(1000).printLocalAddress(false), new MFC(), new UFC(),
                          new FRAG2(), new STATE_TRANSFER()};
      for (Protocol p : stack)
         p.setLevel("warn");
      JChannel channel = new JChannel(stack);
      if (key != null)
         channel.addAddressGenerator(() -> ExtendedUUID.randomUUID().put(key, value));
      return channel;
   }

   @Override
   public String toString()
   {
      return m_type + " tier=" + m_tierId + " host=" + m_myHost + " port=" + m_port + " hosts=" + m_hosts
             + (m_mcastAddr == null ? "" : " mcast=" + m_mcastAddr) + " bind=" + m_bindAddr;
   }
}
