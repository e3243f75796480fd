/*
 * Holds the message identifiers for the ConfigResponse class as shared constants: one facility
 * string and many ResourceID objects. Each ResourceID is built from that facility plus a key
 * string that repeats the field's own name exactly. Because the type is an interface, every field
 * is implicitly public, static and final, and any class that implements it can use the names
 * unqualified. Comments sort the constants into banner, license, proxy, credential, completion,
 * argument, failure, repeater, HTTP status, verbose, usage, CSI and connectivity groups. Nothing
 * here reads or formats text; each ResourceID is created once, when the interface is initialized,
 * and is afterwards only referenced.
 */
package oracle.sysman.ccr.collector.install;

import oracle.sysman.ccr.ocmSDK.common.ResourceID;

/** Externalized strings for the ConfigResponse class.
 *
 */
public interface ConfigResponseMsgID
{
  /**
   * The first argument of every ResourceID below, equal to the fully qualified name of the
   * ConfigResponse class in this package. As a compile-time constant String it is inlined into any
   * class that reads it directly, so changing it needs those readers recompiled. The ResourceID
   * fields instead take whatever value is present when this interface is initialized.
   */
  static final String FACILITY = "oracle.sysman.ccr.collector.install.ConfigResponse";

  // banner
  static final ResourceID OCM_RESPONSE_BANNER            = new ResourceID(FACILITY, "OCM_RESPONSE_BANNER");

  // license prompt stuff
  static final ResourceID OCM_LICENSE_PROMPT             = new ResourceID(FACILITY, "OCM_LICENSE_PROMPT");

  // summary of OCM's state
  static final ResourceID OCM_TOBE_INSTALLED_NOTCONFIGURED =
                                      new ResourceID(FACILITY, "OCM_TOBE_INSTALLED_NOTCONFIGURED");

  // proxy prompting sequence stuff
  static final ResourceID NO_REPEATER_SPECIFIED_AT_CMD_LINE =
                                                      new ResourceID(FACILITY, "NO_REPEATER_SPECIFIED_AT_CMD_LINE");
  /**
   * The key rule seen throughout: the second argument is the field name spelled exactly, as with
   * ATTEMPTING_DIRECT_CONNECTION here. A new entry should keep that pairing, because the field
   * name alone then tells a reader the key. Two fields given the same key would produce two
   * ResourceID objects with identical facility and key arguments.
   */
  static final ResourceID ATTEMPTING_DIRECT_CONNECTION = new ResourceID(FACILITY, "ATTEMPTING_DIRECT_CONNECTION");
  static final ResourceID OCM_NO_NETWORK_CONNECTION    = new ResourceID(FACILITY, "OCM_NO_NETWORK_CONNECTION");
  static final ResourceID OCM_REPEATER_URL_PROMPT      = new ResourceID(FACILITY, "OCM_REPEATER_URL_PROMPT");
  static final ResourceID OCM_ASK_FOR_INTERNET_PROXY   = new ResourceID(FACILITY, "OCM_ASK_FOR_INTERNET_PROXY");
  static final ResourceID OCM_ASK_FOR_LOCAL_PROXY      = new ResourceID(FACILITY, "OCM_ASK_FOR_LOCAL_PROXY");
  static final ResourceID OCM_PROXY_PROMPT             = new ResourceID(FACILITY, "OCM_PROXY_PROMPT");
  /**
   * Sits beside OCM_PROXY_PROMPT and differs from it only by the PWD part, in both the field name
   * and the key.
   */
  static final ResourceID OCM_PROXY_PWD_PROMPT         = new ResourceID(FACILITY, "OCM_PROXY_PWD_PROMPT");
  static final ResourceID OCM_PROXY_CONFIG_CONFIRMED   = new ResourceID(FACILITY, "OCM_PROXY_CONFIG_CONFIRMED");
  static final ResourceID OCM_PROXY_NOTPOSSIBLE        = new ResourceID(FACILITY, "OCM_PROXY_NOTPOSSIBLE");

