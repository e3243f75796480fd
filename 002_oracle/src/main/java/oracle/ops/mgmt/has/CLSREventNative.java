/*
 * Both methods are static native, so calling either before its library is loaded throws
 * UnsatisfiedLinkError.
 */
package oracle.ops.mgmt.has;

/**
 * Native definitions used by CLSREvent.
 */
class CLSREventNative
{
   static native void waitForNodeDownEvent(HASNativeResult result)
   throws HASContextException, CLSREventException;

   static native void postNodeDownEvent(HASNativeResult result)
   throws HASContextException, CLSREventException;
}
