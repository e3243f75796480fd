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

   /**
    * Creates a <tt>ClusterUtilException</tt> from a message key, as the native layer does
    * @param key Message index for this error
    * @param arg1 Argument for this message
    * @param nativeError Error text returned by SRVMLIB
    */
   public ClusterUtilException(String key, String arg1, String nativeError)
   {
      super(NLSMessage.getNLSMessage(key, arg1, nativeError));
   }
}