  // Metalink credentials prompting sequence stuff
  static final ResourceID OCM_METALINK_USERNAME_PMT    = new ResourceID(FACILITY, "OCM_METALINK_USERNAME_PMT");
  static final ResourceID OCM_WARN_NOEMAIL             = new ResourceID(FACILITY, "OCM_WARN_NOEMAIL");
  static final ResourceID OCM_REPROMPT_USERNAME_PMT    = new ResourceID(FACILITY, "OCM_REPROMPT_USERNAME_PMT");
  /**
   * The YES and NO entries form a pair that follows OCM_REPROMPT_USERNAME_PMT; all three share the
   * facility, so they are told apart only by their key strings.
   */
  static final ResourceID OCM_REPROMPT_USERNAME_PMT_INPUT_YES
                                              = new ResourceID(FACILITY, "OCM_REPROMPT_USERNAME_PMT_INPUT_YES");
  static final ResourceID OCM_REPROMPT_USERNAME_PMT_INPUT_NO
                                              = new ResourceID(FACILITY, "OCM_REPROMPT_USERNAME_PMT_INPUT_NO");
  static final ResourceID OCM_METALINK_PASSWORD_PREAMBLE
                                              = new ResourceID(FACILITY, "OCM_METALINK_PASSWORD_PREAMBLE");
  static final ResourceID OCM_METALINK_PASSWORD_PMT    = new ResourceID(FACILITY, "OCM_METALINK_PASSWORD_PMT");
  /**
   * Uses the ERR_ prefix while its neighbours use OCM_. The prefix is part of the key string as
   * well, so renaming the field without the key, or the key without the field, breaks the
   * name-equals-key pattern.
   */
  static final ResourceID ERR_METALINK_PASSWORD_REQD    = new ResourceID(FACILITY, "ERR_METALINK_PASSWORD_REQD");
  static final ResourceID OCM_INVALID_METALINK_CREDS    =
                                              new ResourceID(FACILITY, "OCM_INVALID_METALINK_CREDS");

  // completion of prompting
  static final ResourceID OCM_INSTALLED_NOTCONFIGURED  = new ResourceID(FACILITY, "OCM_INSTALLED_NOTCONFIGURED");
  /**
   * The ANONYMOUS entry two declarations below differs from this one only by the inserted
   * ANONYMOUS_ in both name and key. OCM_INSTALLED_NOTCONFIGURED above completes a set of three
   * completion identifiers.
   */
  static final ResourceID OCM_INSTALLED_AND_CONFIGURED =
                                              new ResourceID(FACILITY, "OCM_INSTALLED_AND_CONFIGURED");
  static final ResourceID OCM_ANONYMOUS_INSTALLED_AND_CONFIGURED =
                                              new ResourceID(FACILITY, "OCM_ANONYMOUS_INSTALLED_AND_CONFIGURED");
  static final ResourceID OCM_RESPONSE_FILE_CREATED    = new ResourceID(FACILITY, "OCM_RESPONSE_FILE_CREATED");
  
  /**
   * Listed after the completion group but carries an _ERR suffix; its key keeps that suffix too.
   */
  static final ResourceID OCM_NOEMAIL_RECONFIG_ERR     = new ResourceID(FACILITY, "OCM_NOEMAIL_RECONFIG_ERR");

  // BAD COMMAND-LINE ARGUMENT CONSTRUCT
  static final ResourceID CONFLICTING_QUALIFIER        = new ResourceID(FACILITY, "CONFLICTING_QUALIFIER");
  /**
   * The argument-error entries, from CONFLICTING_QUALIFIER through OCM_RESPONSE_ISDIR, mix the
   * OCM_ and ERR_ prefixes; each key copies its field name, prefix included.
   */
  static final ResourceID OCM_MISSING_RESPONSE_ARG     = new ResourceID(FACILITY, "OCM_MISSING_RESPONSE_ARG");
  static final ResourceID OCM_INVALID_ARG_VALUE        = new ResourceID(FACILITY, "OCM_INVALID_ARG_VALUE");
  static final ResourceID ERR_CMD_SYNTAX_FAILURE       = new ResourceID(FACILITY, "ERR_CMD_SYNTAX_FAILURE");
  static final ResourceID OCM_RESPONSE_NONWRITEABLE    = new ResourceID(FACILITY, "OCM_RESPONSE_NONWRITEABLE");
  static final ResourceID OCM_RESPONSE_ISDIR           = new ResourceID(FACILITY, "OCM_RESPONSE_ISDIR");

