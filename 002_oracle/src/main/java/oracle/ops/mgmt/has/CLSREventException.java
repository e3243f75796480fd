package oracle.ops.mgmt.has;

/**
 * <tt>CLSREventException</tt> is thrown by CLSREvent.
 */
public class CLSREventException extends HASException
{
   public CLSREventException(String msg)
   {
      super(msg);
   }

   public CLSREventException(String msg, Exception e)
   {
      super(msg, e);
   }

   /**
    * Creates a <tt>CLSREventException</tt> from a message key, as the native layer does
    * @param key Message index for this error
    * @param arg1 Argument for this message
    * @param nativeError Error text returned by SRVMLIB
    */
   public CLSREventException(String key, String arg1, String nativeError)
   {
      super(NLSMessage.getNLSMessage(key, arg1, nativeError));
   }
}
