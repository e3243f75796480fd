package oracle.ops.mgmt.has;

/**
 * <tt>ClusterAliasNotFoundException</tt> is raised when a cluster alias does not exist.
 */
public class ClusterAliasNotFoundException extends ClusterAliasException
{
   public ClusterAliasNotFoundException(String msg, Exception e)
   {
      super(msg, e);
   }

   /**
    * Creates a <tt>ClusterAliasNotFoundException</tt> from a message key, as the native layer does
    * @param key Message index for this error
    * @param arg1 Argument for this message
    * @param nativeError Error text returned by SRVMLIB
    */
   public ClusterAliasNotFoundException(String key, String arg1, String nativeError)
   {
      super(NLSMessage.getNLSMessage(key, arg1, nativeError));
   }
}
