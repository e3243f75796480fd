package oracle.ops.mgmt.has;

/**
 * <tt>UtilException</tt> is thrown by Util and the user and home queries of the HAS layer.
 */
public class UtilException extends HASException
{
   public UtilException(String msg)
   {
      super(msg);
   }

   public UtilException(String msg, Exception e)
   {
      super(msg, e);
   }

   public UtilException(Exception e)
   {
      super(e);
   }

   /**
    * Creates a <tt>UtilException</tt> from a message key, as the native layer does
    * @param key Message index for this error
    * @param arg1 Argument for this message
    * @param nativeError Error text returned by SRVMLIB
    */
   public UtilException(String key, String arg1, String nativeError)
   {
      super(NLSMessage.getNLSMessage(key, arg1, nativeError));
   }
}
