/*
 * STAND-IN for the clusterware's SRVM context: the process-wide setup of the clusterware client layer.
 * The stand-ins need no setup (they read the clusterware configuration on each call,
 * oracle.cluster.stub.ClusterwareConf), so init() does nothing and may be called any number of times.
 */
package oracle.cluster.util;

public final class SRVMContext
{
   private static final SRVMContext s_instance = new SRVMContext();

   private SRVMContext() {}

   public static SRVMContext getInstance()
   {
      return s_instance;
   }

   public void init() throws SRVMContextException
   {
   }
}
