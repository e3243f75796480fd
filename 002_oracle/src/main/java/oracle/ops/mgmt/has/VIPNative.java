/*
 * Declares the JNI calls that create and delete VIPs and query network interfaces; unlike
 * ClusterLockNative and UtilNative, these take a VIPNativeResult.
 */
package oracle.ops.mgmt.has;

/**
 * Native definitions of the VIP operations of HASContext.
 */
class VIPNative
{
   static native void createVIP(VIPNativeResult result, String vipName, String ip,
                                String nodeName, String netMask, String[] interfaces)
   throws HASContextException, VIPException, NodeNotFoundException, AlreadyExistsException;

   static native void deleteVIP(VIPNativeResult result, String vipName)
   throws HASContextException, VIPException, VIPNotFoundException;

   /**
    * Only listNetInterfaces declares NetInterfaceNotFoundException; listNetInterfacesEx declares
    * only VIPException and HASContextException.
    */
   static native String[] listNetInterfaces(VIPNativeResult result)
   throws HASContextException, VIPException, NetInterfaceNotFoundException;

   static native String[] listNetInterfacesEx(VIPNativeResult result)
   throws HASContextException, VIPException;

   static native String getNetMask(VIPNativeResult result, String netIF)
   throws HASContextException, VIPException;
}
