package oracle.ops.mgmt.has;

/**
 * <tt>ClusterLockException</tt> is thrown by ClusterLock.
 */
public class ClusterLockException extends HASException
{
   public ClusterLockException(String msg)
   {
      super(msg);
   }

   public ClusterLockException(String msg, Exception e)
   {
      super(msg, e);
   }

   public ClusterLockException(Exception e)
   {
      super(e);
   }

   /**
    * Creates a <tt>ClusterLockException</tt> from a message key, as the native layer does
    * @param key Message index for this error
    * @param arg1 Argument for this message
    * @param nativeError Error text returned by SRVMLIB
    */
   public ClusterLockException(String key, String arg1, String nativeError)
   {
      super(NLSMessage.getNLSMessage(key, arg1, nativeError));
   }
}
