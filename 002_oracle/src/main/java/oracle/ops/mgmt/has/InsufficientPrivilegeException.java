package oracle.ops.mgmt.has;

/**
 * <tt>InsufficientPrivilegeException</tt> is thrown when the current user 
 * has insufficient privileges to execute a transaction
 */
public class InsufficientPrivilegeException extends UtilException
{
   /**
    * Creates a <tt>InsufficientPrivilegeException</tt> with a given message
    * @param msg Message describing this error
    */
   public InsufficientPrivilegeException(String msg)
   {
      super(NLSMessage.getInsufficientPrivilegeMessage(msg));
   }

   /**
    * Creates a <tt>InsufficientPrivilegeException</tt> with a given message
    * and sub exception.
    * @param msg Message describing this exception
    * @param e Sub exception for this exception
    */
   public InsufficientPrivilegeException(String msg, Exception e)
   {
      super(NLSMessage.getInsufficientPrivilegeMessage(msg), e);
   }

   /**
    * Creates a <tt>InsufficientPrivilegeException</tt> with a given 
    * sub exception.
    * @param e Sub exception for this exception
    */
   public InsufficientPrivilegeException(Exception e)
   {
      super(e);
   }

   /**
    * Creates a <tt>InsufficientPrivilegeException</tt> with the specified key and message
    * @param key Message index for this error
    * @param arg1 Argument for this message
    * @param nativeError Error code returned by SRVMLIB
    */
   public InsufficientPrivilegeException(String key, String arg1, String nativeError)
   {
      this(NLSMessage.getNLSMessage(key, arg1, nativeError));
   }
}
