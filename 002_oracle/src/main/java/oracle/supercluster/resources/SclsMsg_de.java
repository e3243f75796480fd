/*
 * German message table for the Scls facility. ResourceBundle.getBundle chooses it for a de locale
 * through the _de suffix, and SclsMsg serves as its parent for any key this class lacks. It keeps
 * the same keys and the same three-string row layout as SclsMsg. Only the first string of each row
 * is translated; the *Cause and *Action strings match the English ones word for word.
 */
package oracle.supercluster.resources;

import java.util.ListResourceBundle;

/**
 * Created through the implicit public no-argument constructor. Any key defined here overrides the
 * same key in SclsMsg.
 */
public class SclsMsg_de extends ListResourceBundle
{
   /**
    * ListResourceBundle reads this once to build its lookup. A null key or null value in the table
    * would make that load throw NullPointerException.
    */
   public Object[][] getContents()
   {
      // Returns the shared static array itself, not a copy.
      return contents;
   }

   /**
    * The German patterns keep the English placeholder indexes, so SCREP_CREATE_FAILED still takes
    * the tier as {0} and a second value as {1}. None of these patterns contains an apostrophe,
    * which MessageFormat-style formatting would treat as a quote mark.
    */
   private static final Object[][] contents =
   {
      {
         SclsMsgID.SCREP_CREATE_FAILED.ID,
         new String[]
         {
            "Super Cluster Representative-Server für Tier {0}, {1} konnte nicht erstellt werden",
            "*Cause: Failed to create super cluster representative server " +
                "for the given tier.",
            "*Action: Retry after resolving cause stated in message."
         }
      },
      {
         SclsMsgID.GET_ONS_FAILED.ID,
         new String[]
         {
            "ONS-Laufzeitumgebung von {0} konnte nicht abgerufen werden",
            "*Cause: Failed to get ONS runtime of the given server.",
            "*Action: Retry after resolving cause stated in message."
         }
      },
      {
         SclsMsgID.GET_MBRLIST_FAILED.ID,
         new String[]
         {
            "Aktuelle Member-Liste der Tier {0} konnte nicht abgerufen werden",
            "*Cause: Failed to get current member list of the given tier.",
            "*Action: Retry after resolving cause stated in message."
         }
      },
      {
         SclsMsgID.EONS_RUNTIME_NOT_ACTIVE.ID,
         new String[]
         {
            "eONS-Laufzeitumgebung war für Tier {0} nicht gestartet",
            "*Cause: eONS runtime was stopped abnormally.",
            "*Action: In cluster environment, try srvctl stop nodeapps -n <node> and srvctl start nodeapps -n <node>. "+
                      "In Oracle Restart environment, try srvctl stop eons and srvctl start eons."
         }
      },
      {
         SclsMsgID.EONS_SETLISTENPORT_FAILED.ID,
         new String[]
         {
            "Listening-Port konnte nicht auf {0} für {1} festgelegt werden",
            "*Cause: Failed to update listening port of the eONS runtime for this tier.",
            "*Action: Make sure that user has permission to update resource attribute."+
                      " In cluster environment make sure that the clusterware stack is up."
         }
      },
      {
         SclsMsgID.INVALID_LOCALPORT_NUMBER.ID,
         new String[]
         {
            "Ungültiger Listening-Port {0} für eONS angegeben",
            "*Cause: The specified eONS listening port number is invalid.",
            "*Action: Valid port numbers on Unix are from 1025 to 65535. Provide a valid port number for eONS to listen on."
         }
      },
      {
         SclsMsgID.DUMMY.name(),
         new String[]
         {
            "Dummy-Meldung",
            "Ursache",
            "Maßnahme"
         }
      }
   };
}
