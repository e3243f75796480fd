/*
 * Runs one scripted life cycle of the cluster alias web in a child JVM configured with nodes n1
 * and n2. It checks each operation, and the exception that each repeated or misplaced operation
 * raises.
 */
package oracle.ops.mgmt.has;

import static org.junit.Assert.fail;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** ClusterAlias on the libsrvmhas stand-in, as node n1; node n2 is reached through the remote execution. */
public class ClusterAliasTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   @Test
   public void createJoinLeaveDelete() throws Exception
   {
      NodeJvm.run(NodeJvm.cluster(tmp.getRoot(), "nodes=n1,n2"), getClass(), "aliasLife");
   }

   static void aliasLife(String[] args) throws Exception
   {
      ClusterAlias ca = new ClusterAlias();
      ca.create("web", "10.1.1.1", "255.255.255.0");
      try
      {
         ca.create("web", "10.1.1.2", "255.255.255.0");
         fail("alias created twice");
      }
      catch (AlreadyExistsException expected)
      {
      }

      ca.addNode("web");
      ca.addNode("web");              // already a member: success
      ca.addNode("web", "n2");
      ca.removeNode("web", "n2");
      try
      {
         // A second removal of the remote node only has to raise some ClusterAliasException,
         // whereas the local node's repeated removal below must raise NodeNotFoundException in
         // particular.
         ca.removeNode("web", "n2");
         fail("n2 left twice");
      }
      catch (ClusterAliasException expected)
      {
      }
      ca.removeNode("web");
      try
      {
         ca.removeNode("web");
         fail("n1 left twice");
      }
      catch (NodeNotFoundException expected)
      {
      }

      ca.delete("web");
      try
      {
         ca.delete("web");
         fail("alias deleted twice");
      }
      catch (ClusterAliasNotFoundException expected)
      {
      }
      try
      {
         // Adding a node to the deleted alias must fail the same way as deleting it again.
         ca.addNode("web", "n2");
         fail("joined a missing alias");
      }
      catch (ClusterAliasNotFoundException expected)
      {
      }
   }
}
