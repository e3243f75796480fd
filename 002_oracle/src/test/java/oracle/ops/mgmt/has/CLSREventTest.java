package oracle.ops.mgmt.has;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** CLSREvent on the libsrvmhas stand-in: a node-down event posted by one process ends the wait of another. */
public class CLSREventTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   @Test
   public void postEndsTheWaitOfAnotherProcess() throws Exception
   {
      File dir = NodeJvm.cluster(tmp.getRoot());
      NodeJvm waiter = new NodeJvm(dir, getClass(), "waitForEvent");
      waiter.await("waiting");
      // a post with nobody waiting yet is lost; post until the waiter has seen one
      for (int i = 0; i < 5 && !waiter.proc.waitFor(1, TimeUnit.SECONDS); i++)
         NodeJvm.run(dir, getClass(), "postEvent");
      waiter.assertSucceeds();
   }

   static void waitForEvent(String[] args) throws Exception
   {
      CLSREvent event = new CLSREvent();
      System.out.println("waiting");
      System.out.flush();
      event.waitForNodeDownEvent();
   }

   static void postEvent(String[] args) throws Exception
   {
      new CLSREvent().postNodeDownEvent();
   }
}
