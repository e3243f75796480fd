/*
 * Checks ClusterLock across processes: one child JVM keeps lock L while another child tries it
 * without waiting. Each child exits nonzero when an assertion fails, and NodeJvm reports that. The
 * holder releases L once its standard input is closed, which the tests do by closing the process's
 * output stream.
 */
package oracle.ops.mgmt.has;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** ClusterLock on the libsrvmhas stand-in: locks held by one process as seen from another. */
public class ClusterLockTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   @Test
   public void exclusiveLockHeldElsewhereRefusesNoWait() throws Exception
   {
      File dir = NodeJvm.cluster(tmp.getRoot());
      NodeJvm holder = hold(dir, "exclusive");
      NodeJvm.run(dir, getClass(), "tryLock", "false", "false");
      // Closing the holder's input ends its read loop, so it releases L and exits before L is
      // tried again, this time expecting both modes to be granted.
      holder.proc.getOutputStream().close();
      holder.assertSucceeds();
      NodeJvm.run(dir, getClass(), "tryLock", "true", "true");
   }

   @Test
   public void sharedLocksCoexist() throws Exception
   {
      File dir = NodeJvm.cluster(tmp.getRoot());
      NodeJvm holder = hold(dir, "shared");
      // While a shared holder keeps L, an exclusive try must fail and a shared try must succeed.
      NodeJvm.run(dir, getClass(), "tryLock", "false", "true");
      holder.proc.getOutputStream().close();
      holder.assertSucceeds();
   }

   @Test(expected = ClusterLockNotHeldException.class)
   public void releaseOfALockNotHeldFails() throws Exception
   {
      new ClusterLock().release("never-taken");
   }

   private NodeJvm hold(File dir, String mode) throws Exception
   {
      NodeJvm holder = new NodeJvm(dir, getClass(), "holdLock", mode);
      holder.await("held");
      return holder;
   }

   /** Takes lock L, says "held" and keeps it until its input ends. */
   static void holdLock(String[] args) throws Exception
   {
      ClusterLock lock = new ClusterLock();
      if (args[0].equals("shared"))
         lock.acquireShared("L");
      else
         lock.acquire("L");
      System.out.println("held");
      System.out.flush();
      while (System.in.read() >= 0)
         ;
      lock.release("L");
   }

   /** Tries L exclusive, then shared, without waiting, expecting the given outcomes. */
   static void tryLock(String[] args) throws Exception
   {
      ClusterLock lock = new ClusterLock();
      assertTrue("exclusive", lock.acquireNoWait("L") == Boolean.parseBoolean(args[0]));
      // An exclusive lock that was granted is released first, so the shared try is made with L not
      // held exclusively by this process.
      if (Boolean.parseBoolean(args[0]))
         lock.release("L");
      assertTrue("shared", lock.acquireNoWaitShared("L") == Boolean.parseBoolean(args[1]));
   }
}
