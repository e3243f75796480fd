/*
 * STAND-IN for the clusterware client library (oracle.cluster.*): a SCAN VIP of the cluster configuration.
 */
package oracle.cluster.impl.scan;

import java.net.InetAddress;

import oracle.cluster.scan.ScanVIP;

public class ScanVIPImpl implements ScanVIP
{
   private final String m_name;
   private final InetAddress m_address;

   public ScanVIPImpl(String name, InetAddress address)
   {
      m_name = name;
      m_address = address;
   }

   /** The clusterware resource name of VIP number vip of SCAN number scan. */
   public static String getResourceName(int scan, int vip)
   {
      return "ora.scan" + scan + ".vip" + vip;
   }

   public InetAddress address()
   {
      return m_address;
   }

   public String getScanName()
   {
      return m_name;
   }
}
