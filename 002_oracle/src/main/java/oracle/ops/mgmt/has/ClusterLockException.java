/*
 * Offers three constructors (message only, message with cause, or cause only), each handed
 * straight to HASException.
 */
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
}
