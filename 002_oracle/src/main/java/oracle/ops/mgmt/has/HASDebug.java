/*
 * Static guard helpers: a null-string check that throws IllegalArgumentException, and three
 * assertFunc overloads that throw a package exception prefixed with the internal-error message
 * when the condition is false.
 */
package oracle.ops.mgmt.has;

/**
 * This class contains all the assert function used in this package.
 */

class HASDebug
{
   static void assertStringArgument(String argument, String argumentName) throws IllegalArgumentException
   {
      if (argument == null)
         throw new IllegalArgumentException(NLSMessage.getIllegalNullArgumentErrorMessage(argumentName));
   }

   /**
    * The alias argument only selects this overload; its value is never read, which also holds for
    * vip and util below.
    */
   static void assertFunc(ClusterAlias alias, boolean condition, String msg) throws ClusterAliasException
   {
      if (!condition)
         throw new ClusterAliasException(NLSMessage.getInternalErrorMessage() + " : " + msg);
   }

   static void assertFunc(VIP vip, boolean condition, String msg) throws VIPException
   {
      if (!condition)
         throw new VIPException(NLSMessage.getInternalErrorMessage() + " : " + msg);
   }

   static void assertFunc(Util util, boolean condition, String msg) throws UtilException
   {
      if (!condition)
         throw new UtilException(NLSMessage.getInternalErrorMessage() + ":" + msg);
   }

}
