package oracle.supercluster.resources;

import java.util.ListResourceBundle;

/**
 * Japanese messages. Each entry maps a message ID to its text, cause and action.
 */
public class SclcMsg_ja extends ListResourceBundle
{
    /**
     * The ListResourceBundle machinery calls this, not the message code itself. The base class
     * reads the returned pairs to build its key lookup, casting each first element to String and
     * keeping each second element as an Object. Because every value here is a String array,
     * callers must fetch entries with getObject or getStringArray. Calling getString on any of
     * these keys fails with a ClassCastException, since the stored value is not a String.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy. Every instance of this bundle
        // therefore sees the same entries, and a change made through the returned reference would
        // be visible to all of them.
        return contents;
    }

    /**
     * Entry order does not affect lookup, but each key must be unique: when the base class builds
     * its table, a repeated key keeps only the later value. Placeholders are numbered by argument
     * index, not by where they appear in the text, because Japanese word order differs from the
     * argument order. For example, GET_TIER_MBRS_FAILED shows {1} and {2} before {0}, and
     * SET_FILTERS_FAILED shows {2}, {3}, {1}, then {0}, yet the first argument still fills {0}.
     * Several entries share one identical message string with empty cause and action lines. The
     * last entry is keyed by the value DUMMY.name() returns rather than by an ID field.
     */
    private static final Object[][] contents =
    {
        { SclcMsgID.GET_ADDR_FAILED.ID,
            new String[] {
                "{0}, {1}\u306e\u30a2\u30c9\u30ec\u30b9\u306e\u53d6\u5f97\u306b" +
                "\u5931\u6557\u3057\u307e\u3057\u305f",
                "*Cause: Failed to retrieve current address of the resource.",
                "*Action: Make sure that resource is running and that user has read " +
                "permission on resource profile and try again."
            } },
        { SclcMsgID.GET_REFRESH_RATE_FAILED.ID,
            new String[] { "\u30c0\u30df\u30fc\u30fb\u30e1\u30c3\u30bb\u30fc\u30b8\u884c", "*Cause:", "*Action:"} },
        { SclcMsgID.SET_REFRESH_RATE_FAILED.ID,
            new String[] { "\u30c0\u30df\u30fc\u30fb\u30e1\u30c3\u30bb\u30fc\u30b8\u884c", "*Cause:", "*Action:"} },
        { SclcMsgID.GET_TIER_NAMES_FAILED.ID,
            new String[] {
                "{0}\u3001{1}\u306b\u767b\u9332\u3055\u308c\u3066\u3044\u308b" +
                "\u5c64\u540d\u306e\u53d6\u5f97\u306b\u5931\u6557\u3057\u307e\u3057\u305f",
                "*Cause: Failed to retrieve tier names.",
                "*Action: Make sure that resource is running and try again."
            }
        },
        { SclcMsgID.GET_TIER_MBRS_FAILED.ID,
            new String[] {
                "{1}\u3001{2}\u306b\u767b\u9332\u3055\u308c\u3066\u3044\u308b" +
                "\u5c64{0}\u306e\u30e1\u30f3\u30d0\u30fc\u306e\u53d6\u5f97\u306b\u5931\u6557" +
                "\u3057\u307e\u3057\u305f",
                "*Cause: Failed to retrieve tier members.",
                "*Action: Make sure that resource is running and try again."
            }
        },
        { SclcMsgID.GET_TIERS_FAILED.ID,
            new String[] {
                "\u30e1\u30f3\u30d0\u30fc\u5c64{0}\u306e\u53d6\u5f97\u306b\u5931\u6557\u3057" +
                "\u307e\u3057\u305f", "*Cause: Failed to get member tiers.",
                "*Action: Make sure that tier specific representatives are running and try again."
            }
        },
        { SclcMsgID.GET_CLUSTER_TIER_FAILED.ID,
            new String[] {
                "\u30af\u30e9\u30b9\u30bf\u5c64\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9{0}" +
                "\u306e\u53d6\u5f97\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002",
                "*Cause: Failed to get cluster tier instance.",
                "*Action: Make sure that cluster tier is configured and try again."
            }
        },
        { SclcMsgID.GET_TDI_FAILED.ID,
            new String[] {
                "\u5c64{0}\u3001{1}\u306e\u691c\u51fa\u60c5\u5831\u306e\u53d6\u5f97\u306b\u5931\u6557\u3057\u307e" +
                "\u3057\u305f",
                "*Cause: Failed to get tier discovery information",
                "*Action: Retry after resolving cause stated in message"
            }
        },
        { SclcMsgID.GET_FILTERS_FAILED.ID,
            new String[] { 
                "\u968e\u5c64{1}\u306e\u5834\u6240{0}\u306e\u30d5\u30a3\u30eb\u30bf\u306e" +
                "\u53d6\u5f97\u306b\u5931\u6557\u3057\u307e\u3057\u305f",
                "*Cause: Failed to get filters registered at the given location of the tier.",
                "*Action: Retry after resolving cause stated in message"
            }
        },
        { SclcMsgID.SET_FILTERS_FAILED.ID,
            new String[] {
                "\u968e\u5c64{2}\u3001{3}\u306e\u5834\u6240{1}\u306e" +
                "\u30d5\u30a3\u30eb\u30bf{0}\u306e\u8a2d\u5b9a\u306b\u5931\u6557\u3057\u307e\u3057\u305f",
                "*Cause: Failed to set filters at the given location of the tier.",
                "*Action: Retry after resolving cause stated in message"
            }
        },
        { SclcMsgID.CREATE_GOSSIPSERVER_FAILED.ID,
            new String[] {
                "\u691c\u51fa\u30b5\u30fc\u30d0\u30fc{0}\u306e\u4f5c\u6210\u306b\u5931\u6557\u3057" +
                "\u307e\u3057\u305f",
                "*Cause: Failed to initialize Discovery Server",
                "*Action: Retry after resolving cause stated in message."
            }
        },
        { SclcMsgID.GET_GOSSIPSERVER_FAILED.ID,
            new String[] {
                "\u691c\u51fa\u30b5\u30fc\u30d0\u30fc\u53c2\u7167{0}\u306e\u53d6\u5f97\u306b\u5931\u6557\u3057\u307e" +
                "\u3057\u305f",
                "*Cause: Failed to get Discovery Server reference",
                "*Action: Discovery server is not configured properly, contact Oracle support."
            }
        },
        { SclcMsgID.GET_EONSSERVER_FAILED.ID,
            new String[] { "\u30c0\u30df\u30fc\u30fb\u30e1\u30c3\u30bb\u30fc\u30b8\u884c", "*Cause:", "*Action:"} },
        { SclcMsgID.GET_SCREP_FAILED.ID,
            new String[] {
                "\u30b9\u30fc\u30d1\u30fc\u30fb\u30af\u30e9\u30b9\u30bf\u4ee3\u8868\u53c2\u7167{0}\u306e\u53d6\u5f97\u306b\u5931\u6557\u3057\u307e\u3057\u305f",
                "*Cause: Failed to get Super Cluster Representative reference",
                "*Action: Super Cluster Representative is not running, start it and retry."
            }
        },
        { SclcMsgID.NOT_MCAST_ADDRESS.ID,
            new String[] {
                "\u30a2\u30c9\u30ec\u30b9{0}\u306f\u3001\u30de\u30eb\u30c1\u30ad\u30e3\u30b9\u30c8\u30fb\u30a2" +
                "\u30c9\u30ec\u30b9\u3067\u306f\u3042\u308a\u307e\u305b\u3093",
                "*Cause: Given IP Address is not a multicast address and therefore cannot be used for multicast discovery.",
                "*Action: Supply a multicast IP address and try again."
            }
        },
        { SclcMsgID.GET_MCAST_ADDR_FAILED.ID,
            new String[] {
                "\u5c64{0}\u306e\u69cb\u6210\u6e08\u30de\u30eb\u30c1\u30ad" +
                "\u30e3\u30b9\u30c8\u30fb\u30a2\u30c9\u30ec\u30b9\u306e\u53d6\u5f97\u306b\u5931\u6557\u3057\u307e" +
                "\u3057\u305f",
                "*Cause: Failed to retrieve multicast address.",
                "*Action: Retry after resolving cause stated in message"
            }
        },
        { SclcMsgID.GET_DISC_METHOD_FAILED.ID,
            new String[] {
                "\u5c64{0}\u306e\u691c\u51fa\u30e1\u30bd\u30c3\u30c9\u306e" +
                "\u53d6\u5f97\u306b\u5931\u6557\u3057\u307e\u3057\u305f",
                "*Cause: Failed to retrieve discovery method for the given tier.",
                "*Action: Retry after resolving cause stated in message"
            }
        },
        { SclcMsgID.NOT_MCAST_DISC_METHOD.ID,
            new String[] {
                "\u30de\u30eb\u30c1\u30ad\u30e3\u30b9\u30c8\u691c" +
                "\u51fa\u30e1\u30bd\u30c3\u30c9\u306f\u5c64{0}\u3001{1}" +
                "\u306b\u306f\u69cb\u6210\u3055\u308c\u3066\u3044\u307e\u305b\u3093",
                "*Cause: Multicast discovery method is not configured.",
                "*Action: This operation is applicable only for Multicast discovery method. " +
                "Try it after configuring multicast discovery method for this tier."
            }
        },
        { SclcMsgID.NOT_GOSSIPSERVER_DISC_METHOD.ID,
            new String[] {
                "\u691c\u51fa\u30b5\u30fc\u30d0\u30fc\u306e\u691c" +
                "\u51fa\u30e1\u30bd\u30c3\u30c9\u304c\u3001\u5c64{0}\u3001{1}" +
                "\u306b\u5bfe\u3057\u3066\u69cb\u6210\u3055\u308c\u3066\u3044\u307e\u305b\u3093",
                "*Cause: Discovery Server discovery method is not configured.",
                "*Action: This operation is applicable only for Discovery Server discovery method."
            }
        },
        { SclcMsgID.GET_MBRS_FAILED.ID,
            new String[] {
                "\u5c64{0}\u3001{1}\u306e\u30e1\u30f3\u30d0\u30fc\u30fb\u30ea" +
                "\u30b9\u30c8\u306e\u53d6\u5f97\u306b\u5931\u6557\u3057\u307e\u3057\u305f",
                "*Cause: Failed to current retrieve member list for the tier.",
                "*Action: Retry after resolving cause stated in message"
            } },
        { SclcMsgID.SET_MBRS_FAILED.ID,
            new String[] { "\u30c0\u30df\u30fc\u30fb\u30e1\u30c3\u30bb\u30fc\u30b8\u884c", "*Cause:", "*Action:"} },
        { SclcMsgID.GET_TIER_NAME_FAILED.ID,
            new String[] {
                "\u5c64{0}\u306e\u540d\u524d\u3092\u53d6\u5f97\u3067\u304d" +
                "\u307e\u305b\u3093\u3067\u3057\u305f",
                "*Cause: Failed to retrieve name of the tier.",
                "*Action: Retry after resolving cause stated in message."
            } },
        { SclcMsgID.SET_TIER_NAME_FAILED.ID,
            new String[] {
                "\u5c64{0}\u3001{1}\u306e\u540d\u524d\u306e\u66f4" +
                "\u65b0\u306b\u5931\u6557\u3057\u307e\u3057\u305f",
                "*Cause: Failed to update name of the tier.",
                "*Action: Retry after resolving cause stated in message."
            } },
        { SclcMsgID.GET_SCREP_COUNT_FAILED.ID,
            new String[] {
                "\u5c64{0}\u306e\u4ee3\u8868\u306e\u6570\u306e\u53d6\u5f97" +
                "\u306b\u5931\u6557\u3057\u307e\u3057\u305f",
                "*Cause: Failed to retrieve number of representatives configured for the given tier.",
                "*Action: Retry after resolving cause stated in message."
            }
        },
        { SclcMsgID.SET_SCREP_COUNT_FAILED.ID,
            new String[] {
                "\u5c64{0}\u3001{1}\u306e\u4ee3" +
                "\u8868\u306e\u6570\u306e\u66f4\u65b0\u306b\u5931\u6557\u3057\u307e\u3057\u305f",
                "*Cause: Failed to update number of representatives for the given tier.",
                "*Action: Retry after resolving cause stated in message."
            }
        },
        { SclcMsgID.SERVER_START_FAILED.ID,
            new String[] {
                "{0}\u3001{1}\u306e\u8d77" +
                "\u52d5\u306b\u5931\u6557\u3057\u307e\u3057\u305f",
                "*Cause: Failed to start given server.",
                "*Action: Retry after resolving cause stated in message."
            }
        },
        { SclcMsgID.SERVER_STOP_FAILED.ID,
            new String[] {
                "{0}\u3001{1}\u306e\u505c" +
                "\u6b62\u306b\u5931\u6557\u3057\u307e\u3057\u305f",
                "*Cause: Failed to stop given server.",
                "*Action: Retry after resolving cause stated in message."
            }
        },
        { SclcMsgID.SERVER_STAT_FAILED.ID,
            new String[] {
                "{0}\u3001{1}\u306e\u30b9" +
                "\u30c6\u30fc\u30bf\u30b9\u306e\u30c1\u30a7\u30c3\u30af\u306b\u5931\u6557\u3057\u307e\u3057\u305f",
                "*Cause: Failed to check status of given server.",
                "*Action: Retry after resolving cause stated in message."
            }
        },
        { SclcMsgID.SERVER_NOT_RUNNING.ID,
            new String[] {
                "{0}\u30b5\u30fc\u30d0\u30fc\u306f\u505c\u6b62\u4e2d\u3067\u3059",
                "*Cause: Server is not running.",
                "*Action: Retry after starting the server."
            }
        },
        { SclcMsgID.ILLEGAL_ARG.ID,
            new String[] {
                "\u4e0d\u6b63\u306a\u5f15\u6570\u3067\u3059: {0}",
                "*Cause: Given argument is illegal.",
                "*Action: See command usage."
            }
        },
        { SclcMsgID.SCRIPT_USAGE.ID,
            new String[] {
                "\u4f7f\u7528\u65b9\u6cd5: {0} {1} {2}",
                "*Cause: Prints given action script usage.",
                "*Action: None"
            }
        },
        { SclcMsgID.SCCL_CREATE_FAILED.ID,
            new String[] {
                "\u5c64{0}\u3001{1}\u306e\u30b9" +
                "\u30fc\u30d1\u30fc\u30fb\u30af\u30e9\u30b9\u30bf\u306e\u30af\u30e9" +
                "\u30a4\u30a2\u30f3\u30c8\u306e\u4f5c\u6210\u306b\u5931\u6557\u3057\u307e\u3057\u305f",
                "*Cause: Failed to create super cluster client for tier.",
                "*Action: Retry after resolving cause stated in message."
            }
        },
        { SclcMsgID.NO_ARGS.ID,
            new String[] {
                "{0}\u306b\u5f15\u6570" +
                "\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093",
                "*Cause: The tool was invoked without any arguments, see its usage.",
                "*Action: Invoke the tool with arguments as documented in its usage."
            }
        },
        { SclcMsgID.LOGGER_CONFIG_FAILED.ID,
            new String[] {
                "{0}\u306e\u30ed\u30b0\u51fa\u529b\u306e\u69cb\u6210\u306b\u5931\u6557\u3057\u307e\u3057\u305f",
                "*Cause: An error was encountered while configuring logger for " +
                "given program. The message is followed by an exception " +
                "message that contains more information. Most " +
                "likely source of error is lack of privileges to " +
                "create/update files in <crs_home>/log/<hostname>/srvm directory.",
                "*Action: Fix the error reported in the exception message " +
                "by granting privileges to the current user to " +
                "create/update files in <crs_home>/log/<hostname>/srvm directory."
            }
        },
        { SclcMsgID.STATUS_LISTENER_FAILED.ID,
            new String[] {
                "EONS\u30b5\u30fc\u30d0\u30fc{0},{1}\u306e\u30b9\u30c6\u30fc\u30bf" +
                "\u30b9\u30fb\u30ea\u30b9\u30ca\u30fc\u306e\u8d77\u52d5\u306b\u5931\u6557\u3057\u307e\u3057\u305f",
                "*Cause: The specified EONS server failed to either obtain an " +
                "available port or create the status listener thread.",
                "*Action: Check if there are available ports on this system."
            } },
        { SclcMsgID.PORT_FILE_FAILED.ID,
            new String[] {
                "\u30ce\u30fc\u30c9{1}\u306e\u4e0a\u306eEONS\u30b5\u30fc\u30d0\u30fc" +
                "{0}\u306e\u30dd\u30fc\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u306e\u4f5c\u6210\u306b\u5931\u6557\u3057\u307e" +
                "\u3057\u305f",
                "*Cause: An error occurred while creating a file in the <crs_home>/eons/init " +
                "directory.",
                "*Action: Ensure that file system permissions are correct and that " +
                "disk space is available."
            } },
        { SclcMsgID.DUMMY.name(),
            new String[] { "\u30c0\u30df\u30fc\u30fb\u30e1\u30c3\u30bb\u30fc\u30b8", "\u539f\u56e0", "\u51e6\u7f6e"} },
    };
}
