package oracle.supercluster.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.eons.BaseNotification;
import oracle.eons.BodyBlock;
import oracle.eons.BodySegment;
import oracle.eons.MessageNotification;
import oracle.eons.ONS;
import oracle.eons.ONSFactory;
import oracle.eons.StateSetNotification;
import oracle.eons.Subscriber;
import oracle.eons.TierDiscoveryInfo;
import oracle.supercluster.impl.cluster.SuperClusterDaemonsTest;
import oracle.supercluster.impl.common.SCClientImpl;
import oracle.supercluster.impl.common.SCRepresentativeImpl;

import org.junit.Test;

/**
 * The representative and the client of CommonFactory in one process, with members of two tiers t1 and t2
 * bridged through the super-cluster tier sc (the factory keeps one of each per process: one scenario).
 */
public class CommonFactoryTest
{
   private static TierDiscoveryInfo tier(String id, int port) throws Exception
   {
      return ONSFactory.createListTierDiscoveryInfo(id, "localhost", port,
                                                    Collections.singletonList("localhost[" + port + "]"), null, null);
   }

   /** A state event body: the release segment with the state operation, NAME and TYPE. */
   private static byte[] stateEvent(String name)
   {
      BodyBlock body = ONSFactory.createBodyBlock();
      BodySegment seg = ONSFactory.createBodySegment("11.2.0.0.0");
      seg.addNewElement(CommonFactory.SC_STATE_OP_NAME, CommonFactory.SC_STATE_OP_SAVE);
      seg.addNewElement("NAME", name);
      seg.addNewElement("TYPE", "service");
      body.addSegment(seg);
      return body.generateBody();
   }

   private static void publish(Subscriber from, String type, byte[] body)
   {
      MessageNotification n = ONSFactory.createNotification(type, body);
      n.setProperty(type, "true");
      from.getPublisher().publish(n);
   }

   /** The next notification of that type (null when none comes in time). */
   private static BaseNotification next(Subscriber s, Class<?> kind, String type, long ms) throws Exception
   {
      for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; )
      {
         BaseNotification n = s.receive(false);
         if (n == null)
            Thread.sleep(50);
         else if (kind.isInstance(n) && (type == null || type.equals(((MessageNotification) n).getType())))
            return n;
      }
      return null;
   }

   /** segment/child/.../element NAME of a body. */
   private static String name(BodyBlock body, String... path)
   {
      List<BodySegment> segs = body.getSegments();
      BodySegment seg = null;
      for (String p : path)
      {
         seg = null;
         for (BodySegment s : segs)
            if (s.getName().equals(p))
               seg = s;
         if (seg == null)
            return "no segment " + p + " in " + body;
         segs = seg.getSegments();
      }
      return seg.getElement("NAME").getValue();
   }

   @Test
   public void representativeKeepsTierStateAnswersRequestsAndReportsALostTier() throws Exception
   {
      int base = SuperClusterDaemonsTest.freePorts(50);
      TierDiscoveryInfo t1 = tier("t1", base);
      TierDiscoveryInfo sc = tier("sc", base + 15);
      CommonFactory factory = CommonFactory.getInstance();
      SCClient client = null;
      SCRepresentative rep = null;
      ONS t1Member = null;
      ONS t2 = null;
      try
      {
         // the client is t1's first member; a t1 member's state event is kept by it and handed to a newer member
         client = factory.createSCClient(t1, ONS.TierName.DB, Version.getVersion());
         t1Member = ONSFactory.createONSRuntime(t1, ONS.TierName.DB);
         Subscriber member = t1Member.createSubscriber(null, SCRepresentative.COMPONENT_DEFAULT, null, new HashMap<>());
         publish(member, "/ORACLE/SUPERCLUSTER/STATEEVENT", stateEvent("svc1"));
         String given = null;
         for (int i = 0; i < 20 && !"svc1".equals(given); i++)
         {
            assertTrue(member.getState(10000));
            StateSetNotification state = (StateSetNotification) next(member, StateSetNotification.class, null, 10000);
            given = name(ONSFactory.generateBodyBlock(state.getArgBytes()), "ROOT", "t1", "11.2.0.0.0");
         }
         assertEquals("svc1", given);

         // no verification host: a lost tier is always reported
         rep = factory.createSCRepresentative(t1, sc, ONS.TierName.BRIDGE, base + 40, 1, null,
                                          Collections.<String>emptyList(), 60);
         t2 = ONSFactory.createONSRuntime(tier("t2", base + 30), ONS.TierName.BRIDGE);
         t2.enableAsBridge(sc, 1, null);
         Map<String, String> props = new HashMap<>();
         props.put("SCInterest", "SCRepresentative");
         Subscriber t2Member = t2.createSubscriber(null, null, null, props);
         publish(t2Member, "/ORACLE/SUPERCLUSTER/STATEEVENT", stateEvent("db1"));

         // a state request names the state wanted; the answer comes under the requester's tier
         BodyBlock request = ONSFactory.createBodyBlock();
         request.addSegment(ONSFactory.createBodySegment("query"));
         request.getSegments().get(0).addNewElement("NAME", "db1");
         MessageNotification response = null;
         for (int i = 0; i < 20 && response == null; i++)
         {
            publish(member, SCRepresentative.STATE_REQUEST, request.generateBody());
            response = (MessageNotification) next(member, MessageNotification.class, SCRepresentative.STATE_RESPONSE, 1000);
            if (response != null && response.getBodyBlock().getSegments().isEmpty())
               response = null;
         }
         assertTrue("no state response", response != null);
         assertEquals("db1", name(response.getBodyBlock(), "t1", "11.2.0.0.0"));

         // t2's last member leaves: the primary representative reports t2 with its last state
         t2.shutdown();
         MessageNotification partition = (MessageNotification)
            next(member, MessageNotification.class, SCRepresentative.NETWORK_PARTITION, 30000);
         assertTrue("no partition notice", partition != null);
         assertEquals("t2", partition.getProperty("tierid"));
         assertEquals("db1", name(partition.getBodyBlock(), "t2", "11.2.0.0.0"));
      }
      finally
      {
         // no group member outlives the test
         if (rep != null)
            ((SCRepresentativeImpl) rep).stop();
         if (client != null)
            ((SCClientImpl) client).stop();
         if (t1Member != null)
            t1Member.shutdown();
         if (t2 != null)
            t2.shutdown();
      }
   }
}
