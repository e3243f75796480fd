/*
 * Checks that GroupMembership sees a group only after ClusterUtil registers it, in a child JVM for
 * cluster c1.
 */
package oracle.ops.mgmt.has;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** GroupMembership on the libsrvmhas stand-in. */
public class GroupMembershipTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   @Test
   public void seesGroupsOnceRegistered() throws Exception
   {
      NodeJvm.run(NodeJvm.cluster(tmp.getRoot(), "cluster_name=c1"), getClass(), "groups");
   }

   static void groups(String[] args) throws Exception
   {
      GroupMembership gm = new GroupMembership();
      assertFalse(gm.checkGroup("crsd"));
      assertFalse(gm.checkOCRgroup());
      ClusterUtil cu = new ClusterUtil();
      cu.regInGroup("crsd", 1);
      // The OCR group check is expected to look for ocr_ followed by the cluster name, here ocr_c1
      // from the configuration.
      cu.regInGroup("ocr_c1", 2);
      assertTrue(gm.checkGroup("crsd"));
      assertTrue(gm.checkOCRgroup());
   }
}
