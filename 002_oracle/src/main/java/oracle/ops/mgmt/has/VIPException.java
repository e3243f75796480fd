package oracle.ops.mgmt.has;

/**
 * <tt>VIPException</tt> is thrown by the VIP operations.
 */
public class VIPException extends HASException
{
   public VIPException(String msg)
   {
      super(msg);
   }

   /**
    * Creates a <tt>VIPException</tt> from a message key, as the native layer does
    * @param key Message index for this error
    * @param arg1 Argument for this message
    * @param nativeError Error text returned by SRVMLIB
    */
   public VIPException(String key, String arg1, String nativeError)
   {
      super(NLSMessage.getNLSMessage(key, arg1, nativeError));
   }
}