  // SYS FAILURES
  static final ResourceID UNRECOVERABLE_NETWORK_ERR    = new ResourceID(FACILITY, "UNRECOVERABLE_NETWORK_ERR");
  static final ResourceID INVALID_PROXY_SPECIFICATION  = new ResourceID(FACILITY, "INVALID_PROXY_SPECIFICATION");
  static final ResourceID ERR_READING_INPUT            = new ResourceID(FACILITY, "ERR_READING_INPUT");
  static final ResourceID ERR_UNKNOWN_HOST             = new ResourceID(FACILITY, "ERR_UNKNOWN_HOST");
  static final ResourceID ERR_UNKNOWN_PROXY_HOST       = new ResourceID(FACILITY, "ERR_UNKNOWN_PROXY_HOST");
  static final ResourceID ERR_PROXY_DETECTED_UNKNOWN_HOST =
                                              new ResourceID(FACILITY, "ERR_PROXY_DETECTED_UNKNOWN_HOST");
  /**
   * This entry and the one after it differ only by MLUSERPWD versus MLUSERCSI, both in the field
   * name and in the key.
   */
  static final ResourceID ERR_MAX_MLUSERPWD_PROMPT_EXCEEDED =
                                              new ResourceID(FACILITY, "ERR_MAX_MLUSERPWD_PROMPT_EXCEEDED");
  static final ResourceID ERR_MAX_MLUSERCSI_PROMPT_EXCEEDED =
    new ResourceID(FACILITY, "ERR_MAX_MLUSERCSI_PROMPT_EXCEEDED");
  /**
   * INVALID_EMAIL_ADDR is declared last in the failure group, directly before the response and
   * config file errors.
   */
  static final ResourceID INVALID_EMAIL_ADDR           =
                                              new ResourceID(FACILITY, "INVALID_EMAIL_ADDR");
  // response file and config file errors
  static final ResourceID OCM_RESPONSE_NOTFOUND        = new ResourceID(FACILITY, "OCM_RESPONSE_NOTFOUND");
  static final ResourceID OCM_RESPONSE_READERR         = new ResourceID(FACILITY, "OCM_RESPONSE_READERR");
  static final ResourceID ERR_CONFIG_READERR           = new ResourceID(FACILITY, "ERR_CONFIG_READERR");
  static final ResourceID ERR_CONFIG_WRITEERR          = new ResourceID(FACILITY, "ERR_CONFIG_WRITEERR");
  static final ResourceID ERR_CORRUPT_RESPONSE_FILE    = new ResourceID(FACILITY, "ERR_CORRUPT_RESPONSE_FILE");
  /**
   * UNEXPECTED_ERR shares the facility with the specific file errors above it and is told apart
   * only by its key.
   */
  static final ResourceID UNEXPECTED_ERR               = new ResourceID(FACILITY, "UNEXPECTED_ERR");
  
  // license prompt
  static final ResourceID ERR_LICENSE_AGREEMENT_NOT_FOUND = new ResourceID(FACILITY, "ERR_LICENSE_AGREEMENT_NOT_FOUND");
  
