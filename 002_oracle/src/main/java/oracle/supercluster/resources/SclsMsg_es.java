/*
 * Spanish message table for the Scls facility. ResourceBundle.getBundle picks it for an es locale
 * through the _es suffix, and SclsMsg serves as its parent for any key this class lacks. The rows
 * use the same SclsMsgID keys and layout as SclsMsg. Only the first string of each row is
 * translated; the *Cause and *Action strings are the same English text as in SclsMsg.
 */
package oracle.supercluster.resources;

import java.util.ListResourceBundle;

/**
 * Created through the implicit public no-argument constructor. Any key defined here overrides the
 * same key in SclsMsg.
 */
public class SclsMsg_es extends ListResourceBundle
{
   /**
    * ListResourceBundle calls this once to fill its key map. The values are String[], so getString
    * on these keys would throw ClassCastException.
    */
   public Object[][] getContents()
   {
      // Returns the shared static array itself, not a copy.
      return contents;
   }

   /**
    * The Spanish patterns keep the English placeholder indexes. For example,
    * EONS_SETLISTENPORT_FAILED still takes the port as {0} and its target as {1}. None of these
    * patterns contains an apostrophe, so MessageFormat-style quoting does not come into play.
    */
   private static final Object[][] contents =
   {
      {
         SclsMsgID.SCREP_CREATE_FAILED.ID,
         new String[]
         {
            "Fallo al crear el servidor de Super Cluster Representative para la capa {0}, {1}",
            "*Cause: Failed to create super cluster representative server " +
                "for the given tier.",
            "*Action: Retry after resolving cause stated in message."
         }
      },
      {
         SclsMsgID.GET_ONS_FAILED.ID,
         new String[]
         {
            "Fallo al obtener el tiempo de ejecución de ONS de {0}",
            "*Cause: Failed to get ONS runtime of the given server.",
            "*Action: Retry after resolving cause stated in message."
         }
      },
      {
         SclsMsgID.GET_MBRLIST_FAILED.ID,
         new String[]
         {
            "Fallo al obtener la lista de miembros actuales de la capa {0}",
            "*Cause: Failed to get current member list of the given tier.",
            "*Action: Retry after resolving cause stated in message."
         }
      },
      {
         SclsMsgID.EONS_RUNTIME_NOT_ACTIVE.ID,
         new String[]
         {
            "El tiempo de ejecución de eONS no se estaba ejecutando para la capa {0}",
            "*Cause: eONS runtime was stopped abnormally.",
            "*Action: In cluster environment, try srvctl stop nodeapps -n <node> and srvctl start nodeapps -n <node>. "+
                      "In Oracle Restart environment, try srvctl stop eons and srvctl start eons."
         }
      },
      {
         SclsMsgID.EONS_SETLISTENPORT_FAILED.ID,
         new String[]
         {
            "Fallo al definir el puerto de recepción en {0} para {1}",
            "*Cause: Failed to update listening port of the eONS runtime for this tier.",
            "*Action: Make sure that user has permission to update resource attribute."+
                      " In cluster environment make sure that the clusterware stack is up."
         }
      },
      {
         SclsMsgID.INVALID_LOCALPORT_NUMBER.ID,
         new String[]
         {
            "Puerto de recepción no válido {0} especificado para eONS",
            "*Cause: The specified eONS listening port number is invalid.",
            "*Action: Valid port numbers on Unix are from 1025 to 65535. Provide a valid port number for eONS to listen on."
         }
      },
      {
         SclsMsgID.DUMMY.name(),
         new String[]
         {
            "Mensaje ficticio",
            "Causa",
            "Acción"
         }
      }
   };
}
