/*
 * Supplies French message texts to Java's ResourceBundle lookup for the supercluster message IDs,
 * keyed by the ID strings of SclcMsgID constants. The class subclasses ListResourceBundle, which
 * calls getContents and turns the returned pairs into a key-to-value table when a lookup first
 * needs it. Each value is a three-string array: a localized message pattern, then a cause line and
 * an action line that stay in English. The pattern holds numbered placeholders such as {0}, so a
 * caller must pass arguments in the order each entry's indexes expect.
 */
package oracle.supercluster.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle resolves this class when the requested locale's language is French,
 * because its search appends the _fr suffix to the base name. A locale such as fr_CA with no more
 * specific class also lands here. A key absent from contents is looked up in the parent bundle of
 * the chain, so dropping an entry here raises MissingResourceException only if no parent has it
 * either. getBundle creates the bundle through a public no-argument constructor, which the
 * implicit default constructor of this public class provides. Adding a constructor with parameters
 * and no no-arg one would break that loading. Instances hold no state of their own.
 */
public class SclcMsg_fr extends ListResourceBundle {
  /**
   * Ties the method to ListResourceBundle.getContents, so a misspelled name or a changed signature
   * fails at compile time. Without that match the superclass's abstract method would stay
   * unimplemented and the class would not compile as a concrete bundle. The inherited method is
   * protected. Widening it to public is allowed for an override and lets any caller read the raw
   * pairs.
   */
  @Override
  public Object[][] getContents() {
      // Returns the static array itself rather than a copy, so every instance and every caller
      // share one table. A caller that writes into it changes what any later getContents call
      // sees. The field is assigned during class initialization, so once the class has loaded the
      // result is never null.
      return contents;
  }
  
