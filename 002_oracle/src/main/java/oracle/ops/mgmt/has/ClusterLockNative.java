/*
 * Declares the JNI entry points for named cluster locks, both exclusive and shared, and each one
 * writes its outcome into the passed HASNativeResult.
 */
package oracle.ops.mgmt.has;

/**
 * Native definitions used by ClusterLock.
 */
class ClusterLockNative
{
   static native void acquire(HASNativeResult result, String lockName)
   throws HASContextException, ClusterLockException;

   /**
    * The NoWait variants return a boolean from the native side, where acquire and acquireShared
    * return nothing.
    */
   static native boolean acquireNoWait(HASNativeResult result, String lockName)
   throws HASContextException, ClusterLockException;

   static native void acquireShared(HASNativeResult result, String lockName)
   throws HASContextException, ClusterLockException;

   static native boolean acquireNoWaitShared(HASNativeResult result, String lockName)
   throws HASContextException, ClusterLockException;

   static native void release(HASNativeResult result, String lockName)
   throws HASContextException, ClusterLockException;
}
