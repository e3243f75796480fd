/*
 * French message table for the Scls facility. ResourceBundle.getBundle picks it for an fr locale
 * through the _fr suffix, and SclsMsg serves as its parent for any key this class lacks. The rows
 * use the same keys and three-string layout as SclsMsg. Only the first string is translated; the
 * *Cause and *Action strings repeat the English text.
 */
package oracle.supercluster.resources;

import java.util.ListResourceBundle;

/**
 * Created through the implicit public no-argument constructor. Any key defined here overrides the
 * same key in SclsMsg.
 */
public class SclsMsg_fr extends ListResourceBundle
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
    * Several French patterns write each apostrophe twice. Under java.text.MessageFormat rules,
    * which the {n} placeholders follow, '' yields one apostrophe and a single ' would start a
    * quoted section. For example, formatting GET_ONS_FAILED with the argument x gives "Echec de
    * l'obtention de l'exécution ONS de l'élément x".
    */
   private static final Object[][] contents =
   {
      {
         SclsMsgID.SCREP_CREATE_FAILED.ID,
         new String[]
         {
            "Echec de la création du serveur Super Cluster Representative pour le niveau {0}, {1}",
            "*Cause: Failed to create super cluster representative server " +
                "for the given tier.",
            "*Action: Retry after resolving cause stated in message."
         }
      },
      {
         SclsMsgID.GET_ONS_FAILED.ID,
         new String[]
         {
            "Echec de l''obtention de l''exécution ONS de l''élément {0}",
            "*Cause: Failed to get ONS runtime of the given server.",
            "*Action: Retry after resolving cause stated in message."
         }
      },
      {
         SclsMsgID.GET_MBRLIST_FAILED.ID,
         new String[]
         {
            "Echec de l''obtention de la liste de membres en cours du niveau {0}",
            "*Cause: Failed to get current member list of the given tier.",
            "*Action: Retry after resolving cause stated in message."
         }
      },
      {
         SclsMsgID.EONS_RUNTIME_NOT_ACTIVE.ID,
         new String[]
         {
            "L''exécution eONS n''était pas en cours d''exécution pour le niveau {0}",
            "*Cause: eONS runtime was stopped abnormally.",
            "*Action: In cluster environment, try srvctl stop nodeapps -n <node> and srvctl start nodeapps -n <node>. "+
                      "In Oracle Restart environment, try srvctl stop eons and srvctl start eons."
         }
      },
      {
         SclsMsgID.EONS_SETLISTENPORT_FAILED.ID,
         new String[]
         {
            "Echec de la définition du port d''écoute sur {0} pour {1}",
            "*Cause: Failed to update listening port of the eONS runtime for this tier.",
            "*Action: Make sure that user has permission to update resource attribute."+
                      " In cluster environment make sure that the clusterware stack is up."
         }
      },
      {
         SclsMsgID.INVALID_LOCALPORT_NUMBER.ID,
         new String[]
         {
            "Port d''écoute {0} non valide indiqué pour eONS",
            "*Cause: The specified eONS listening port number is invalid.",
            "*Action: Valid port numbers on Unix are from 1025 to 65535. Provide a valid port number for eONS to listen on."
         }
      },
      {
         SclsMsgID.DUMMY.name(),
         new String[]
         {
            "Message dummy",
            "Cause",
            "Action"
         }
      }
   };
}
