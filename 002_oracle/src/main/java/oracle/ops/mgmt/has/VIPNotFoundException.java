package oracle.ops.mgmt.has;

/**
 * <tt>VIPNotFoundException</tt> is raised when a VIP does not exist.
 */
public class VIPNotFoundException extends VIPException
{
   /**
    * Creates a <tt>VIPNotFoundException</tt> from a message key, as the native layer does
    * @param key Message index for this error
    * @param arg1 Argument for this message
    * @param nativeError Error text returned by SRVMLIB
    */
   public VIPNotFoundException(String key, String arg1, String nativeError)
   {
      super(NLSMessage.getNLSMessage(key, arg1, nativeError));
   }
}
