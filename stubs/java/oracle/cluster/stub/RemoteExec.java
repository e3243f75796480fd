/*
 * STAND-IN for the clusterware's remote execution: runs a task "on another node" of the stand-in cluster. The
 * node is played by a child JVM on this machine with the same class path, library path and environment
 * (CLUSTERWARE_CONF, CLUSTERWARE_STATE), and -Dclusterware.node set to that node. The task and its result
 * (or the exception it threw) travel as serialized objects through files in the temporary directory.
 */
package oracle.cluster.stub;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.concurrent.Callable;

public final class RemoteExec
{
   private RemoteExec() {}

   /** Runs the task as the given node and returns its result; an exception the task threw is thrown here. */
   public static <T> T call(String node, Callable<T> task) throws Exception
   {
      File in = File.createTempFile("remote-in", ".ser");
      File out = File.createTempFile("remote-out", ".ser");
      try
      {
         write(in, (Serializable)task);
         String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
         Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                                        "-Djava.library.path=" + System.getProperty("java.library.path"),
                                        "-Djava.io.tmpdir=" + System.getProperty("java.io.tmpdir"),
                                        "-Dclusterware.node=" + node,
                                        RemoteExec.class.getName(), in.getPath(), out.getPath())
            .inheritIO().start();
         int rc = p.waitFor();
         if (out.length() == 0)
            throw new IOException("remote execution on node " + node + " failed, exit code " + rc);
         Object r;
         try (ObjectInputStream ois = new ObjectInputStream(new FileInputStream(out)))
         {
            r = ois.readObject();
         }
         if (rc != 0)
            throw (Exception)r;
         @SuppressWarnings("unchecked")
         T t = (T)r;
         return t;
      }
      finally
      {
         in.delete();
         out.delete();
      }
   }

   private static void write(File f, Object o) throws IOException
   {
      try (ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(f)))
      {
         oos.writeObject(o);
      }
   }

   /** The node's side: args = the task file, the result file. Exits 0 with the result, 1 with the exception. */
   public static void main(String[] args) throws Exception
   {
      Callable<?> task;
      try (ObjectInputStream ois = new ObjectInputStream(new FileInputStream(args[0])))
      {
         task = (Callable<?>)ois.readObject();
      }
      try
      {
         write(new File(args[1]), task.call());
      }
      catch (Exception e)
      {
         write(new File(args[1]), e);
         System.exit(1);
      }
      System.exit(0);
   }
}
