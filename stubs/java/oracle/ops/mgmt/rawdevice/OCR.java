/*
 * STAND-IN for the clusterware registry client (oracle.ops.mgmt.rawdevice): whether this node runs in cluster
 * mode, from the cluster configuration (is_cluster).
 */
package oracle.ops.mgmt.rawdevice;

import oracle.cluster.stub.ClusterwareConf;

public class OCR
{
   public static boolean isCluster() throws OCRException
   {
      try
      {
         return ClusterwareConf.isCluster();
      }
      catch (IllegalStateException e)
      {
         throw new OCRException(e.getMessage(), e);
      }
   }
}
