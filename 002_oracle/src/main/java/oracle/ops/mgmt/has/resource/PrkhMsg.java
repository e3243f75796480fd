/*
 * Supplies the English text for each message key, as a bundle that the standard resource-bundle
 * lookup can load by class name. Each entry maps one ID string from PrkhMsgID to a three-string
 * array: the message, a cause line and an action line. Keys are read unqualified because the class
 * implements that interface, so ID values and bundle rows must stay in step. Because every value
 * is a String array and not a String, lookups must go through getObject or getStringArray.
 * getString would fail with a ClassCastException when it casts the value to String.
 */
package oracle.ops.mgmt.has.resource;

import java.util.ListResourceBundle;

/**
 * Mixing in PrkhMsgID lets the table below name keys such as HAS_NOMEM directly. Those constants
 * are compile-time strings, so the keys in this bundle are exactly the literal ID values, such as
 * "1003". ListResourceBundle supplies the lookup logic and needs only getContents. A variant for
 * another locale would be a subclass or sibling named with a locale suffix and an array with the
 * same keys. Missing keys in such a variant fall back to this base bundle through the normal
 * parent chain.
 */
public class PrkhMsg extends ListResourceBundle implements PrkhMsgID
{
  /**
   * ResourceBundle.getBundle builds bundle classes through reflection, so it needs a public
   * constructor that takes no arguments. Removing or narrowing this constructor would make loading
   * by name fail. All state lives in the static table, so there is nothing to set up here.
   */
  public PrkhMsg()
  {
  }
  /**
   * ListResourceBundle calls this method when it first needs a key, and copies the pairs into its
   * own lookup table. Later changes to the array then have no effect on that instance. Each row
   * must be a two-element array holding a non-null String key and a non-null value, or that
   * loading step throws. If a key appears twice, the later row overwrites the earlier one in the
   * lookup map. The result can never be empty of the keys below, since the same static array is
   * always returned.
   */
  public Object[][] getContents()
  {
    // The shared static array itself is returned, not a copy, so every instance of this bundle
    // hands back the same rows.
    return contents;
  }

