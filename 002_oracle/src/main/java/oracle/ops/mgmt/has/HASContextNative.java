package oracle.ops.mgmt.has;

/**
 * Native definitions used by HASContext to set up the native layer.
 */
class HASContextNative
{
   static native void allocHASContext(int moduleInit, HASNativeResult result)
   throws HASContextException;

   static native void freeHASContext(HASNativeResult result)
   throws HASContextException;
}
