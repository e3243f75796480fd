package oracle.ops.mgmt.has;

/**
 * <tt>UserNotFoundException</tt> is thrown when a specified Oracle user
 * cannot be located on the system.
 */
public class UserNotFoundException extends UtilException
{
   /**
    * Creates a <tt>UserNotFoundException</tt> with the given user name
    * @param user Name of the user which is not found
    */
   public UserNotFoundException(String user)
   {
      super(NLSMessage.getUserNotFoundErrorMessage(user));
   }

   /**
    * Creates a <tt>UserNotFoundException</tt> with the given user name and sub 
    * exception.
    * @param user Name of the user which is not found
    * @param e Sub exception for this exception
    */
   public UserNotFoundException(String user, Exception e)
   {
      super(NLSMessage.getUserNotFoundErrorMessage(user), e);
   }

   /**
    * Creates a <tt>UserNotFoundException</tt> with the specified key and message
    * @param key Message index for this error
    * @param arg1 Argument for this message
    * @param nativeError Error code returned by SRVMLIB
    */
   public UserNotFoundException(String key, String arg1, String nativeError)
   {
      super(NLSMessage.getNLSMessage(key, arg1, nativeError));
   }
}