  /**
   * Each row pairs a String key with a String[3] of pattern, cause and action. Apostrophes are
   * doubled because MessageFormat quoting prints '' as one apostrophe: for GET_TIER_NAME_FAILED
   * with {0} set to t1, the result is Echec de l'extraction du nom du niveau t1. Placeholder
   * counts vary, and SET_FILTERS_FAILED needs four arguments, {0} to {3}. Rows whose pattern is
   * the dummy line carry bare cause and action prefixes. The LOGGER_CONFIG_FAILED action is a
   * single string joined with +. The DUMMY row is keyed by the constant's name() rather than its
   * ID.
   */
  private static final Object[][] contents = {
    // LOCALIZE THIS
      {SclcMsgID.GET_ADDR_FAILED.ID, new String[] {
          "Echec de l''extraction de l''adresse de l''élément {0}, {1}",
          "*Cause: Failed to retrieve current address of the resource.",
          "*Action: Make sure that resource is running and that user has read permission on resource profile and try again."
      }},
      {SclcMsgID.GET_REFRESH_RATE_FAILED.ID, new String[] {
          "Ligne de message dummy",
          "*Cause:",
          "*Action:"
      }},
      {SclcMsgID.SET_REFRESH_RATE_FAILED.ID, new String[] {
          "Ligne de message dummy",
          "*Cause:",
          "*Action:"
      }},
      {SclcMsgID.GET_TIER_NAMES_FAILED.ID, new String[] {
          "Echec de l''extraction des noms de niveau inscrits auprès de l''élément {0}, {1}",
          "*Cause: Failed to retrieve tier names.",
          "*Action: Make sure that resource is running and try again."
      }},
      {SclcMsgID.GET_TIER_MBRS_FAILED.ID, new String[] {
          "Echec de l''extraction des membres du niveau {0} inscrits auprès de l''élément {1}, {2}",
          "*Cause: Failed to retrieve tier members.",
          "*Action: Make sure that resource is running and try again."
      }},
      {SclcMsgID.GET_TIERS_FAILED.ID, new String[] {
          "Echec de l''obtention des niveaux de membre, {0}",
          "*Cause: Failed to get member tiers.",
          "*Action: Make sure that tier specific representatives are running and try again."
      }},
      {SclcMsgID.GET_CLUSTER_TIER_FAILED.ID, new String[] {
          "Echec de l''obtention de l''instance de niveau de cluster, {0}",
          "*Cause: Failed to get cluster tier instance.",
          "*Action: Make sure that cluster tier is configured and try again."
      }},
      {SclcMsgID.GET_TDI_FAILED.ID, new String[] {
          "Echec de l''obtention des informations de repérage pour le niveau {0}, {1}",
          "*Cause: Failed to get tier discovery information",
          "*Action: Retry after resolving cause stated in message"
      }},
      {SclcMsgID.GET_FILTERS_FAILED.ID, new String[] {
          "Echec de l''obtention des filtres à l''emplacement {0} pour le niveau {1}",
          "*Cause: Failed to get filters registered at the given location of the tier.",
          "*Action: Retry after resolving cause stated in message"
      }},
      {SclcMsgID.SET_FILTERS_FAILED.ID, new String[] {
          "Echec de la définition des filtres {0} à l''emplacement {1} du niveau {2}, {3}",
          "*Cause: Failed to set filters at the given location of the tier.",
          "*Action: Retry after resolving cause stated in message"
      }},
      {SclcMsgID.CREATE_GOSSIPSERVER_FAILED.ID, new String[] {
          "Echec de la création de Discovery Server, {0}",
          "*Cause: Failed to initialize Discovery Server",
          "*Action: Retry after resolving cause stated in message."
      }},
      {SclcMsgID.GET_GOSSIPSERVER_FAILED.ID, new String[] {
          "Echec de l''obtention de la référence Discovery Server, {0}",
          "*Cause: Failed to get Discovery Server reference",
          "*Action: Discovery server is not configured properly, contact Oracle support."
      }},
      {SclcMsgID.GET_EONSSERVER_FAILED.ID, new String[] {
          "Ligne de message dummy",
          "*Cause:",
          "*Action:"
      }},
      {SclcMsgID.GET_SCREP_FAILED.ID, new String[] {
          "Echec de l''obtention de la référence Super Cluster Representative, {0}",
          "*Cause: Failed to get Super Cluster Representative reference",
          "*Action: Super Cluster Representative is not running, start it and retry."
      }},
      {SclcMsgID.NOT_MCAST_ADDRESS.ID, new String[] {
          "L''adresse {0} n''est pas une adresse de multidiffusion",
          "*Cause: Given IP Address is not a multicast address and therefore cannot be used for multicast discovery.",
          "*Action: Supply a multicast IP address and try again."
      }},
      {SclcMsgID.GET_MCAST_ADDR_FAILED.ID, new String[] {
          "Echec de l''obtention de l''adresse de multidiffusion configurée pour le niveau {0}",
          "*Cause: Failed to retrieve multicast address.",
          "*Action: Retry after resolving cause stated in message"
      }},
      {SclcMsgID.GET_DISC_METHOD_FAILED.ID, new String[] {
          "Echec de l''extraction de la méthode de repérage pour le niveau {0}",
          "*Cause: Failed to retrieve discovery method for the given tier.",
          "*Action: Retry after resolving cause stated in message"
      }},
      {SclcMsgID.NOT_MCAST_DISC_METHOD.ID, new String[] {
          "La méthode de repérage de multidiffusion n''est pas configurée pour le niveau {0}, {1}",
          "*Cause: Multicast discovery method is not configured.",
          "*Action: This operation is applicable only for Multicast discovery method. Try it after configuring multicast discovery method for this tier."
      }},
      {SclcMsgID.NOT_GOSSIPSERVER_DISC_METHOD.ID, new String[] {
          "La méthode de repérage Discovery Server n''est pas configurée pour le niveau {0}, {1}",
          "*Cause: Discovery Server discovery method is not configured.",
          "*Action: This operation is applicable only for Discovery Server discovery method."
      }},
      {SclcMsgID.GET_MBRS_FAILED.ID, new String[] {
          "Echec de l''extraction de la liste des membres pour le niveau {0}, {1}",
          "*Cause: Failed to current retrieve member list for the tier.",
          "*Action: Retry after resolving cause stated in message"
      }},
      {SclcMsgID.SET_MBRS_FAILED.ID, new String[] {
          "Ligne de message dummy",
          "*Cause:",
          "*Action:"
      }},
      {SclcMsgID.GET_TIER_NAME_FAILED.ID, new String[] {
          "Echec de l''extraction du nom du niveau {0}",
          "*Cause: Failed to retrieve name of the tier.",
          "*Action: Retry after resolving cause stated in message."
      }},
      {SclcMsgID.SET_TIER_NAME_FAILED.ID, new String[] {
          "Echec de la mise à jour du nom du niveau {0}, {1}",
          "*Cause: Failed to update name of the tier.",
          "*Action: Retry after resolving cause stated in message."
      }},
      {SclcMsgID.GET_SCREP_COUNT_FAILED.ID, new String[] {
          "Echec de l''extraction du nombre de représentants pour le niveau {0}",
          "*Cause: Failed to retrieve number of representatives configured for the given tier.",
          "*Action: Retry after resolving cause stated in message."
      }},
      {SclcMsgID.SET_SCREP_COUNT_FAILED.ID, new String[] {
          "Echec de la mise à jour du nombre de représentants pour le niveau {0}, {1}",
          "*Cause: Failed to update number of representatives for the given tier.",
          "*Action: Retry after resolving cause stated in message."
      }},
      {SclcMsgID.SERVER_START_FAILED.ID, new String[] {
          "Echec du démarrage de l''élément {0}, {1}",
          "*Cause: Failed to start given server.",
          "*Action: Retry after resolving cause stated in message."
      }},
      {SclcMsgID.SERVER_STOP_FAILED.ID, new String[] {
          "Echec de l''arrêt de l''élément {0}, {1}",
          "*Cause: Failed to stop given server.",
          "*Action: Retry after resolving cause stated in message."
      }},
      {SclcMsgID.SERVER_STAT_FAILED.ID, new String[] {
          "Echec de la vérification du statut de l''élément {0}, {1}",
          "*Cause: Failed to check status of given server.",
          "*Action: Retry after resolving cause stated in message."
      }},
      {SclcMsgID.SERVER_NOT_RUNNING.ID, new String[] {
          "Le serveur {0} n''est pas en cours d''exécution",
          "*Cause: Server is not running.",
          "*Action: Retry after starting the server."
      }},
      {SclcMsgID.ILLEGAL_ARG.ID, new String[] {
          "Argument interdit : {0}",
          "*Cause: Given argument is illegal.",
          "*Action: See command usage."
      }},
      {SclcMsgID.SCRIPT_USAGE.ID, new String[] {
          "Syntaxe : {0} {1} {2}",
          "*Cause: Prints given action script usage.",
          "*Action: None"
      }},
      {SclcMsgID.SCCL_CREATE_FAILED.ID, new String[] {
          "Echec de la création de Super Cluster Client pour le niveau {0}, {1}",
          "*Cause: Failed to create super cluster client for tier.",
          "*Action: Retry after resolving cause stated in message."
      }},
      {SclcMsgID.NO_ARGS.ID, new String[] {
          "Aucun argument n''a été fourni à l''élément {0}",
          "*Cause: The tool was invoked without any arguments, see its usage.",
          "*Action: Invoke the tool with arguments as documented in its usage."
      }},
      {SclcMsgID.LOGGER_CONFIG_FAILED.ID, new String[] {
          "Echec de la configuration du journaliseur pour {0}",
          "*Cause: An error was encountered while configuring logger for given program. The message is followed by an exception message that contains more information. Most likely source of error is lack of privileges to create/update files in <crs_home>/log/<hostname>/srvm directory.",
          "*Action: Fix the error reported in the exception message by granting privileges to " +
          "the current user to create/update files in <crs_home>/log/<hostname>/srvm directory."
      }},
      {SclcMsgID.STATUS_LISTENER_FAILED.ID, new String[] {
          "Echec du démarrage du processus d''écoute de statut pour le serveur eONS {0}, {1}",
          "*Cause: The specified EONS server failed to either obtain an available port or create the status listener thread.",
          "*Action: Check if there are available ports on this system."
      }},
      {SclcMsgID.PORT_FILE_FAILED.ID, new String[] {
          "Echec de la création du fichier de ports pour le serveur eONS {0} sur le noeud {1}",
          "*Cause: An error occurred while creating a file in the <crs_home>/eons/init directory.",
          "*Action: Ensure that file system permissions are correct and that disk space is available."
      }},
      // END LOCALIZE THIS
      {SclcMsgID.DUMMY.name(), new String[] {
          "Message dummy",
          "Cause",
          "Action"
      }},
  };
}