  //Repeater stuff
  static final ResourceID ENDPOINT_URI_IS_NULL            = new ResourceID(FACILITY, "ENDPOINT_URI_IS_NULL");
  static final ResourceID CONNECTION_ERR                  = new ResourceID(FACILITY, "CONNECTION_ERR");
  static final ResourceID INVALID_ENDPOINT_URL            = new ResourceID(FACILITY, "INVALID_ENDPOINT_URL");
  /**
   * The INVALID_REPEATER_ entries split scheme, port, path and address into separate keys, and
   * ERR_UNKNOWN_REPEATER_HOST covers the host. Each part therefore has an identifier of its own,
   * apart from the broader INVALID_ENDPOINT_URL.
   */
  static final ResourceID INVALID_REPEATER_SCHEME         = new ResourceID(FACILITY, "INVALID_REPEATER_SCHEME");
  static final ResourceID ERR_UNKNOWN_REPEATER_HOST       = new ResourceID(FACILITY, "ERR_UNKNOWN_REPEATER_HOST");
  static final ResourceID INVALID_REPEATER_PORT           = new ResourceID(FACILITY, "INVALID_REPEATER_PORT");
  static final ResourceID INVALID_REPEATER_PATH           = new ResourceID(FACILITY, "INVALID_REPEATER_PATH");
  static final ResourceID INVALID_REPEATER_ADDRESS        = new ResourceID(FACILITY, "INVALID_REPEATER_ADDRESS");
  
  // HTTP status code related stuff
  static final ResourceID HTTP_CLIENT_TIMEOUT_ENDPOINT    = new ResourceID(FACILITY, "HTTP_CLIENT_TIMEOUT_ENDPOINT");
  static final ResourceID HTTP_CLIENT_TIMEOUT_REPEATER    = new ResourceID(FACILITY, "HTTP_CLIENT_TIMEOUT_REPEATER");
  static final ResourceID HTTP_FORBIDDEN_ENDPOINT         = new ResourceID(FACILITY, "HTTP_FORBIDDEN_ENDPOINT");
  static final ResourceID HTTP_FORBIDDEN_REPEATER         = new ResourceID(FACILITY, "HTTP_FORBIDDEN_REPEATER");
  static final ResourceID HTTP_INTERNAL_ERROR_ENDPOINT    = new ResourceID(FACILITY, "HTTP_INTERNAL_ERROR_ENDPOINT");
  static final ResourceID HTTP_INTERNAL_ERROR_REPEATER    = new ResourceID(FACILITY, "HTTP_INTERNAL_ERROR_REPEATER");
  /**
   * HTTP_PROXY_AUTH and HTTP_UNKNOWN are the only HTTP entries without an _ENDPOINT and _REPEATER
   * pair. Every other kind in this group, and in the 404 group below, has one key for each suffix.
   */
  static final ResourceID HTTP_PROXY_AUTH                 = new ResourceID(FACILITY, "HTTP_PROXY_AUTH");
  static final ResourceID HTTP_UNKNOWN                    = new ResourceID(FACILITY, "HTTP_UNKNOWN");
  static final ResourceID HTTP_BAD_GATEWAY_ENDPOINT       = new ResourceID(FACILITY, "HTTP_BAD_GATEWAY_ENDPOINT");
  static final ResourceID HTTP_BAD_GATEWAY_REPEATER       = new ResourceID(FACILITY, "HTTP_BAD_GATEWAY_REPEATER");
  static final ResourceID HTTP_GATEWAY_TIMEOUT_ENDPOINT   = new ResourceID(FACILITY, "HTTP_GATEWAY_TIMEOUT_ENDPOINT");
  static final ResourceID HTTP_GATEWAY_TIMEOUT_REPEATER   = new ResourceID(FACILITY, "HTTP_GATEWAY_TIMEOUT_REPEATER");

  // HTTP 404 stuff
  static final ResourceID HTTP_NOT_FOUND_REPEATER         = new ResourceID(FACILITY, "HTTP_NOT_FOUND_REPEATER");
  /**
   * This 404 pair lists REPEATER before ENDPOINT, the reverse of the pairs above. Declaration
   * order only fixes the order in which the fields are initialized.
   */
  static final ResourceID HTTP_NOT_FOUND_ENDPOINT         = new ResourceID(FACILITY, "HTTP_NOT_FOUND_ENDPOINT");
  
