/*
 * Static lookups in the Prkh message bundle. Each call fetches the bundle again and formats a
 * fixed message id, passing any arguments as a string array.
 */
package oracle.ops.mgmt.has;

import oracle.ops.mgmt.nls.MessageBundle;

class NLSMessage 
{
   static MessageBundle getMessageBundle()
   {
      return MessageBundle.getMessageBundle("Prkh");
   }

   static String getInternalErrorMessage()
   {
      return getMessageBundle().getMessage("1001", true);
   }

   static String getNoMemErrorMessage()
   {
      return getMessageBundle().getMessage("1003", true);
   }

   static String getHASNativeContextErrorMessage()
   {
      // Uses the same id as getInternalErrorMessage, so both return identical text.
      return getMessageBundle().getMessage("1001", true);
   }

   static String getIllegalNullArgumentErrorMessage(String argument)
   {
      String[] args = new String[] {argument};
      return getMessageBundle().getMessage("1008", true, args);
   }

   static String getHASInitFailed()
   {
      return getMessageBundle().getMessage("1010", true);
   }

   static String getCausedBy()
   {
      return getMessageBundle().getMessage("1007", true);
   }

   static String getUserNotFoundErrorMessage(String user)
   {
      String[] args = new String[] {user};
      return getMessageBundle().getMessage("1012", true, args);
   }

   static String getInsufficientPrivilegeMessage(String message)
   {
      String[] args = new String[] {message};
      return getMessageBundle().getMessage("1011", true, args);
   }

   static String getNoSuchOracleHome(String oh)
   {
      String[] args = new String[] {oh};
      return getMessageBundle().getMessage("1013", true, args);
   }

   static String getMisMatchOracleUser(String myUser, String oUser, String ohome)
   {
      String[] args = new String[] {myUser, oUser, ohome};
      return getMessageBundle().getMessage("1014", true, args);
   }

   /**
    * A null arg1 passes a null argument array rather than a one-element array holding null. A
    * non-null nativeError is appended after a newline and two spaces, giving the key text, then an
    * indented native error line.
    */
   static String getNLSMessage(String key, String arg1, String nativeError)
   {
      MessageBundle mb = getMessageBundle();

      String[] args = null;

      if (arg1 != null)
      {
         args = new String[1];
         args[0] = arg1;
      }

      if (nativeError == null)
        return mb.getMessage(key, true, args);

      return mb.getMessage(key, true, args) + "\n  " + nativeError;
   }
}
