/*
 * STAND-IN for the clusterware's own configuration (what only the clusterware knows: the cluster, its nodes,
 * shared paths). Shared by the Java stand-ins under stubs/java; the C stand-ins in stubs/native read the same
 * file and settings, and the CRS home from env CLUSTERWARE_HOME. Settings (README.md):
 *   env CLUSTERWARE_CONF   the configuration file, key=value (default <java.io.tmpdir>/clusterware/cluster.conf;
 *                          missing = a one-node, non-cluster setup on this host)
 *   env CLUSTERWARE_STATE  the state directory (default <java.io.tmpdir>/clusterware/state)
 *   -Dclusterware.node     the local node's name (default the short host name)
 */
package oracle.cluster.stub;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public final class ClusterwareConf
{
   private ClusterwareConf() {}

   private static String setting(String env, String dflt)
   {
      String v = System.getenv(env);
      return (v == null || v.isEmpty()) ? dflt : v;
   }

   private static File base()
   {
      return new File(System.getProperty("java.io.tmpdir"), "clusterware");
   }

   /** The configuration file's settings, read anew on each call (empty when there is none). */
   public static Properties conf()
   {
      Properties p = new Properties();
      File f = new File(setting("CLUSTERWARE_CONF", new File(base(), "cluster.conf").getPath()));
      if (f.isFile())
      {
         try (InputStream in = new FileInputStream(f))
         {
            p.load(in);
         }
         catch (IOException e)
         {
            throw new IllegalStateException("cannot read " + f + ": " + e.getMessage(), e);
         }
      }
      return p;
   }

   public static String get(String key, String dflt)
   {
      String v = conf().getProperty(key);
      return (v == null || v.trim().isEmpty()) ? dflt : v.trim();
   }

   /** The state directory, created on first use. */
   public static File stateDir()
   {
      File d = new File(setting("CLUSTERWARE_STATE", new File(base(), "state").getPath()));
      d.mkdirs();
      return d;
   }

   public static String hostName()
   {
      try
      {
         String h = InetAddress.getLocalHost().getHostName();
         int dot = h.indexOf('.');
         return dot > 0 ? h.substring(0, dot) : h;
      }
      catch (IOException e)
      {
         return "localhost";
      }
   }

   public static String localNode()
   {
      return System.getProperty("clusterware.node", hostName());
   }

   /** The configured nodes ("nodes=name:role,..."), else just this node. */
   public static List<String> nodes()
   {
      List<String> names = new ArrayList<>();
      for (String entry : get("nodes", localNode()).split("[,\\s]+"))
      {
         if (!entry.isEmpty())
            names.add(entry.split(":")[0]);
      }
      return names;
   }

   /** A cluster when is_cluster says so, else when more than one node is configured. */
   public static boolean isCluster()
   {
      String v = get("is_cluster", null);
      return v != null ? Boolean.parseBoolean(v) : nodes().size() > 1;
   }

   /**
    * The directory that stands for the root of a node's file system when a command runs there:
    * node_dir.&lt;node&gt;, or null for the local node and nodes without one.
    */
   public static File nodeDir(String node)
   {
      String d = get("node_dir." + node, null);
      return d == null ? null : new File(d);
   }

   /** The file that stands for a path on a node's file system: under node_dir.&lt;node&gt;, else the path itself. */
   public static File nodeFile(String node, String path)
   {
      File d = nodeDir(node);
      return d == null ? new File(path) : new File(d, path);
   }

   /** The active nodes ("active_nodes=a,b"), else all configured nodes. */
   public static List<String> activeNodes()
   {
      String v = get("active_nodes", null);
      return v == null ? nodes() : List.of(v.split("[,\\s]+"));
   }

   /** True when the path is one of, or lies under one of, the shared paths ("shared_paths=/a,/b"). */
   public static boolean isSharedPath(String path)
   {
      java.nio.file.Path p = new File(path).toPath().toAbsolutePath().normalize();
      for (String s : get("shared_paths", "").split(","))
      {
         if (!s.trim().isEmpty() && p.startsWith(new File(s.trim()).toPath().toAbsolutePath().normalize()))
            return true;
      }
      return false;
   }
}
