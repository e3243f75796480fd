package oracle.ops.mgmt.has;

/**
 * <tt>NotFoundException</tt> is raised when a requested item cannot
 * be found on this system.
 */
public class NotFoundException extends UtilException
{
   /**
    * Creates a <tt>NotFoundException</tt> with the default message
    */
   public NotFoundException()
   {
      super(NLSMessage.getMessageBundle().getMessage("1009", true));
   }

   /**
    * Creates a <tt>NotFoundException</tt> with the specified message
    * and sub exception
    * @param msg Message describing this error
    * @param e Sub exception for this exception
    */
   public NotFoundException(String msg, Exception e)
   {
      super(msg, e);
   }

   /**
    * Creates a <tt>NotFoundException</tt> with the specified sub exception
    * @param e Sub exception for this exception
    */
   public NotFoundException(Exception e)
   {
      super(e);
   }

   /**
    * Creates a <tt>NotFoundException</tt> with the specified key and message
    * @param key Message index for this error
    * @param arg1 Argument for this message
    * @param nativeError Error code returned by SRVMLIB
    */
   public NotFoundException(String key, String arg1, String nativeError)
   {
      super(NLSMessage.getNLSMessage(key, arg1, nativeError));
   }
}
