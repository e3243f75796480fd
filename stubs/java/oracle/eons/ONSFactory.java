/*
 * STAND-IN for the notification library oracle.eons (outside host), handing the group work to JGroups:
 * runtimes, discovery servers, proxies, notifications, bodies and tier discovery settings.
 */
package oracle.eons;

import java.net.UnknownHostException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ONSFactory
{
   private ONSFactory()
   {
   }

   /** A runtime on the tier; the tier name is not needed by this stand-in. */
   public static ONS createONSRuntime(TierDiscoveryInfo tier, ONS.TierName name)
   {
      return new ONS(tier);
   }

   public static DiscoveryServer createDiscoveryServer(String bindAddr, int port)
   {
      return new DiscoveryServer(bindAddr, port);
   }

   public static ProxyListener createLazyProxy(TierDiscoveryInfo tier, ONS.TierName name, int port)
   {
      return new ProxyListener(port, tier);
   }

   public static MessageNotification createNotification(String type, byte[] body)
   {
      return new MessageNotification(type, body, new LinkedHashMap<>());
   }

   public static BodyBlock createBodyBlock()
   {
      return new BodyBlock();
   }

   public static BodySegment createBodySegment(String name)
   {
      return new BodySegment(name);
   }

   public static BodyBlock generateBodyBlock(byte[] body)
   {
      return BodyBlock.parse(body);
   }

   public static String createNewGuid()
   {
      return UUID.randomUUID().toString();
   }

   public static TierDiscoveryInfo createMulticastTierDiscoveryInfo(String tier, String mcastAddr, int mcastPort,
                                                                    String bindAddr, Map<String, String> props)
      throws UnknownHostException
   {
      return new TierDiscoveryInfo(tier, TierDiscoveryInfo.DiscoveryType.MULTICAST, null, mcastPort, null,
                                   mcastAddr, bindAddr, props);
   }

   /** members: "host[port]" of the tier's members. */
   public static TierDiscoveryInfo createListTierDiscoveryInfo(String tier, String myHost, int myPort,
                                                               List<String> members, String bindAddr,
                                                               Map<String, String> props)
      throws UnknownHostException
   {
      return new TierDiscoveryInfo(tier, TierDiscoveryInfo.DiscoveryType.LIST, myHost, myPort, members, null,
                                   bindAddr, props);
   }

   /** servers: "address[port]" of the discovery servers. */
   public static TierDiscoveryInfo createGossipTierDiscoveryInfo(String tier, String myHost, int myPort,
                                                                 List<String> servers, String bindAddr,
                                                                 Map<String, String> props)
      throws UnknownHostException
   {
      return new TierDiscoveryInfo(tier, TierDiscoveryInfo.DiscoveryType.GOSSIP, myHost, myPort, servers, null,
                                   bindAddr, props);
   }
}
