/*
 * Offers three constructors (message only, message with cause, or cause only), each handed
 * straight to HASException.
 */
package oracle.ops.mgmt.has;

/**
 * <tt>ClusterUtilException</tt> is thrown by ClusterUtil.
 */
public class ClusterUtilException extends HASException
{
   public ClusterUtilException(String msg)
   {
      super(msg);
   }

   public ClusterUtilException(String msg, Exception e)
   {
      super(msg, e);
   }

   public ClusterUtilException(Exception e)
   {
      super(e);
   }
}
