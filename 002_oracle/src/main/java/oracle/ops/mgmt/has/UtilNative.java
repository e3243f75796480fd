/*
 * Declares the static JNI calls behind the user, group, privilege and CRS home queries, each
 * taking a HASNativeResult for the native side to fill, so no instance is needed to call them.
 */
package oracle.ops.mgmt.has;

/**
 * Native definitions of the user, group and home queries of HASContext.
 */
class UtilNative
{
   static native String getOracleUser(HASNativeResult result, String oraHome, String oraSID)
   throws HASContextException, UtilException;

   static native String getCurrentUser(HASNativeResult result)
   throws HASContextException, UtilException;

   static native String getCurrentUserPrimaryGroup(HASNativeResult result)
   throws HASContextException, UtilException;

   static native String getPrimaryGroup(HASNativeResult result, String userName)
   throws HASContextException, UtilException;

   static native boolean isGroupMember(HASNativeResult result, String userName, String groupName)
   throws HASContextException, UtilException;

   static native boolean hasHAPrivilege(HASNativeResult result)
   throws HASContextException, UtilException;

   /**
    * becomeOracleUser and becomeHAPrivilegedUser return nothing and declare
    * InsufficientPrivilegeException rather than UtilException, so their failures arrive as those
    * exceptions or through the result.
    */
   static native void becomeOracleUser(HASNativeResult result, String oraHome, String oraSID)
   throws HASContextException, InsufficientPrivilegeException, UserNotFoundException;

   static native void becomeHAPrivilegedUser(HASNativeResult result)
   throws HASContextException, InsufficientPrivilegeException;

   /**
    * getCRSHome is the only method here that declares NotFoundException.
    */
   static native String getCRSHome(HASNativeResult result)
   throws HASContextException, UtilException, NotFoundException;

   static native boolean isUserValid(HASNativeResult result, String userName)
   throws HASContextException, UtilException;
}