  /**
   * Rows are grouped in the same blocks as the ID constants, and each block has its own tail of
   * "unexpected" codes. Element 0 of each array is the message text, and several of them hold
   * indexed placeholders. MISMATCH_OUSER uses {0} to {2}, so it takes the current user, the owner
   * and the home path in that order. MAKE_DAEMON_FAILED uses {0} to {3} and needs four arguments.
   * Texts that end in a colon and space, such as NODE_NOT_FOUND, read as prefixes for whatever
   * text is joined after them. Different keys may share identical text, as the several "Invalid
   * arguments" rows show.
   */
  static private final Object[][] contents =
  {
      {FAILURE_LOADING_SHARED_LIB, new String[] {"Unable to load the SRVM HAS shared library", "*Cause:", "*Action:"}},
      {HAS_CONTEXT_INTERNAL_ERROR, new String[] {"HASContext Internal Error", "*Cause:", "*Action:"}},
      {HAS_NATIVE_CALL_FAILURE, new String[] {"Internal HASContext Error: JNI Native Call Failure", "*Cause:", "*Action:"}},
      {HAS_NOMEM, new String[] {"Failed to allocate memory in native layer: ", "*Cause:", "*Action:"}},
      {REMOTE_JOIN_ALIAS_FAILED, new String[] {"Failed to execute remote join cluster alias {0} for nodes: ", "*Cause:", "*Action:"}},
      {REMOTE_LEAVE_ALIAS_FAILED, new String[] {"Failed to execute remote leave cluster alias {0} for nodes: ", "*Cause:", "*Action:"}},
      {NODE_NOT_FOUND, new String[] {"The following nodes are either not active or not configured: ", "*Cause:", "*Action:"}},
      {CAUSED_BY, new String[] {"Exception Caused by: ", "*Cause:", "*Action:"}},
      {ILLEGAL_NULL_ARGUMENT, new String[] {"Internal HASContext Error: Argument {0} must be set.", "*Cause:", "*Action:"}},
      {CRSHOME_NOT_DEFINED, new String[] {"CRS HOME must be defined in the environment or in the Oracle Cluster Registry", "*Cause:", "*Action:"}},
      {INIT_CRS_FAILED, new String[] {"Unable to communicate with CRS services.", "*Cause:", "*Action:"}},
      {INSUFFICIENT_PRIVILIGES, new String[] {"Process does not have sufficient privileges to perform the requested operation. {0}", "*Cause:", "*Action:"}},
      {USER_NOT_FOUND, new String[] {"Unable to find or resolve user {0}.", "*Cause:", "*Action:"}},
      {NOSUCH_ORACLE_HOME, new String[] {"The oracle home {0} does not exist.", "*Cause:", "*Action:"}},
      {MISMATCH_OUSER, new String[] {"Current user \"{0}\" is not the oracle owner user \"{1}\" of oracle home \"{2}\"", "*Cause: The command was run as a different user than the owner user of the oracle home path.", "*Action: Retry the command as the user who owns the specified oracle home."}},
      {MAKE_DAEMON_FAILED, new String[] {"Failed to create daemon process from executable {0} with arguments {1} and environments {2}, {3}", "*Cause:", "*Action:"}},      
      {GET_CSS_MODE_FAILED, new String[] {"Failed to get CSS mode", "*Cause: An error occurred on a Cluster Synchronization Services request.  This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise.\n         contact Oracle Support Services."}},
      
      {BUFFER_2_SMALL, new String[] { "Buffer is too small", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services." } },
      {CLUSTER_SKGXN_ERROR, new String[] { "Cluster software (skgxn) error", "*Cause: An error occurred when Cluster Synchronization Services attempted to use non-Oracle vendor clusterware.  This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services." } },
      {INVALID_ARGUMENTS, new String[] { "Invalid arguments", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services." } },
      {SYNC_NOT_ACTIVE, new String[] { "Cluster synchronization services are not active", "*Cause: CSS daemon is not running or unable to authenticate with CSS daemon", "*Action: Use 'crsctl check css' to ensure that CSS daemon is running. If CSS daemon is not running, execute 'crsctl start crs' command." } },
      {COMMUNICATIONS_ERROR, new String[] { "Communications error", "*Cause: CSS daemon is not running on the local node or unable to authenticate with CSS daemon", "*Action: Use 'crsctl check css' to ensure that CSS daemon is running. If CSS daemon is not running, execute 'crsctl start crs' command." } },
      {OCR_ERROR, new String[] { "Oracle Cluster Registry error", "*Cause: OCR returned an error while processing a CSS request", "*Action: Ensure that CRSD daemon is running e.g. with crsctl check clusterware" } },
      {UNEXPECTED_CSS_ERROR, new String[] { "Unexpected CSS error", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services." } },
      {CHECK_NODE_NUM0_FAILED, new String[] { "Check for node with node number 0 failed.", "*Cause: CSS daemon is not running on local node or unable to authenticate with CSS daemon.", "*Action: Use 'crsctl check css' to ensure that CSS daemon is running. If CSS daemon is not running, execute 'crsctl start crs' command." } },
      {NODENUMBER_TOO_BIG, new String[] { "Node number specified for the node name lookup is beyond the allowed node number range", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services." } },
      {GET_ASM_MODE_FAILED, new String[] {"Failed to get ASM mode", "*Cause: An error occurred on an Oracle Clusterware request. This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services."}},

      {CLSS_SKGXN_ERROR, new String[] { "Vendor cluster software error occurred in Cluster Synchronization Services", "*Cause: An error occurred when Cluster Synchronization Services attempted to use non-Oracle vendor clusterware.  This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services." } },
      {CLSS_COM_ERROR, new String[] { "An attempt to communicate with the CSS daemon failed", "*Cause: CSS daemon is not running.", "*Action: Ensure that CSS daemon is running." } },
      {CLSS_MEMORY_ERROR, new String[] { "Failed due to insufficient memory for Cluster Synchronization Services", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services." } },
      {CLSS_NOMBR_ERROR, new String[] { "Entity {0} was not registered with CSS", "*Cause: The given entity (e.g. instance) was not registered with CSS.", "*Action: Start the entity before retrying the operation." } },
      {CLSS_NOLOCK_ERROR, new String[] { "An attempt was made by Cluster Synchronization Services to release a lock that was not held", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services." } },
      {CLSS_NACTV_ERROR, new String[] { "Cluster Synchronization Services was started but has not completed startup", "*Cause: An attempt to connect to CSS failed because initialization is still in progress.", "*Action: None" } },
      {CLSS_BUF2SHORT_ERROR, new String[] { "An improper buffer argument was supplied to Cluster Synchronization Services", "*Cause: This is an internal error.", "*Action: Contact Oracle Support Services." } },
      {CLSS_BADARGS_ERROR, new String[] { "Invalid arguments", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services." } },
      {CLSS_UNEXPECTED_ERROR, new String[] { "Unexpected error ({0}) returned from Cluster Synchronization Services", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services." } },

      {CLSDHCP_GIPC_ERROR, new String[] { "GIPC Error returned from DHCP module", "*Cause: A communication error occurred on a DHCP operation. This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services." } },
      {CLSDHCP_UNEXPECTED_ERROR, new String[] { "Unexpected error ({0}) returned from DHCP module", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services." } },

      {SCLS_ERROR, new String[] { "An error occurred in Oracle Clusterware during an Operating System function call or request", "*Cause: An error occurred in Oracle Clusterware.  This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services." } },
      {SCLS_NEED_PASSWORD_ERROR, new String[] { "Required password not supplied", "*Cause: A requested operation requires a password but none was supplied. This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services." } },
      {SCLS_BUF2SHORT_ERROR, new String[] { "An improper buffer argument was supplied to Oracle Clusterware", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services." } },
      {SCLS_META_QUERY_ERROR, new String[] { "Internal error in Oracle Clusterware", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services." } },
      {SCLS_UNEXPECTED_ERROR, new String[] { "Unexpected error ({0}) returned from Oracle Clusterware", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services." } },

      {CLSR_BADARGS_ERROR, new String[] { "Invalid arguments", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services." } },
      {CLSR_OCR_ERROR, new String[] { "Oracle Clusterware database support layer returned OCR error", "*Cause: This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services." } },
      {CLSR_OSD_ERROR, new String[] { "Oracle Clusterware database support layer returned OSD error", "*Cause: This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services." } },
      {CLSR_INTERNAL_ERROR, new String[] { "Internal error returned from Oracle Clusterware database support layer", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services." } },
      {CLSR_CLUA_EXISTED_ERROR, new String[] { "Internal error returned from Oracle Clusterware database support layer", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services." } },
      {CLSR_CLUA_NOEXIST_ERROR, new String[] { "Internal error returned from Oracle Clusterware database support layer", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services." } },
      {CLSR_VIP_ERROR, new String[] { "Following VIP error occurred from Oracle Clusterware database support layer", "*Cause: An error occurred while processing a VIP request. This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services." } },
      {CLSR_UNEXPECTED_ERROR, new String[] { "Unexpected error returned from Oracle Clusterware database support layer", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services." } },

      {CLSE_BUF2SHORT_ERROR, new String[] { "An improper buffer argument was supplied to an internal interface", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services." } },
      {CLSE_OCR_ERROR, new String[] { "OCR error returned from an internal interface", "*Cause: An internal interface encountered an error in OCR processing. This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services." } },
      {CLSE_UNEXPECTED_ERROR, new String[] { "Unexpected error ({0}) returned from an internal interface", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services." } },
      {DUMMY, new String[] { "Dummy message", "Cause", "Action" } }
  };
}
