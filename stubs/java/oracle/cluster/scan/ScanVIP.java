/*
 * STAND-IN for the clusterware client library (oracle.cluster.*): a SCAN virtual IP.
 */
package oracle.cluster.scan;

import java.net.InetAddress;

public interface ScanVIP
{
   InetAddress address();

   String getScanName();
}
