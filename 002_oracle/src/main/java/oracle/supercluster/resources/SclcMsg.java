/*
 * Supplies the wording of the Sclc messages as a ListResourceBundle that maps each message key to
 * three strings: a message pattern, its cause and its action. Keys are the names of SclcMsgID
 * constants. The numeric codes and the facility name stay in SclcMsgID, so this table holds only
 * the text. Every SclcMsgID constant except facility has exactly one row here, which means a
 * lookup by the name "facility" finds nothing and throws MissingResourceException. A lookup by any
 * other constant's ID returns the whole three-string array, which callers split into message,
 * cause and action.
 */
package oracle.supercluster.resources;

import java.util.ListResourceBundle;

/**
 * As the base bundle named oracle.supercluster.resources.SclcMsg, this class is the fallback that
 * ResourceBundle.getBundle returns when no locale-specific bundle with a suffix such as _fr
 * exists. A translated bundle would repeat the same keys with translated arrays. The values are
 * String arrays, not Strings, so callers must read them with getObject or getStringArray. Calling
 * getString on one of these keys throws ClassCastException.
 */
public class SclcMsg
   extends ListResourceBundle
{
   /**
    * ListResourceBundle calls this once, at the first key lookup, and copies the rows into its own
    * lookup map, so later lookups do not reach this method again. Text placed in a pattern goes
    * through java.text.MessageFormat, where a single quote starts a quoted section that hides
    * placeholders. Any new text containing an apostrophe must therefore write it as two quotes.
    */
   public Object[][] getContents()
   {
      // Each row must be a two-element array with the String key first. A row with a null key or
      // value makes the bundle's first load throw NullPointerException. Two rows sharing a key
      // would leave only the later one in the bundle's map.
      return contents;
   }

   /**
    * Keys come from SclcMsgID.X.ID, which the enum constructor sets to name(), so
    * SclcMsgID.DUMMY.name() in the last row gives the same kind of key as the other rows. Element
    * 0 of each array is a MessageFormat pattern whose {n} placeholders are filled by argument
    * index. For example, GET_TIER_MBRS_FAILED with "app", "rep1" and "timeout" formats to "Failed
    * to retrieve members of tier app registered with rep1, timeout". Callers must pass one
    * argument per placeholder, such as four for SET_FILTERS_FAILED. A missing argument is printed
    * as its literal {n}. Strings joined with + form a single line.
    */
   private static final Object[][] contents =
   {
      {SclcMsgID.GET_ADDR_FAILED.ID,
       new String[]
         {
            "Failed to retrieve address of {0}, {1}",
            "*Cause: Failed to retrieve current address of the resource.",
            "*Action: Make sure that resource is running and that user has " +
            "read permission on resource profile and try again."
         }
      },

      {SclcMsgID.GET_REFRESH_RATE_FAILED.ID,
       new String[]
         {
            "Dummy message line",
            "*Cause:",
            "*Action:"
         }
      },

      {SclcMsgID.SET_REFRESH_RATE_FAILED.ID,
       new String[]
         {
            "Dummy message line",
            "*Cause:",
            "*Action:"
         }
      },

      {SclcMsgID.GET_TIER_NAMES_FAILED.ID,
       new String[]
         {
            "Failed to retrieve tier names registered with {0}, {1}",
            "*Cause: Failed to retrieve tier names.",
            "*Action: Make sure that resource is running and try again."
         }
      },

      {SclcMsgID.GET_TIER_MBRS_FAILED.ID,
       new String[]
         {
            "Failed to retrieve members of tier {0} registered with {1}, {2}",
            "*Cause: Failed to retrieve tier members.",
            "*Action: Make sure that resource is running and try again."
         }
      },

      {SclcMsgID.GET_TIERS_FAILED.ID,
       new String[]
         {
            "Failed to get member tiers, {0}",
            "*Cause: Failed to get member tiers.",
            "*Action: Make sure that tier specific representatives are " +
            "running and try again."
         }
      },

      {SclcMsgID.GET_CLUSTER_TIER_FAILED.ID,
       new String[]
         {
            "Failed to get cluster tier instance, {0}",
            "*Cause: Failed to get cluster tier instance.",
            "*Action: Make sure that cluster tier is configured and try " +
            "again."
         }
      },

      {SclcMsgID.GET_TDI_FAILED.ID,
       new String[]
         {
            "Failed to get discovery information for tier {0}, {1}",
            "*Cause: Failed to get tier discovery information",
            "*Action: Retry after resolving cause stated in message"
         }
      },

      {SclcMsgID.GET_FILTERS_FAILED.ID,
       new String[]
         {
            "Failed to get filters at location {0} for tier {1}",
            "*Cause: Failed to get filters registered at the given location " +
            "of the tier.",
            "*Action: Retry after resolving cause stated in message"
         }
      },

      {SclcMsgID.SET_FILTERS_FAILED.ID,
       new String[]
         {
            "Failed to set filters {0} at location {1} of the tier {2}, {3}",
            "*Cause: Failed to set filters at the given location of the tier.",
            "*Action: Retry after resolving cause stated in message"
         }
      },

      {SclcMsgID.CREATE_GOSSIPSERVER_FAILED.ID,
       new String[]
         {
            "Failed to create Discovery Server, {0}",
            "*Cause: Failed to initialize Discovery Server",
            "*Action: Retry after resolving cause stated in message."
         }
      },

      {SclcMsgID.GET_GOSSIPSERVER_FAILED.ID,
       new String[]
         {
            "Failed to get Discovery Server reference, {0}",
            "*Cause: Failed to get Discovery Server reference",
            "*Action: Discovery server is not configured properly, contact " +
            "Oracle support."
         }
      },

      {SclcMsgID.GET_EONSSERVER_FAILED.ID,
       new String[]
         {
            "Dummy message line",
            "*Cause:",
            "*Action:"
         }
      },

      {SclcMsgID.GET_SCREP_FAILED.ID,
       new String[]
         {
            "Failed to get Super Cluster Representative reference, {0}",
            "*Cause: Failed to get Super Cluster Representative reference",
            "*Action: Super Cluster Representative is not running, start it " +
            "and retry."
         }
      },

      {SclcMsgID.NOT_MCAST_ADDRESS.ID,
       new String[]
         {
            "Address {0} is not a multicast address",
            "*Cause: Given IP Address is not a multicast address and " +
            "therefore cannot be used for multicast discovery.",
            "*Action: Supply a multicast IP address and try again."
         }
      },

      {SclcMsgID.GET_MCAST_ADDR_FAILED.ID,
       new String[]
         {
            "Failed to retrieve configured multicast address for tier {0}",
            "*Cause: Failed to retrieve multicast address.",
            "*Action: Retry after resolving cause stated in message"
         }
      },

      {SclcMsgID.GET_DISC_METHOD_FAILED.ID,
       new String[]
         {
            "Failed to retrieve discovery method for tier {0}",
            "*Cause: Failed to retrieve discovery method for the given tier.",
            "*Action: Retry after resolving cause stated in message"
         }
      },

      {SclcMsgID.NOT_MCAST_DISC_METHOD.ID,
       new String[]
         {
            "Multicast discovery method is not configured for tier {0}, {1}",
            "*Cause: Multicast discovery method is not configured.",
            "*Action: This operation is applicable only for Multicast " +
            "discovery method. Try it after configuring multicast " +
            "discovery method for this tier."
         }
      },

      {SclcMsgID.NOT_GOSSIPSERVER_DISC_METHOD.ID,
       new String[]
         {
            "Discovery Server discovery method is not configured for tier " +
            "{0}, {1}",
            "*Cause: Discovery Server discovery method is not configured.",
            "*Action: This operation is applicable only for Discovery Server " +
            "discovery method."
         }
      },

      {SclcMsgID.GET_MBRS_FAILED.ID,
       new String[]
         {
            "Failed to retrieve member list for tier {0}, {1}",
            "*Cause: Failed to current retrieve member list for the tier.",
            "*Action: Retry after resolving cause stated in message"
         }
      },

      {SclcMsgID.SET_MBRS_FAILED.ID,
       new String[]
         {
            "Dummy message line",
            "*Cause:",
            "*Action:"
         }
      },

      {SclcMsgID.GET_TIER_NAME_FAILED.ID,
       new String[]
         {
            "Failed to retrieve name of tier {0}",
            "*Cause: Failed to retrieve name of the tier.",
            "*Action: Retry after resolving cause stated in message."
         }
      },

      {SclcMsgID.SET_TIER_NAME_FAILED.ID,
       new String[]
         {
            "Failed to update name of the tier {0}, {1}",
            "*Cause: Failed to update name of the tier.",
            "*Action: Retry after resolving cause stated in message."
         }
      },

      {SclcMsgID.GET_SCREP_COUNT_FAILED.ID,
       new String[]
         {
            "Failed to retrieve count of representatives for tier {0}",
            "*Cause: Failed to retrieve number of representatives configured " +
            "for the given tier.",
            "*Action: Retry after resolving cause stated in message."
         }
      },

      {SclcMsgID.SET_SCREP_COUNT_FAILED.ID,
       new String[]
         {
            "Failed to update count of representatives for tier {0}, {1}",
            "*Cause: Failed to update number of representatives for the " +
            "given tier.",
            "*Action: Retry after resolving cause stated in message."
         }
      },

      {SclcMsgID.SERVER_START_FAILED.ID,
       new String[]
         {
            "Failed to start {0}, {1}",
            "*Cause: Failed to start given server.",
            "*Action: Retry after resolving cause stated in message."
         }
      },

      {SclcMsgID.SERVER_STOP_FAILED.ID,
       new String[]
         {
            "Failed to stop {0}, {1}",
            "*Cause: Failed to stop given server.",
            "*Action: Retry after resolving cause stated in message."
         }
      },

      {SclcMsgID.SERVER_STAT_FAILED.ID,
       new String[]
         {
            "Failed to check status of {0}, {1}",
            "*Cause: Failed to check status of given server.",
            "*Action: Retry after resolving cause stated in message."
         }
      },

      {SclcMsgID.SERVER_NOT_RUNNING.ID,
       new String[]
         {
            "{0} server is not running",
            "*Cause: Server is not running.",
            "*Action: Retry after starting the server."
         }
      },

      {SclcMsgID.ILLEGAL_ARG.ID,
       new String[]
         {
            "Illegal argument : {0}",
            "*Cause: Given argument is illegal.",
            "*Action: See command usage."
         }
      },

      {SclcMsgID.SCRIPT_USAGE.ID,
       new String[]
         {
            "Usage: {0} {1} {2}",
            "*Cause: Prints given action script usage.",
            "*Action: None"
         }
      },

      {SclcMsgID.SCCL_CREATE_FAILED.ID,
       new String[]
         {
            "Failed to create super cluster client for tier {0}, {1}",
            "*Cause: Failed to create super cluster client for tier.",
            "*Action: Retry after resolving cause stated in message."
         }
      },

      {SclcMsgID.NO_ARGS.ID,
       new String[]
         {
            "No argument was supplied to {0}",
            "*Cause: The tool was invoked without any arguments, see its " +
            "usage.",
            "*Action: Invoke the tool with arguments as documented in its " +
            "usage."
         }
      },

      {SclcMsgID.LOGGER_CONFIG_FAILED.ID,
       new String[]
         {
            "Failed to configure logger for {0}",
            "*Cause: An error was encountered while configuring logger for " +
            "given program. The message is followed by an exception message " +
            "that contains more information. Most likely source of error is " +
            "lack of privileges to create/update files in " +
            "<crs_home>/log/<hostname>/srvm directory.",
            "*Action: Fix the error reported in the exception message by " +
            "granting privileges to the current user to create/update files " +
            "in <crs_home>/log/<hostname>/srvm directory."
         }
      },

      {SclcMsgID.STATUS_LISTENER_FAILED.ID,
       new String[]
         {
            "Failed to start the status listener for the EONS server {0}, {1}",
            "*Cause: The specified EONS server failed to either obtain an " +
            "available port or create the status listener thread.",
            "*Action: Check if there are available ports on this system."
         }
      },

      {SclcMsgID.PORT_FILE_FAILED.ID,
       new String[]
         {
            "Failed to create the port file for the EONS server {0} on " +
            "node {1}",
            "*Cause: An error occurred while creating a file in the " +
            "<crs_home>/eons/init directory.",
            "*Action: Ensure that file system permissions are correct and " +
            "that disk space is available."
         }
      },

      {SclcMsgID.DUMMY.name(),
       new String[]
         {
            "Dummy message",
            "Cause",
            "Action"
         }
      }
   };
}
