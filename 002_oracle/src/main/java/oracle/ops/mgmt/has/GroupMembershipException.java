/*
 * Offers two constructors, message or message with cause, both handed to HASException; there is no
 * cause-only form.
 */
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
}
