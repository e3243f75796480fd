/*
 * Supplies Italian texts for the supercluster messages as a ListResourceBundle, which
 * ResourceBundle.getBundle picks for Italian locales by the _it suffix of the class name. Each
 * entry maps a message key to a three-string array: the localized message text, then a Cause line
 * and an Action line, which stay in English.
 */
package oracle.supercluster.resources;

import java.util.ListResourceBundle;

public class SclsMsg_it extends ListResourceBundle
{
   /**
    * Returns the same static table on every call; ListResourceBundle reads it on the first lookup
    * and builds its key map from it, so a null key or value would throw NullPointerException
    * there, and a repeated key would keep only its last value.
    */
   public Object[][] getContents()
   {
      return contents;
   }
   /**
    * {0} and {1} are positional placeholders: the first argument fills {0} and the second fills
    * {1}. The final entry is keyed by the DUMMY constant's name() instead of an ID field.
    */
   static private final Object[][] contents =
   {
{SclsMsgID.SCREP_CREATE_FAILED.ID,
  new String[] {"Creazione del server Super Cluster Representative per il livello {0}, {1} non riuscito", 
    "*Cause: Failed to create super cluster representative server for the given tier.", 
    "*Action: Retry after resolving cause stated in message."}}, 
{SclsMsgID.GET_ONS_FAILED.ID,
  new String[] {"Recupero del runtime ONS di {0} non riuscito", 
    "*Cause: Failed to get ONS runtime of the given server.", 
    "*Action: Retry after resolving cause stated in message."}}, 
{SclsMsgID.GET_MBRLIST_FAILED.ID,
  new String[] {"Recupero della lista di membri correnti del livello {0} non riuscito", 
    "*Cause: Failed to get current member list of the given tier.", 
    "*Action: Retry after resolving cause stated in message."}}, 
{SclsMsgID.EONS_RUNTIME_NOT_ACTIVE.ID,
  new String[] {"Il runtime eONS non è in esecuzione per il livello {0}", 
    "*Cause: eONS runtime was stopped abnormally.", 
    "*Action: In cluster environment, try srvctl stop nodeapps -n <node> and srvctl start nodeapps -n <node>. In Oracle Restart environment, try srvctl stop eons and srvctl start eons."}}, 
{SclsMsgID.EONS_SETLISTENPORT_FAILED.ID,
  new String[] {"Impostazione della porta di ascolto su {0} per {1} non riuscita", 
    "*Cause: Failed to update listening port of the eONS runtime for this tier.", 
    "*Action: Make sure that user has permission to update resource attribute. In cluster environment make sure that the clusterware stack is up."}}, 
{SclsMsgID.INVALID_LOCALPORT_NUMBER.ID,
 new String[] {"Porta di ascolto {0} non valida specificata per eONS", 
 "*Cause: The specified eONS listening port number is invalid.", 
 "*Action: Valid port numbers on Unix are from 1025 to 65535. Provide a valid port number for eONS to listen on."}},
{SclsMsgID.DUMMY.name(),
   new String[] {"Messaggio fittizio", "Causa", "Azione"}
    }
   };  
}
