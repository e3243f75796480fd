/*
 * Runs each of the three daemon classes in its own JVM through run(), with CLUSTERWARE_HOME set to
 * a fresh crshome folder. Each test waits for the daemon's RMI control object through control(),
 * checks its status and the logs, port files or sockets it produces, and then stops it. clean()
 * removes resources left by earlier tests, and stopDaemons destroys every child started, short
 * commands included. freePorts is public so other tests can reserve a block of consecutive ports.
 */
package oracle.supercluster.impl.cluster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.rmi.Naming;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.XMLFormatter;

import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.ops.mgmt.cluster.Version;
import oracle.supercluster.cluster.ClusterFactory;
import oracle.supercluster.cluster.SCFileHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The three super-cluster daemons run as their users start them: each in its own JVM on the resources of
 * the clusterware stand-in, controlled over RMI on its port + 1.
 */
public class SuperClusterDaemonsTest
{
   private static final Version VERSION = new Version("11.2.0.0.0");

   @Rule
   public TemporaryFolder m_tmp = new TemporaryFolder();

   /**
    * Every child started by run(), including short command runs, so that stopDaemons can kill any
    * still alive.
    */
   private final List<Process> m_daemons = new ArrayList<>();
   private File m_crsHome;
   private ClusterFactory m_factory;

   /** The first of n consecutive ports that are free on 127.0.0.1. */
   public static int freePorts(int n) throws IOException
   {
      // Asks the OS for one free port as the base, then binds each of the next n ports on
      // loopback. Any failed bind, or a block that would go past 65535, starts over with a new
      // base. Example: n 50 and base 65500 gives 65550, which is not free, so the loop tries
      // again. The probe sockets are closed, so nothing stays reserved.
      while (true)
      {
         int base;
         try (ServerSocket s = new ServerSocket(0))
         {
            base = s.getLocalPort();
         }
         boolean free = base + n < 65536;
         for (int p = base; free && p < base + n; p++)
         {
            try (ServerSocket s = new ServerSocket(p, 1, InetAddress.getLoopbackAddress()))
            {
               // free
            }
            catch (IOException e)
            {
               free = false;
            }
         }
         if (free)
            return base;
      }
   }

   @Before
   public void clean() throws Exception
   {
      // Each test gets its own crshome, so the log and port-file checks only see that test's
      // files.
      m_crsHome = m_tmp.newFolder("crshome");
      m_factory = ClusterFactoryTest.withoutResources();
      // The eons resource may remain registered from an earlier test and is unregistered first.
      if (eonsResource().exists())
         eonsResource().unregister();
   }

   @After
   public void stopDaemons() throws InterruptedException
   {
      // Children that have already exited are included. The wait is up to 30 seconds per child.
      for (Process p : m_daemons)
         p.destroyForcibly().waitFor(30, TimeUnit.SECONDS);
   }

   private static CRSResourceImpl eonsResource() throws Exception
   {
      return CRSFactoryImpl.getInstance().create("eons", NodeAppsFactory.EONS_RESOURCE);
   }

   /** Starts a program in its own JVM as bin/run does, with the run settings of README.md. */
   private Process run(Class<?> main, String... args) throws IOException
   {
      // Same java binary, class path and library path. RMI and IPv4 are pinned to the loopback
      // address, and the node name localhost shows up in the log path the gossip test reads.
      List<String> cmd = new ArrayList<>(Arrays.asList(
         new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"),
         "-Djava.library.path=" + System.getProperty("java.library.path"), "-Djava.rmi.server.hostname=127.0.0.1", "-Djava.net.preferIPv4Stack=true", "-Dclusterware.node=localhost",
         "-Doracle.supercluster.cluster.server=" + main.getName()));
      // Arguments starting with -D go before the class name as JVM options, and the rest go after
      // it as program arguments. Example: run(SCRServerImpl.class, "status") passes "status" to
      // main.
      for (String a : args)
         if (a.startsWith("-D"))
            cmd.add(a);
      cmd.add(main.getName());
      for (String a : args)
         if (!a.startsWith("-D"))
            cmd.add(a);
      ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
      // Daemons look under this folder for their logs and port files, and the tests read from the
      // same place.
      pb.environment().put("CLUSTERWARE_HOME", m_crsHome.getPath());
      Process p = pb.start();
      m_daemons.add(p);
      return p;
   }

   /** Runs a short command; its output. */
   private static String finish(Process p, int expectedExit) throws Exception
   {
      // Up to 60 seconds for exit. The merged output is read afterwards and becomes the message if
      // the exit code differs.
      assertTrue("no exit", p.waitFor(60, TimeUnit.SECONDS));
      String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
      assertEquals(out, expectedExit, p.exitValue());
      return out;
   }

