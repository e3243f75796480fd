/*
 * Carries the Brazilian Portuguese texts for the supercluster messages, chosen by
 * ResourceBundle.getBundle through the _pt_BR suffix for that locale. Every key maps to an array
 * whose first element is the translated message and whose second and third elements are the
 * English Cause and Action lines.
 */
package oracle.supercluster.resources;

import java.util.ListResourceBundle;

public class SclsMsg_pt_BR extends ListResourceBundle
{
   /**
    * Supplies the static key/value table to ListResourceBundle, which scans it once and then
    * serves getObject and getString lookups from its own map. A missing key raises
    * MissingResourceException unless a parent bundle has it.
    */
   public Object[][] getContents()
   {
      return contents;
   }
   /**
    * The translations keep {0} and {1} in the same order as the Italian texts, for example the
    * port before the tier in the set-listen-port message. Each value array must keep message,
    * Cause and Action in that order, since they are stored by position.
    */
   static private final Object[][] contents =
   {
{SclsMsgID.SCREP_CREATE_FAILED.ID,
  new String[] {"Falha ao criar o servidor do Super Cluster Representative para a camada {0}, {1}", 
      "*Cause: Failed to create super cluster representative server for the given tier.", 
      "*Action: Retry after resolving cause stated in message."}}, 
{SclsMsgID.GET_ONS_FAILED.ID,
  new String[] {"Falha ao obter o runtime de ONS de {0}", 
      "*Cause: Failed to get ONS runtime of the given server.", 
      "*Action: Retry after resolving cause stated in message."}}, 
{SclsMsgID.GET_MBRLIST_FAILED.ID,
  new String[] {"Falha ao obter a lista atual de membros da camada {0}", 
      "*Cause: Failed to get current member list of the given tier.", 
      "*Action: Retry after resolving cause stated in message."}},
{SclsMsgID.EONS_RUNTIME_NOT_ACTIVE.ID,
  new String[] {"O runtime de eONS não estava sendo executado para a camada {0}", 
      "*Cause: eONS runtime was stopped abnormally.", 
      "*Action: In cluster environment, try srvctl stop nodeapps -n <node> and srvctl start nodeapps -n <node>. In Oracle Restart environment, try srvctl stop eons and srvctl start eons."}},
{SclsMsgID.EONS_SETLISTENPORT_FAILED.ID,
  new String[] {"Falha ao definir a porta de listening para {0} de {1}", 
      "*Cause: Failed to update listening port of the eONS runtime for this tier.", 
      "*Action: Make sure that user has permission to update resource attribute. In cluster environment make sure that the clusterware stack is up."}},
{SclsMsgID.INVALID_LOCALPORT_NUMBER.ID,
  new String[] {"Porta de listening {0} inválida especificada para eONS", 
      "*Cause: The specified eONS listening port number is invalid.", 
      "*Action: Valid port numbers on Unix are from 1025 to 65535. Provide a valid port number for eONS to listen on."}},
{SclsMsgID.DUMMY.name(),
   new String[] {"Mensagem fictícia", "Causa", "Ação"}
    }
   };  
}
