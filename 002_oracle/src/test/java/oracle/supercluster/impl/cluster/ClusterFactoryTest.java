/*
 * Tests the gossip server and SCRD resources of ClusterFactory. It checks that creation stores the
 * port, properties, version and discovery settings and reads them back, that only one gossip
 * server can exist, and how removal behaves. Registered resources persist across tests, so @Before
 * removes both through withoutResources, which SuperClusterDaemonsTest also calls before its own
 * tests.
 */
package oracle.supercluster.impl.cluster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.supercluster.cluster.ClusterFactory;
import oracle.supercluster.cluster.GossipServerResourceException;
import oracle.supercluster.common.SCDiscoveryMethod;
import oracle.supercluster.common.SCTierException;
import oracle.supercluster.common.SuperCluster;

import org.junit.Before;
import org.junit.Test;

/**
 * The super-cluster's clusterware resources through ClusterFactory, on the resource registry stand-in.
 */
public class ClusterFactoryTest
{
   /**
    * Passed on every creation and expected back as the same dotted string.
    */
   private static final Version VERSION = new Version("11.2.0.0.0");

   private ClusterFactory factory;

   @Before
   public void removeResources() throws Exception
   {
      // Runs before each test, so every test starts with neither resource registered.
      factory = withoutResources();
   }

   /** The factory, with no gossip server or SCRD resource registered. */
   static ClusterFactory withoutResources() throws Exception
   {
      ClusterFactory factory = ClusterFactory.getInstance();
      try
      {
         // Forced removal goes ahead even when the resource is running. NotExistsException only
         // means there was nothing to remove.
         factory.getGossipServer().remove(true);
      }
      catch (NotExistsException e)
      {
         // none yet
      }
      try
      {
         factory.getSCRDResource().remove(true);
      }
      catch (NotExistsException e)
      {
         // none yet
      }
      return factory;
   }

   private static int freePort() throws IOException
   {
      // Port 0 lets the OS choose a free port. The socket closes on return, so the port is only
      // likely to be free, not reserved.
      try (ServerSocket s = new ServerSocket(0))
      {
         return s.getLocalPort();
      }
   }

   @Test
   public void gossipServerIsRegisteredOnceOnTheFirstScanVip() throws Exception
   {
      int port = freePort();
      Map<String, String> props = new HashMap<String, String>();
      props.put("owner", "test");
      factory.createGossipServer(port, props, VERSION);

      GossipServerResourceImpl gs = (GossipServerResourceImpl) factory.getGossipServer();
      assertEquals(port, gs.port());
      // The resource is expected to be bound to the first SCAN VIP, which this environment
      // resolves to 127.0.0.1.
      assertEquals(InetAddress.getByName("127.0.0.1"), gs.scanVIP().address());
      assertEquals(props, gs.properties());
      assertEquals("11.2.0.0.0", gs.version().toString());
      try
      {
         // A second creation fails with AlreadyExistsException, and the stored port stays the
         // first one.
         factory.createGossipServer(port + 1, new HashMap<String, String>(), VERSION);
         fail("a second gossip server resource was created");
      }
      catch (AlreadyExistsException e)
      {
         assertEquals(port, ((GossipServerResourceImpl) factory.getGossipServer()).port());
      }
   }

   @Test
   public void invalidPortIsRejectedAndNothingIsRegistered() throws Exception
   {
      try
      {
         factory.createGossipServer(0, new HashMap<String, String>(), VERSION);
         fail("port 0 accepted");
      }
      catch (GossipServerResourceException e)
      {
         // Port 0 is rejected. The message starts with the given code and names the "port"
         // attribute.
         assertTrue(e.getMessage(), e.getMessage().startsWith("PRCC-1003: ") && e.getMessage().contains("\"port\""));
      }
      try
      {
         // The rejected creation leaves nothing registered.
         factory.getGossipServer();
         fail("a gossip server resource exists");
      }
      catch (NotExistsException e)
      {
         // expected
      }
   }

   @Test
   public void runningGossipServerIsRemovedOnlyByForce() throws Exception
   {
      // The test expects the resource to count as running while this loopback socket listens on
      // its port. The try block closes the socket once the checks are done.
      try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
      {
         factory.createGossipServer(server.getLocalPort(), new HashMap<String, String>(), VERSION);
         try
         {
            // Removing without force while the port listens throws AlreadyRunningException, and
            // the forced removal in the catch then succeeds.
            factory.getGossipServer().remove(false);
            fail("a running gossip server was removed");
         }
         catch (AlreadyRunningException e)
         {
            factory.getGossipServer().remove(true);
         }
      }
      try
      {
         factory.getGossipServer();
         fail("the removed gossip server resource still exists");
      }
      catch (NotExistsException e)
      {
         // expected
      }
   }

   @Test
   public void listDiscoveryTierReadsBack() throws Exception
   {
      Map<String, Integer> members = new HashMap<String, Integer>();
      members.put("localhost", 7201);
      members.put("otherhost", 7202);
      // List discovery: tier "sc" on port 7200, with members given as host to port.
      factory.createSCRDResource("sc", 7200, members, new HashMap<String, String>(), VERSION);

      SuperCluster tier = factory.getSCRDResource().tier();
      assertEquals("sc", tier.getTierName());
      assertEquals(7200, tier.port());
      assertEquals(SCDiscoveryMethod.LIST, tier.discoveryMethod());
      assertEquals(members, tier.memberList());
      // The resource is limited to one instance.
      assertEquals(1, factory.getSCRDResource().getMaxCardinality());
      try
      {
         // A list tier has no multicast address, so asking for one throws SCTierException.
         tier.getMulticastAddress();
         fail("a list tier gave a multicast address");
      }
      catch (SCTierException e)
      {
         assertTrue(e.getMessage(), e.getMessage().contains("SCLC-1017"));
      }
   }

   @Test
   public void multicastDiscoveryTierReadsBackTheChosenAddress() throws Exception
   {
      // The creation call with no tier details chooses multicast discovery.
      factory.createSCRDResource(VERSION);

      String chosen = System.getProperty("oracle.ons.multicastaddr");
      SuperCluster tier = factory.getSCRDResource().tier();
      assertEquals(SCDiscoveryMethod.MULTICAST, tier.discoveryMethod());
      // The chosen address is read back as the oracle.ons.multicastaddr system property in
      // "address:port" form, and the stored tier has to match it.
      assertEquals(chosen, tier.getMulticastAddress().getHostAddress() + ":" + tier.getMulticastPort());
      assertTrue(chosen, tier.getMulticastAddress().isMulticastAddress());
      // Creating the resource also sets a farm GUID system property.
      assertTrue(System.getProperty("oracle.farm.guid") != null);
   }
}