   /** The control object of a daemon, once it is bound. */
   private static EONSControl control(Process daemon, Class<?> main, int port) throws Exception
   {
      // The control object is bound on port + 1 under the class name. Example: port 5000 gives
      // //localhost:5001/ followed by that name.
      String url = "//localhost:" + (port + 1) + "/" + main.getName();
      for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end; Thread.sleep(200))
      {
         // A daemon that has died fails at once, with its output as the message.
         if (!daemon.isAlive())
            throw new AssertionError(new String(daemon.getInputStream().readAllBytes()));
         try
         {
            // A failed lookup means the object is not bound yet, so the loop retries every 200 ms
            // for up to 60 seconds.
            return (EONSControl) Naming.lookup(url);
         }
         catch (Exception e)
         {
            // not bound yet
         }
      }
      throw new AssertionError("not bound: " + url);
   }

   private static void stopAndExit(EONSControl control, Process daemon) throws Exception
   {
      // After stop, the daemon must exit on its own within 30 seconds with code 0.
      control.stop();
      assertTrue("did not exit", daemon.waitFor(30, TimeUnit.SECONDS));
      assertEquals(0, daemon.exitValue());
   }

   @Test
   public void gossipServerRunsFromItsResourceAndStopsOverRmi() throws Exception
   {
      // Two ports: the gossip port itself and port + 1 for RMI.
      int port = freePorts(2);
      m_factory.createGossipServer(port, new HashMap<String, String>(), VERSION);

      Process daemon = run(GOSServerImpl.class);
      EONSControl control = control(daemon, GOSServerImpl.class, port);
      assertTrue(control.status());
      // Connecting shows that the daemon listens on the port stored in its resource.
      new Socket(InetAddress.getLoopbackAddress(), port).close();
      stopAndExit(control, daemon);

      // The log lies under log/<node>/srvm in crshome, and the node comes from -Dclusterware.node.
      String log = new String(Files.readAllBytes(new File(m_crsHome, "log/localhost/srvm/GOSServerImpl_0.log").toPath()));
      assertTrue(log, log.contains("Discovery Server status=0"));
   }

   @Test
   public void logHandlerTakesTheFormatterNamedInItsProperty() throws Exception
   {
      // The handler's property holds the name of a second property, and that property holds the
      // formatter class.
      System.setProperty("oracle.supercluster.cluster.SCFileHandler.formatter", "test.formatter");
      System.setProperty("test.formatter", XMLFormatter.class.getName());
      try
      {
         SCFileHandler handler = new SCFileHandler(m_crsHome.getPath());
         handler.publish(new LogRecord(Level.INFO, "formatted"));
         handler.close();
      }
      finally
      {
         // Cleared in finally so that later tests in this JVM get the default formatter.
         System.clearProperty("oracle.supercluster.cluster.SCFileHandler.formatter");
         System.clearProperty("test.formatter");
      }
      // The handler writes eonsd_0.log into the folder it was given.
      String log = new String(Files.readAllBytes(new File(m_crsHome, "eonsd_0.log").toPath()));
      assertTrue(log, log.contains("<message>formatted</message>"));
   }

   private static String ask(int port, String request) throws IOException
   {
      // The reply is read until the server closes the connection.
      try (Socket s = new Socket(InetAddress.getLoopbackAddress(), port))
      {
         OutputStream out = s.getOutputStream();
         out.write(request.getBytes());
         out.flush();
         InputStream in = s.getInputStream();
         return new String(in.readAllBytes());
      }
   }

   @Test
   public void eonsServerWritesItsPortFileAndAnswersStatusChecks() throws Exception
   {
      // Fourteen ports: the EONS port, port + 1 for RMI, and the list member at port + 3.
      int port = freePorts(14);
      Process daemon = run(EONSServerImpl.class, "-Dclusterware.attr.PORT=" + port,
                           "-Dclusterware.attr.DISCOVERY_METHOD=list",
                           "-Dclusterware.attr.MEMBER_LIST=localhost:" + (port + 3));
      EONSControl control = control(daemon, EONSServerImpl.class, port);
      assertTrue(control.status());

      // The daemon writes exactly one file named eons_… into eons/init, and the file holds its
      // status port number.
      File[] portFiles = new File(m_crsHome, "eons/init").listFiles();
      assertEquals(1, portFiles.length);
      assertTrue(portFiles[0].getName().startsWith("eons_"));
      int statusPort = Integer.parseInt(new String(Files.readAllBytes(portFiles[0].toPath())).trim());
      // "check_eons" is answered with "up_eons", and any other request in this test gets
      // "invalid".
      assertEquals("up_eons", ask(statusPort, "check_eons"));
      assertEquals("invalid", ask(statusPort, "status"));
      stopAndExit(control, daemon);
   }

   @Test
   public void scrctlStartsReportsAndStopsTheRepresentative() throws Exception
   {
      // Forty ports: EONS at base, its member at base + 3, the SCRD tier at base + 20 with RMI at
      // base + 21, and its member at base + 25.
      int base = freePorts(40);
      Map<String, String> eons = new HashMap<String, String>();
      eons.put("PORT", String.valueOf(base));
      eons.put("DISCOVERY_METHOD", "list");
      eons.put("MEMBER_LIST", "localhost:" + (base + 3));
      // Registers the eons resource with list discovery on ports inside the reserved block.
      eonsResource().register(eons);
      Map<String, Integer> members = new HashMap<String, Integer>();
      members.put("localhost", base + 25);
      m_factory.createSCRDResource("sc", base + 20, members, new HashMap<String, String>(), VERSION);

      Process daemon = run(SCRServerImpl.class, "start");
      // Only waits until the daemon is bound; the checks below use separate command runs.
      control(daemon, SCRServerImpl.class, base + 20);
      // Each command runs in a short JVM of its own. "status" prints true and exits 0, and an
      // unknown argument exits 1 naming it.
      assertTrue(finish(run(SCRServerImpl.class, "status"), 0).contains("true"));
      assertTrue(finish(run(SCRServerImpl.class, "Bogus"), 1).contains("Illegal argument : Bogus"));
      finish(run(SCRServerImpl.class, "stop"), 0);
      // The "stop" command makes the started daemon exit with code 0.
      assertTrue("did not exit", daemon.waitFor(30, TimeUnit.SECONDS));
      assertEquals(0, daemon.exitValue());
      // With no daemon running, "status" exits 1.
      finish(run(SCRServerImpl.class, "status"), 1);
   }
}
