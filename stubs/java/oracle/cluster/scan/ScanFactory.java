/*
 * STAND-IN for the clusterware client library (oracle.cluster.*): the SCAN VIPs, from the setting
 * vips=name=address,... of the cluster configuration (default localhost=127.0.0.1).
 */
package oracle.cluster.scan;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.impl.scan.ScanVIPImpl;
import oracle.cluster.stub.ClusterwareConf;
import oracle.cluster.util.NotExistsException;

public class ScanFactory
{
   private static final ScanFactory s_instance = new ScanFactory();

   private ScanFactory() {}

   public static ScanFactory getInstance()
   {
      return s_instance;
   }

   /** The configured VIPs in their order; an address that does not resolve is a VIP that does not exist. */
   public List<ScanVIP> getScanVIPs() throws NotExistsException
   {
      List<ScanVIP> vips = new ArrayList<>();
      for (String entry : ClusterwareConf.get("vips", "localhost=127.0.0.1").split("[,\\s]+"))
      {
         int eq = entry.indexOf('=');
         if (eq <= 0)
            continue;
         try
         {
            vips.add(new ScanVIPImpl(entry.substring(0, eq), InetAddress.getByName(entry.substring(eq + 1))));
         }
         catch (UnknownHostException e)
         {
            throw new NotExistsException("SCAN VIP " + entry + " does not resolve: " + e.getMessage());
         }
      }
      return vips;
   }
}
