/*
 * Provides the Italian texts that ResourceBundle returns for the supercluster message IDs, each
 * keyed by the ID string of a SclcMsgID constant. As a ListResourceBundle subclass it only
 * supplies getContents, and the superclass builds its key lookup from that array when a message is
 * first requested. Every value is a three-element String array: an Italian pattern with numbered
 * placeholders, followed by English cause and action lines. Its keys and placeholder indexes match
 * those of the French bundle, so a caller builds one argument list per key whatever the locale.
 */
package oracle.supercluster.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for locales whose language is Italian, because the
 * bundle search appends the _it suffix to the base name. Locales such as it_CH that have no class
 * of their own also resolve here. Keys this table lacks defer to the parent bundle in the lookup
 * chain. Loading needs a public no-argument constructor, supplied here by the implicit default
 * one. No per-instance data is kept, so every instance reads the same static table.
 */
public class SclcMsg_it extends ListResourceBundle {
  /**
   * Makes the compiler confirm that this really implements ListResourceBundle.getContents. A wrong
   * name or signature would leave the abstract method unimplemented, and the class would fail to
   * compile. The public modifier widens the superclass's protected access, which Java permits for
   * overrides and which exposes the raw pairs to any caller.
   */
  @Override
  public Object[][] getContents() {
      // Hands back the shared static array rather than a copy, so all instances see one table. A
      // caller that modifies an element changes what every later getContents call returns. The
      // field is set during class initialization, so the result is never null once the class is
      // loaded.
      return contents;
  }
  
