package oracle.ops.mgmt.has;

/**
 * <tt>GroupMembershipException</tt> is thrown by GroupMembership.
 */
public class GroupMembershipException extends HASException
{
   public GroupMembershipException(String msg)
   {
      super(msg);
   }

   public GroupMembershipException(String msg, Exception e)
   {
      super(msg, e);
   }

   /**
    * Creates a <tt>GroupMembershipException</tt> from a message key, as the native layer does
    * @param key Message index for this error
    * @param arg1 Argument for this message
    * @param nativeError Error text returned by SRVMLIB
    */
   public GroupMembershipException(String key, String arg1, String nativeError)
   {
      super(NLSMessage.getNLSMessage(key, arg1, nativeError));
   }
}
