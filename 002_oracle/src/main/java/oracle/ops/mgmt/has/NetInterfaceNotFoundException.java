package oracle.ops.mgmt.has;

/**
 * <tt>NetInterfaceNotFoundException</tt> is raised when a network interface does not exist.
 */
public class NetInterfaceNotFoundException extends VIPException
{
   /**
    * Creates a <tt>NetInterfaceNotFoundException</tt> from a message key, as the native layer does
    * @param key Message index for this error
    * @param arg1 Argument for this message
    * @param nativeError Error text returned by SRVMLIB
    */
   public NetInterfaceNotFoundException(String key, String arg1, String nativeError)
   {
      super(NLSMessage.getNLSMessage(key, arg1, nativeError));
   }
}