  /**
   * In Italian the failure phrase non riuscito or non riuscita comes last, so placeholders sit
   * mid-sentence. For SERVER_START_FAILED with {0} set to eons and {1} set to timeout, the pattern
   * gives Avvio di eons, timeout non riuscito. Doubled apostrophes follow MessageFormat quoting
   * and print as one, as in L'indirizzo. Rows whose first line is Riga messaggio fittizio have
   * bare *Cause: and *Action: lines. The DUMMY row is keyed by name() rather than ID. Unlike the
   * French DUMMY row, its cause and action words are translated.
   */
  private static final Object[][] contents = {
    // LOCALIZE THIS
      {SclcMsgID.GET_ADDR_FAILED.ID, new String[] {
          "Recupero dell''indirizzo IP di {0}, {1} non riuscito",
          "*Cause: Failed to retrieve current address of the resource.",
          "*Action: Make sure that resource is running and that user has read permission on resource profile and try again."
      }},
      {SclcMsgID.GET_REFRESH_RATE_FAILED.ID, new String[] {
          "Riga messaggio fittizio",
          "*Cause:",
          "*Action:"
      }},
      {SclcMsgID.SET_REFRESH_RATE_FAILED.ID, new String[] {
          "Riga messaggio fittizio",
          "*Cause:",
          "*Action:"
      }},
      {SclcMsgID.GET_TIER_NAMES_FAILED.ID, new String[] {
          "Recupero dei nomi di livello registrati con {0}, {1} non riuscito",
          "*Cause: Failed to retrieve tier names.",
          "*Action: Make sure that resource is running and try again."
      }},
      {SclcMsgID.GET_TIER_MBRS_FAILED.ID, new String[] {
          "Recupero dei membri del livello {0} registrati con {1}, {2} non riuscito",
          "*Cause: Failed to retrieve tier members.",
          "*Action: Make sure that resource is running and try again."
      }},
      {SclcMsgID.GET_TIERS_FAILED.ID, new String[] {
          "Recupero dei livelli di membro {0} non riuscito",
          "*Cause: Failed to get member tiers.",
          "*Action: Make sure that tier specific representatives are running and try again."
      }},
      {SclcMsgID.GET_CLUSTER_TIER_FAILED.ID, new String[] {
          "Recupero dell''istanza del livello del cluster {0} non riuscito.",
          "*Cause: Failed to get cluster tier instance.",
          "*Action: Make sure that cluster tier is configured and try again."
      }},
      {SclcMsgID.GET_TDI_FAILED.ID, new String[] {
          "Recupero delle informazioni di ricerca per il livello {0}, {1} non riuscito",
          "*Cause: Failed to get tier discovery information",
          "*Action: Retry after resolving cause stated in message"
      }},
      {SclcMsgID.GET_FILTERS_FAILED.ID, new String[] {
          "Recupero dei filtri alla posizione {0} per il livello {1} non riuscito",
          "*Cause: Failed to get filters registered at the given location of the tier.",
          "*Action: Retry after resolving cause stated in message"
      }},
      {SclcMsgID.SET_FILTERS_FAILED.ID, new String[] {
          "Impostazione dei filtri {0} alla posizione {1} del livello {2}, {3} non riuscita",
          "*Cause: Failed to set filters at the given location of the tier.",
          "*Action: Retry after resolving cause stated in message"
      }},
      {SclcMsgID.CREATE_GOSSIPSERVER_FAILED.ID, new String[] {
          "Creazione di Discovery Server {0} non riuscita",
          "*Cause: Failed to initialize Discovery Server",
          "*Action: Retry after resolving cause stated in message."
      }},
      {SclcMsgID.GET_GOSSIPSERVER_FAILED.ID, new String[] {
          "Recupero dei riferimenti a Discovery Server {0} non riuscito",
          "*Cause: Failed to get Discovery Server reference",
          "*Action: Discovery server is not configured properly, contact Oracle support."
      }},
      {SclcMsgID.GET_EONSSERVER_FAILED.ID, new String[] {
          "Riga messaggio fittizio",
          "*Cause:",
          "*Action:"
      }},
      {SclcMsgID.GET_SCREP_FAILED.ID, new String[] {
          "Recupero dei riferimenti a Super Cluster Representative {0} non riuscito",
          "*Cause: Failed to get Super Cluster Representative reference",
          "*Action: Super Cluster Representative is not running, start it and retry."
      }},
      {SclcMsgID.NOT_MCAST_ADDRESS.ID, new String[] {
          "L''indirizzo {0} non è un indirizzo multicast",
          "*Cause: Given IP Address is not a multicast address and therefore cannot be used for multicast discovery.",
          "*Action: Supply a multicast IP address and try again."
      }},
      {SclcMsgID.GET_MCAST_ADDR_FAILED.ID, new String[] {
          "Recupero dell''indirizzo multicast configurato per il livello {0} non riuscito",
          "*Cause: Failed to retrieve multicast address.",
          "*Action: Retry after resolving cause stated in message"
      }},
      {SclcMsgID.GET_DISC_METHOD_FAILED.ID, new String[] {
          "Recupero del metodo di ricerca automatica per il livello {0} non riuscito",
          "*Cause: Failed to retrieve discovery method for the given tier.",
          "*Action: Retry after resolving cause stated in message"
      }},
      {SclcMsgID.NOT_MCAST_DISC_METHOD.ID, new String[] {
          "Il metodo di ricerca automatica multicast non è configurato per il livello {0}, {1}",
          "*Cause: Multicast discovery method is not configured.",
          "*Action: This operation is applicable only for Multicast discovery method. Try it after configuring multicast discovery method for this tier."
      }},
      {SclcMsgID.NOT_GOSSIPSERVER_DISC_METHOD.ID, new String[] {
          "Il metodo di ricerca automatica di Discovery Server non è configurato per il livello {0}, {1}",
          "*Cause: Discovery Server discovery method is not configured.",
          "*Action: This operation is applicable only for Discovery Server discovery method."
      }},
      {SclcMsgID.GET_MBRS_FAILED.ID, new String[] {
          "Recupero della lista di membri per il livello {0}, {1} non riuscito",
          "*Cause: Failed to current retrieve member list for the tier.",
          "*Action: Retry after resolving cause stated in message"
      }},
      {SclcMsgID.SET_MBRS_FAILED.ID, new String[] {
          "Riga messaggio fittizio",
          "*Cause:",
          "*Action:"
      }},
      {SclcMsgID.GET_TIER_NAME_FAILED.ID, new String[] {
          "Recupero del nome del livello {0} non riuscito",
          "*Cause: Failed to retrieve name of the tier.",
          "*Action: Retry after resolving cause stated in message."
      }},
      {SclcMsgID.SET_TIER_NAME_FAILED.ID, new String[] {
          "Aggiornamento del nome del livello {0}, {1} non riuscito",
          "*Cause: Failed to update name of the tier.",
          "*Action: Retry after resolving cause stated in message."
      }},
      {SclcMsgID.GET_SCREP_COUNT_FAILED.ID, new String[] {
          "Recupero del numero di rappresentanti per il livello {0} non riuscito",
          "*Cause: Failed to retrieve number of representatives configured for the given tier.",
          "*Action: Retry after resolving cause stated in message."
      }},
      {SclcMsgID.SET_SCREP_COUNT_FAILED.ID, new String[] {
          "Aggiornamento del numero di rappresentanti per il livello {0}, {1} non riuscito",
          "*Cause: Failed to update number of representatives for the given tier.",
          "*Action: Retry after resolving cause stated in message."
      }},
      {SclcMsgID.SERVER_START_FAILED.ID, new String[] {
          "Avvio di {0}, {1} non riuscito",
          "*Cause: Failed to start given server.",
          "*Action: Retry after resolving cause stated in message."
      }},
      {SclcMsgID.SERVER_STOP_FAILED.ID, new String[] {
          "Arresto di {0}, {1} non riuscito",
          "*Cause: Failed to stop given server.",
          "*Action: Retry after resolving cause stated in message."
      }},
      {SclcMsgID.SERVER_STAT_FAILED.ID, new String[] {
          "Verifica dello stato di {0}, {1} non riuscita",
          "*Cause: Failed to check status of given server.",
          "*Action: Retry after resolving cause stated in message."
      }},
      {SclcMsgID.SERVER_NOT_RUNNING.ID, new String[] {
          "Server {0} non in esecuzione",
          "*Cause: Server is not running.",
          "*Action: Retry after starting the server."
      }},
      {SclcMsgID.ILLEGAL_ARG.ID, new String[] {
          "Argomento non valido: {0}",
          "*Cause: Given argument is illegal.",
          "*Action: See command usage."
      }},
      {SclcMsgID.SCRIPT_USAGE.ID, new String[] {
          "Uso: {0} {1} {2}",
          "*Cause: Prints given action script usage.",
          "*Action: None"
      }},
      {SclcMsgID.SCCL_CREATE_FAILED.ID, new String[] {
          "Creazione del Super Cluster Client per il livello {0}, {1} non riuscito",
          "*Cause: Failed to create super cluster client for tier.",
          "*Action: Retry after resolving cause stated in message."
      }},
      {SclcMsgID.NO_ARGS.ID, new String[] {
          "Nessun argomento fornito a {0}",
          "*Cause: The tool was invoked without any arguments, see its usage.",
          "*Action: Invoke the tool with arguments as documented in its usage."
      }},
      {SclcMsgID.LOGGER_CONFIG_FAILED.ID, new String[] {
          "Configurazione del logger per {0} non riuscita",
          "*Cause: An error was encountered while configuring logger for given program. The message is followed by an exception message that contains more information. Most likely source of error is lack of privileges to create/update files in <crs_home>/log/<hostname>/srvm directory.",
          "*Action: Fix the error reported in the exception message by granting privileges to " +
          "the current user to create/update files in <crs_home>/log/<hostname>/srvm directory."
      }},
      {SclcMsgID.STATUS_LISTENER_FAILED.ID, new String[] {
          "Avvio del listener di stato per il server EONS {0}, {1} non riuscito",
          "*Cause: The specified EONS server failed to either obtain an available port or create the status listener thread.",
          "*Action: Check if there are available ports on this system."
      }},
      {SclcMsgID.PORT_FILE_FAILED.ID, new String[] {
          "Creazione del file porta per il server EONS {0} sul nodo {1} non riuscita",
          "*Cause: An error occurred while creating a file in the <crs_home>/eons/init directory.",
          "*Action: Ensure that file system permissions are correct and that disk space is available."
      }},
      // END LOCALIZE THIS
      {SclcMsgID.DUMMY.name(), new String[] {
          "Messaggio fittizio",
          "Causa",
          "Azione"
      }},
  };
}
