package oracle.ops.mgmt.has;

/**
 * <tt>AlreadyExistsException</tt> is raised when an item to create, or a member to add, already exists.
 */
public class AlreadyExistsException extends HASException
{
   /**
    * Creates a <tt>AlreadyExistsException</tt> from a message key, as the native layer does
    * @param key Message index for this error
    * @param arg1 Argument for this message
    * @param nativeError Error text returned by SRVMLIB
    */
   public AlreadyExistsException(String key, String arg1, String nativeError)
   {
      super(NLSMessage.getNLSMessage(key, arg1, nativeError));
   }
}
