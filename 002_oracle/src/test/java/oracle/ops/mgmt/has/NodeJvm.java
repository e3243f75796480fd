package oracle.ops.mgmt.has;

import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * Test helper: a JVM playing node n1 of a stand-in cluster whose configuration (cluster.conf) and state lie in
 * one directory. It runs one static method of a test class, given the remaining arguments, and exits 0 when
 * that returns; the libsrvmhas stand-in reads its settings from the environment, so each job gets its own.
 */
class NodeJvm
{
   final Process proc;
   private final BufferedReader out;

   /** Writes the cluster configuration of a test into dir. */
   static File cluster(File dir, String... confLines) throws IOException
   {
      try (PrintWriter w = new PrintWriter(new File(dir, "cluster.conf")))
      {
         for (String line : confLines)
            w.println(line);
      }
      return dir;
   }

   /** Starts test.method(args); env entries "NAME=value" are added to the node's environment. */
   NodeJvm(File dir, List<String> env, Class<?> test, String method, String... args) throws IOException
   {
      List<String> cmd = new ArrayList<>(Arrays.asList(
         System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
         "-Djava.library.path=" + System.getProperty("java.library.path"), "-Dclusterware.node=n1",
         NodeJvm.class.getName(), test.getName(), method));
      cmd.addAll(Arrays.asList(args));
      ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
      Map<String, String> e = pb.environment();
      e.remove("CLUSTERWARE_HOME");
      e.put("CLUSTERWARE_CONF", new File(dir, "cluster.conf").getPath());
      e.put("CLUSTERWARE_STATE", new File(dir, "state").getPath());
      for (String kv : env)
         e.put(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
      proc = pb.start();
      out = new BufferedReader(new InputStreamReader(proc.getInputStream()));
   }

   NodeJvm(File dir, Class<?> test, String method, String... args) throws IOException
   {
      this(dir, List.of(), test, method, args);
   }

   /** Reads the node's output up to the given line. */
   void await(String line) throws IOException
   {
      for (String l = out.readLine(); !line.equals(l); l = out.readLine())
         assertTrue("node ended before printing " + line, l != null);
   }

   /** Waits for the node to end; fails with its output unless it exited 0. */
   void assertSucceeds() throws Exception
   {
      boolean ended = proc.waitFor(60, TimeUnit.SECONDS);
      if (!ended)
         proc.destroyForcibly();
      String rest = out.lines().collect(Collectors.joining("\n"));
      assertTrue(rest, ended && proc.exitValue() == 0);
   }

   static void run(File dir, Class<?> test, String method, String... args) throws Exception
   {
      new NodeJvm(dir, test, method, args).assertSucceeds();
   }

   public static void main(String[] args) throws Throwable
   {
      Method m = Class.forName(args[0]).getDeclaredMethod(args[1], String[].class);
      m.setAccessible(true);
      try
      {
         m.invoke(null, (Object)Arrays.copyOfRange(args, 2, args.length));
      }
      catch (InvocationTargetException e)
      {
         throw e.getCause();
      }
   }
}
