package oracle.ops.mgmt.has;

/**
 * Native definitions used by GroupMembership.
 */
class GroupMembershipNative
{
   static native boolean checkGroup(HASNativeResult result, String groupName)
   throws HASContextException, GroupMembershipException;
}
