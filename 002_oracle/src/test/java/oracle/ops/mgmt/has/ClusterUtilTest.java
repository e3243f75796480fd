/*
 * Runs ClusterUtil queries in child JVMs acting as node n1. The configuration names the cluster,
 * the node roles and the active nodes, and the test checks how group registration changes later
 * answers.
 */
package oracle.ops.mgmt.has;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** ClusterUtil on the libsrvmhas stand-in, as node n1 of a two-node cluster. */
public class ClusterUtilTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   @Test
   public void answersFromTheClusterConfigurationAndGroups() throws Exception
   {
      // The roles hub and rim decide the HUB and RIM lists, and the space after the comma must not
      // end up in the names n1 and n2.
      NodeJvm.run(NodeJvm.cluster(tmp.getRoot(), "cluster_name=c1", "nodes=n1:hub, n2:rim", "active_nodes=n2"),
                  getClass(), "queries");
   }

   static void queries(String[] args) throws Exception
   {
      ClusterUtil cu = new ClusterUtil();
      assertEquals("c1", cu.getClusterName());
      assertEquals("n1", cu.getLocalNodeName());
      assertArrayEquals(new String[] {"n1", "n2"}, cu.getNodeNames());
      assertArrayEquals(new String[] {"n1"}, cu.getHUBNodes());
      assertArrayEquals(new String[] {"n2"}, cu.getRIMNodes());
      assertArrayEquals(new String[] {"n2"}, cu.getActiveNodes());

      // Before regInGroup, DBORCL is no clustered database and its live daemons read null rather
      // than an empty array. Registering from n1 with port 4711 makes n1 its only live daemon,
      // with that port.
      assertFalse(cu.checkClustDb("DBORCL"));
      assertEquals(null, cu.getLiveDaemons("DBORCL"));
      cu.regInGroup("DBORCL", 4711);
      assertTrue(cu.checkClustDb("DBORCL"));
      assertArrayEquals(new String[] {"n1"}, cu.getLiveDaemons("DBORCL"));
      assertEquals(4711, cu.getGSDPortNum("DBORCL", "n1"));

      try
      {
         cu.getHostName("n9");
         fail("unknown node");
      }
      catch (ClusterUtilException e)
      {
         assertTrue(e.getMessage(), e.getMessage().contains("PRKH-3005: Entity n9 was not registered"));
      }
   }

   @Test
   public void checkClustDbReportsAFailedCall() throws Exception
   {
      NodeJvm.run(NodeJvm.cluster(tmp.getRoot()), getClass(), "failedCheck");
   }

   static void failedCheck(String[] args) throws Exception
   {
      try
      {
         // A null database name makes the call fail, and this must surface as PRKH-1002 rather
         // than as a false result.
         new ClusterUtil().checkClustDb(null);
         fail("a failed native call read as database down");
      }
      catch (ClusterUtilException e)
      {
         assertTrue(e.getMessage(), e.getMessage().contains("PRKH-1002"));
      }
   }
}
