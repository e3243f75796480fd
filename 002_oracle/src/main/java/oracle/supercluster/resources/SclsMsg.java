/*
 * Base message table for the Scls facility. It is a ListResourceBundle that maps each SclsMsgID
 * key to a String[] holding an English message pattern, a *Cause line and an *Action line.
 * SclsMsgID sets ID to name(), so every key is the constant's name, for example "GET_ONS_FAILED",
 * and the DUMMY row's name() key follows the same form. ResourceBundle.getBundle uses this class
 * when no locale suffix matches, and the localized bundles fall back to it for any key they lack.
 */
package oracle.supercluster.resources;

import java.util.ListResourceBundle;

/**
 * No constructor is declared here. ResourceBundle.getBundle creates the bundle with the implicit
 * public no-argument constructor.
 */
public class SclsMsg extends ListResourceBundle
{

   /**
    * ListResourceBundle calls this on the first lookup to fill its key map. The values are
    * String[], so getString on these keys would throw ClassCastException; callers use getObject or
    * getStringArray.
    */
   public Object[][] getContents()
   {
      // Returns the shared static array itself, not a copy.
      return contents;
   }

   /**
    * The patterns use {n} placeholders by index. The range 1025 to 65535 in the
    * INVALID_LOCALPORT_NUMBER action is only message text; nothing in this class checks a port
    * number.
    */
   private static final Object[][] contents =
   {
      {
         SclsMsgID.SCREP_CREATE_FAILED.ID,
         new String[]
         {
            "Failed to create super cluster representative server " +
        "for tier {0}, {1}",
            "*Cause: Failed to create super cluster representative server " +
                "for the given tier.",
            "*Action: Retry after resolving cause stated in message."
         }
      },
      {
         SclsMsgID.GET_ONS_FAILED.ID,
         new String[]
         {
            "Failed to get ONS runtime of {0}",
            "*Cause: Failed to get ONS runtime of the given server.",
            "*Action: Retry after resolving cause stated in message."
         }
      },
      {
         SclsMsgID.GET_MBRLIST_FAILED.ID,
         new String[]
         {
            "Failed to get current member list of tier {0}",
            "*Cause: Failed to get current member list of the given tier.",
            "*Action: Retry after resolving cause stated in message."
         }
      },
      {
         SclsMsgID.EONS_RUNTIME_NOT_ACTIVE.ID,
         new String[]
         {
            "eONS runtime was not running for tier {0}",
            "*Cause: eONS runtime was stopped abnormally.",
            "*Action: In cluster environment, try srvctl stop nodeapps -n <node> and srvctl start nodeapps -n <node>. "+
                      "In Oracle Restart environment, try srvctl stop eons and srvctl start eons."
         }
      },
      {
         SclsMsgID.EONS_SETLISTENPORT_FAILED.ID,
         new String[]
         {
            "Failed to set listening port to {0} for {1}",
            "*Cause: Failed to update listening port of the eONS runtime for this tier.",
            "*Action: Make sure that user has permission to update resource attribute."+
                      " In cluster environment make sure that the clusterware stack is up."
         }
      },
      {
         SclsMsgID.INVALID_LOCALPORT_NUMBER.ID,
         new String[]
         {
            "Invalid listening port {0} specified for eONS",
            "*Cause: The specified eONS listening port number is invalid.",
            "*Action: Valid port numbers on Unix are from 1025 to 65535. Provide a valid port number for eONS to listen on."
         }
      },
      {
         SclsMsgID.DUMMY.name(),
         new String[]
         {
            "Dummy message",
            "Cause",
            "Action"
         }
      }
   };
}