  //msg about Proxy port
  static final ResourceID INVALID_PROXY_PORT              =new ResourceID(FACILITY, "INVALID_PROXY_PORT");
  
  //Verbose/Help content
  static final ResourceID VERBOSE_CREATION_DATE           = new ResourceID(FACILITY, "VERBOSE_CREATION_DATE");
  /**
   * The verbose entries follow a label-then-values pattern by name: VERBOSE_LICENSE_STATE is
   * followed by ACCEPTED and DECLINED, and VERBOSE_NET_CONNSTATE by CONNECTED and DISCONNECTED.
   */
  static final ResourceID VERBOSE_CREATOR                 = new ResourceID(FACILITY, "VERBOSE_CREATOR");
  static final ResourceID VERBOSE_LICENSE_STATE           = new ResourceID(FACILITY, "VERBOSE_LICENSE_STATE");
  static final ResourceID VERBOSE_LICENSE_ACCEPTED        = new ResourceID(FACILITY, "VERBOSE_LICENSE_ACCEPTED");
  static final ResourceID VERBOSE_LICENSE_DECLINED        = new ResourceID(FACILITY, "VERBOSE_LICENSE_DECLINED");
  static final ResourceID VERBOSE_NET_CONNSTATE           = new ResourceID(FACILITY, "VERBOSE_NET_CONNSTATE");
  static final ResourceID VERBOSE_NET_STATE_CONNECTED     = new ResourceID(FACILITY, "VERBOSE_NET_STATE_CONNECTED");
  static final ResourceID VERBOSE_NET_STATE_DISCONNECTED  = new ResourceID(FACILITY, "VERBOSE_NET_STATE_DISCONNECTED");
  static final ResourceID VERBOSE_NET_PROXY_CONFIG        = new ResourceID(FACILITY, "VERBOSE_NET_PROXY_CONFIG");
  static final ResourceID VERBOSE_NET_PROXY_UNSPECIFIED   = new ResourceID(FACILITY, "VERBOSE_NET_PROXY_UNSPECIFIED");
  /**
   * VERBOSE_REG_TYPE is followed by three type entries (CSI, ANON, MLID) and then by separate
   * _VALUES entries for only two of them, CSI and MLID.
   */
  static final ResourceID VERBOSE_REG_TYPE                = new ResourceID(FACILITY, "VERBOSE_REG_TYPE");
  static final ResourceID VERBOSE_REG_TYPE_CSI            = new ResourceID(FACILITY, "VERBOSE_REG_TYPE_CSI");
  static final ResourceID VERBOSE_REG_TYPE_ANON           = new ResourceID(FACILITY, "VERBOSE_REG_TYPE_ANON");
  static final ResourceID VERBOSE_REG_TYPE_MLID           = new ResourceID(FACILITY, "VERBOSE_REG_TYPE_MLID");
  static final ResourceID VERBOSE_REG_CSI_VALUES          = new ResourceID(FACILITY, "VERBOSE_REG_CSI_VALUES");
  static final ResourceID VERBOSE_REG_MLID_VALUES         = new ResourceID(FACILITY, "VERBOSE_REG_MLID_VALUES");
  /**
   * VERBOSE_REPEATER_CONFIG and VERBOSE_REPEATER_DISABLED close the verbose group, again as one
   * label and one value entry.
   */
  static final ResourceID VERBOSE_REPEATER_CONFIG         = new ResourceID(FACILITY, "VERBOSE_REPEATER_CONFIG");
  static final ResourceID VERBOSE_REPEATER_DISABLED       = new ResourceID(FACILITY, "VERBOSE_REPEATER_DISABLED");
  // usage
  static final ResourceID USAGE_01 = new ResourceID(FACILITY,"USAGE_01");
  /**
   * USAGE_01 to USAGE_18 use two-digit numbers in both the field and the key, so an added entry
   * would be USAGE_19. The number is only part of the key string, and nothing here ties it to an
   * order of output.
   */
  static final ResourceID USAGE_02 = new ResourceID(FACILITY,"USAGE_02");
  static final ResourceID USAGE_03 = new ResourceID(FACILITY,"USAGE_03");
  static final ResourceID USAGE_04 = new ResourceID(FACILITY,"USAGE_04");
  static final ResourceID USAGE_05 = new ResourceID(FACILITY,"USAGE_05");
  static final ResourceID USAGE_06 = new ResourceID(FACILITY,"USAGE_06");
  static final ResourceID USAGE_07 = new ResourceID(FACILITY,"USAGE_07");
  static final ResourceID USAGE_08 = new ResourceID(FACILITY,"USAGE_08");
  static final ResourceID USAGE_09 = new ResourceID(FACILITY,"USAGE_09");
  static final ResourceID USAGE_10 = new ResourceID(FACILITY,"USAGE_10");
  static final ResourceID USAGE_11 = new ResourceID(FACILITY,"USAGE_11");
  static final ResourceID USAGE_12 = new ResourceID(FACILITY,"USAGE_12");
  static final ResourceID USAGE_13 = new ResourceID(FACILITY,"USAGE_13");
  static final ResourceID USAGE_14 = new ResourceID(FACILITY,"USAGE_14");
  static final ResourceID USAGE_15 = new ResourceID(FACILITY,"USAGE_15");
  static final ResourceID USAGE_16 = new ResourceID(FACILITY,"USAGE_16");
  static final ResourceID USAGE_17 = new ResourceID(FACILITY,"USAGE_17");
  static final ResourceID USAGE_18 = new ResourceID(FACILITY,"USAGE_18");

