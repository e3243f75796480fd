/*
 * Checks Util.getCRSHome in child JVMs, with and without a CLUSTERWARE_HOME setting in the node's
 * environment.
 */
package oracle.ops.mgmt.has;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Util.getCRSHome on the libsrvmhas stand-in. */
public class UtilTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   @Test
   public void crsHomeFromTheSetting() throws Exception
   {
      new NodeJvm(NodeJvm.cluster(tmp.getRoot()), List.of("CLUSTERWARE_HOME=/opt/crs"), getClass(), "crsHome", "/opt/crs")
         .assertSucceeds();
   }

   @Test
   public void noCrsHomeIsNotFound() throws Exception
   {
      // NodeJvm removes CLUSTERWARE_HOME from the inherited environment, so this run has no CRS
      // home and expects NotFoundException.
      NodeJvm.run(NodeJvm.cluster(tmp.getRoot()), getClass(), "crsHome", "NotFoundException");
   }

   /** Expects the CRS home given, or the exception of that simple name. */
   static void crsHome(String[] args) throws Exception
   {
      String got;
      try
      {
         got = new Util().getCRSHome();
      }
      catch (UtilException e)
      {
         // Reducing the exception to its simple name lets one assertion compare both outcomes.
         got = e.getClass().getSimpleName();
      }
      assertEquals(args[0], got);
   }
}
