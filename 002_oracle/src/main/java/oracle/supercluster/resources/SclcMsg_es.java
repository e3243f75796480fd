/*
 * Supplies Spanish text for the super cluster client messages as a list resource bundle keyed by
 * message identifier strings. Each key maps to a three-string array: the translated message with
 * MessageFormat-style placeholders, then cause and action lines left in English.
 * ResourceBundle.getBundle selects this class for a Spanish locale, and getContents gives the
 * table to ListResourceBundle to build its lookup map. Entries must be read with getObject or
 * getStringArray, since getString would fail with ClassCastException on an array value.
 */
package oracle.supercluster.resources;

import java.util.ListResourceBundle;

public class SclcMsg_es extends ListResourceBundle
{
    /**
     * The content of the bundle
     */
    private static final Object[][] contents =
      {
        {
          SclcMsgID.GET_ADDR_FAILED.ID,
          new String[]{
                       "Fallo al recuperar la direcci\u00f3n de {0}, {1}",
                       "*Cause: Failed to retrieve current address of the resource.",
                       "*Action: Make sure that resource is running and that user has read permission on resource profile and try again."}
          },

        {
          SclcMsgID.GET_REFRESH_RATE_FAILED.ID,
          new String[]{"L\u00ednea de mensaje ficticio", "*Cause:", "*Action:"}
          },

        {
          SclcMsgID.SET_REFRESH_RATE_FAILED.ID,
          new String[]{"L\u00ednea de mensaje ficticio", "*Cause:", "*Action:"}
          },

        {
          SclcMsgID.GET_TIER_NAMES_FAILED.ID,
          new String[]{
                       "Fallo al recuperar los nombres de capa registrados en {0}, {1}",
                       "*Cause: Failed to retrieve tier names.",
                       "*Action: Make sure that resource is running and try again."}
          },

        {
          SclcMsgID.GET_TIER_MBRS_FAILED.ID,
          new String[]{
                       "Fallo al recuperar los miembros de la capa {0} registrados en {1}, {2}",
                       "*Cause: Failed to retrieve tier members.",
                       "*Action: Make sure that resource is running and try again."}
          },

        {
          SclcMsgID.GET_TIERS_FAILED.ID,
          new String[]{
                       "Fallo al obtener las capas de miembro {0}",
                       "*Cause: Failed to get member tiers.",
                       "*Action: Make sure that tier specific representatives are running and try again."}
          },

         {
          SclcMsgID.GET_CLUSTER_TIER_FAILED.ID,
          new String[]{
                       "Fallo al obtener la instancia de capa de cluster {0}",
                       "*Cause: Failed to get cluster tier instance.",
                       "*Action: Make sure that cluster tier is configured and try again."}
          },

         {
          SclcMsgID.GET_TDI_FAILED.ID,
          new String[]{
                       "Fallo al obtener la informaci\u00f3n de detecci\u00f3n para la capa {0}, {1}",
                       "*Cause: Failed to get tier discovery information",
                       "*Action: Retry after resolving cause stated in message"}
          },

         {
          SclcMsgID.GET_FILTERS_FAILED.ID,
          new String[]{
                       "Fallo al obtener los filtros en la ubicaci\u00f3n {0} para la capa {1}",
                       "*Cause: Failed to get filters registered at the given location of the tier.",
                       "*Action: Retry after resolving cause stated in message"}
          },

         {
          SclcMsgID.SET_FILTERS_FAILED.ID,
          new String[]{
                       "Fallo al definir los filtros {0} en la ubicaci\u00f3n {1} de la capa {2}, {3}",
                       "*Cause: Failed to set filters at the given location of the tier.",
                       "*Action: Retry after resolving cause stated in message"}
          },

         {
          SclcMsgID.CREATE_GOSSIPSERVER_FAILED.ID,
          new String[]{
                       "Fallo al crear el servidor de detecci\u00f3n {0}",
                       "*Cause: Failed to initialize Discovery Server",
                       "*Action: Retry after resolving cause stated in message."}
          },

         {
          SclcMsgID.GET_GOSSIPSERVER_FAILED.ID,
          new String[]{
                       "Fallo al obtener la referencia del servidor de detecci\u00f3n {0}",
                       "*Cause: Failed to get Discovery Server reference",
                       "*Action: Discovery server is not configured properly, contact Oracle support."}
          },

          {
          SclcMsgID.GET_EONSSERVER_FAILED.ID,
          new String[]{"L\u00ednea de mensaje ficticio", "*Cause:", "*Action:"}
          },

          {
          SclcMsgID.GET_SCREP_FAILED.ID,
          new String[]{
                       "Fallo al obtener la referencia de Super Cluster Representative {0}",
                       "*Cause: Failed to get Super Cluster Representative reference",
                       "*Action: Super Cluster Representative is not running, start it and retry."}
          },

          {
          SclcMsgID.NOT_MCAST_ADDRESS.ID,
          new String[]{
                       "La direcci\u00f3n {0} no es una direcci\u00f3n de multidifusi\u00f3n",
                       "*Cause: Given IP Address is not a multicast address and therefore cannot be used for multicast discovery.",
                       "*Action: Supply a multicast IP address and try again."}
          },

          {
          SclcMsgID.GET_MCAST_ADDR_FAILED.ID,
          new String[]{
                       "Fallo al recuperar la direcci\u00f3n de multidifusi\u00f3n configurada para la capa {0}",
                       "*Cause: Failed to retrieve multicast address.",
                       "*Action: Retry after resolving cause stated in message"}
          },

          {
          SclcMsgID.GET_DISC_METHOD_FAILED.ID,
          new String[]{
                       "Fallo al recuperar el m\u00e9todo de detecci\u00f3n para la capa {0}",
                       "*Cause: Failed to retrieve discovery method for the given tier.",
                       "*Action: Retry after resolving cause stated in message"}
          },

          {
          SclcMsgID.NOT_MCAST_DISC_METHOD.ID,
          new String[]{
                       "El m\u00e9todo de detecci\u00f3n de multidifusi\u00f3n no est\u00e1 configurado para la capa {0}, {1}",
                       "*Cause: Multicast discovery method is not configured.",
                       "*Action: This operation is applicable only for Multicast discovery method. Try it after configuring multicast discovery method for this tier."}
          },

           {
          SclcMsgID.NOT_GOSSIPSERVER_DISC_METHOD.ID,
          new String[]{
                       "El m\u00e9todo de detecci\u00f3n del servidor de detecci\u00f3n no est\u00e1 configurado para la capa {0}, {1}",
                       "*Cause: Discovery Server discovery method is not configured.",
                       "*Action: This operation is applicable only for Discovery Server discovery method."}
          },

          {
          SclcMsgID.GET_MBRS_FAILED.ID,
          new String[]{
                       "Fallo al recuperar la lista de miembros para la capa {0}, {1}",
                       "*Cause: Failed to current retrieve member list for the tier.",
                       "*Action: Retry after resolving cause stated in message"}
          },

          {
          SclcMsgID.SET_MBRS_FAILED.ID,
          new String[]{"L\u00ednea de mensaje ficticio", "*Cause:", "*Action:"}
          },

          {
          SclcMsgID.GET_TIER_NAME_FAILED.ID,
          new String[]{
                       "Fallo al recuperar el nombre de la capa {0}",
                       "*Cause: Failed to retrieve name of the tier.",
                       "*Action: Retry after resolving cause stated in message."}
          },

          {
          SclcMsgID.SET_TIER_NAME_FAILED.ID,
          new String[]{
                       "Fallo al actualizar el nombre de la capa {0}, {1}",
                       "*Cause: Failed to update name of the tier.",
                       "*Action: Retry after resolving cause stated in message."}
          },

          {
          SclcMsgID.GET_SCREP_COUNT_FAILED.ID,
          new String[]{
                       "Fallo al recuperar el recuento de representantes de la capa {0}",
                       "*Cause: Failed to retrieve number of representatives configured for the given tier.",
                       "*Action: Retry after resolving cause stated in message."}
          },

          {
          SclcMsgID.SET_SCREP_COUNT_FAILED.ID,
          new String[]{
                       "Fallo al actualizar el recuento de representantes para la capa {0}, {1}",
                       "*Cause: Failed to update number of representatives for the given tier.",
                       "*Action: Retry after resolving cause stated in message."}
          },

          {
           SclcMsgID.SERVER_START_FAILED.ID,
           new String[]{
                        "Fallo al iniciar {0}, {1}",
                        "*Cause: Failed to start given server.",
                        "*Action: Retry after resolving cause stated in message."}
          },

          {
           SclcMsgID.SERVER_STOP_FAILED.ID,
           new String[]{
                        "Fallo al parar {0}, {1}",
                        "*Cause: Failed to stop given server.",
                        "*Action: Retry after resolving cause stated in message."}
          },

          {
          SclcMsgID.SERVER_STAT_FAILED.ID,
          new String[]{
                       "Fallo al comprobar el estado de {0}, {1}",
                       "*Cause: Failed to check status of given server.",
                       "*Action: Retry after resolving cause stated in message."}
          },

          {
           SclcMsgID.SERVER_NOT_RUNNING.ID,
           new String[]{
                        "No se est\u00e1 ejecutando el servidor {0}",
                        "*Cause: Server is not running.",
                        "*Action: Retry after starting the server."}
          },

          {
          SclcMsgID.ILLEGAL_ARG.ID,
          new String[]{
                       "Argumento no v\u00e1lido: {0}",
                       "*Cause: Given argument is illegal.",
                       "*Action: See command usage."}
          },

          {
          SclcMsgID.SCRIPT_USAGE.ID,
          new String[]{
                       "Sintaxis: {0} {1} {2}",
                       "*Cause: Prints given action script usage.",
                       "*Action: None"}
          },

          {
          SclcMsgID.SCCL_CREATE_FAILED.ID,
          new String[]{
                       "Fallo al crear Super Cluster Client para la capa {0}, {1}",
                       "*Cause: Failed to create super cluster client for tier.",
                       "*Action: Retry after resolving cause stated in message."}
          },

          {
          SclcMsgID.NO_ARGS.ID,
          new String[]{
                       "No se ha proporcionado ning\u00fan argumento para {0}",
                       "*Cause: The tool was invoked without any arguments, see its usage.",
                       "*Action: Invoke the tool with arguments as documented in its usage."}
          },

          {
          SclcMsgID.LOGGER_CONFIG_FAILED.ID,
          new String[]{
                       "Fallo al configurar el registrador para {0}",
                       "*Cause: An error was encountered while configuring logger for given program. The message is followed by an exception message that contains more information. Most likely source of error is lack of privileges to create/update files in <crs_home>/log/<hostname>/srvm directory.",
                       "*Action: Fix the error reported in the exception message by granting privileges to the current user to create/update files in <crs_home>/log/<hostname>/srvm directory."}
          },

          {
           SclcMsgID.STATUS_LISTENER_FAILED.ID,
           new String[]{
                        "Fallo al iniciar el listener de estado para el servidor de EONS {0}, {1}",
                        "*Cause: The specified EONS server failed to either obtain an available port or create the status listener thread.",
                        "*Action: Check if there are available ports on this system."}
          },

          {
           SclcMsgID.PORT_FILE_FAILED.ID,
           new String[]{
                        "Fallo al crear el archivo de puerto para el servidor de EONS {0} en el nodo {1}",
                        "*Cause: An error occurred while creating a file in the <crs_home>/eons/init directory.",
                        "*Action: Ensure that file system permissions are correct and that disk space is available."}
          },

          {
           SclcMsgID.DUMMY.name(),
           new String[]{"Mensaje ficticio", "Causa", "Acci\u00f3n"}
          }
      };

      /**
      * Returns the contents of this resource
      */
      @Override
      public Object[][] getContents()
      {
        // Hands back the shared static array without copying it. ListResourceBundle reads it when
        // it first builds its lookup map and answers later calls from that map. A missing key is
        // passed to the parent bundle, if there is one, and otherwise ends in
        // MissingResourceException. For example, fetching NO_ARGS and formatting its message with
        // "tool" yields "No se ha proporcionado ningún argumento para tool".
        return contents;
      }
}