  // CSI prompting
  static final ResourceID CSI_PROMPT_INTRO = new ResourceID(FACILITY, "CSI_PROMPT_INTRO");
  /**
   * The CSI group has three prompts, CSI_PROMPT_INTRO, CSI_PROMPT and CSI_MLID_PROMPT, and two
   * missing-value errors below them.
   */
  static final ResourceID CSI_PROMPT       = new ResourceID(FACILITY, "CSI_PROMPT");
  static final ResourceID CSI_MLID_PROMPT  = new ResourceID(FACILITY, "CSI_MLID_PROMPT");
  /**
   * ERR_MISSING_CSI and ERR_MISSING_MLID mirror CSI_PROMPT and CSI_MLID_PROMPT, one error key for
   * each prompted value.
   */
  static final ResourceID ERR_MISSING_CSI  = new ResourceID(FACILITY, "ERR_MISSING_CSI");
  static final ResourceID ERR_MISSING_MLID = new ResourceID(FACILITY, "ERR_MISSING_MLID");

  // LICENSE AGREEMENT pagination
  static final ResourceID LICENSE_PAGINATION_PROMPT      = new ResourceID(FACILITY, "LICENSE_PAGINATION_PROMPT");
  
  // net connectivity verification results
  static final ResourceID VERIFY_CONNECTIVITY_SUCCESS   = new ResourceID(FACILITY, "VERIFY_CONNECTIVITY_SUCCESS");
  /**
   * Together with VERIFY_CONNECTIVITY_SUCCESS above, these four keys give five distinct
   * verification results under the same facility. They are the last fields, so they are
   * initialized after all the others.
   */
  static final ResourceID VERIFY_LICENSE_DECLINED       = new ResourceID(FACILITY, "VERIFY_LICENSE_DECLINED");
  static final ResourceID VERIFY_DISCONNECTED_MODE      = new ResourceID(FACILITY, "VERIFY_DISCONNECTED_MODE");
  static final ResourceID VERIFY_CONNECT_FAILURE        = new ResourceID(FACILITY, "VERIFY_CONNECT_FAILURE");
  static final ResourceID VERIFY_UNEXPECTED_FAILURE     = new ResourceID(FACILITY, "VERIFY_UNEXPECTED_FAILURE");
}
