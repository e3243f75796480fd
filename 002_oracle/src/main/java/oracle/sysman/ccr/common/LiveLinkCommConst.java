/*
 * Holds only named constants for client code that talks to a server: HTTP header names, command
 * and form values, numeric status codes, and the XML element and attribute names used in server
 * replies and in a client state file. Every field of an interface is implicitly public, static and
 * final, so each one here, including those written without public, is a compile-time constant that
 * the compiler copies into each class that reads it. A changed value therefore takes effect only
 * once those classes are recompiled.
 */
package oracle.sysman.ccr.common;

/**
 * This interface contains the constants representing headers, tags and codes used for server communication.
 *
 */

public interface LiveLinkCommConst
{    
   /**
    * Header names all share the X-ORCL- prefix, and HTTP compares header names without regard to
    * case, so any two entries here must differ by more than letter case to stay distinct on the
    * wire.
    */
   public String CUST_ORG_ID = "X-ORCL-ORGI";
   public String CUST_SUPPORT_ID = "X-ORCL-CUST";
   public String CUST_META_ID = "X-ORCL-META";
   public String CUST_META_EMAIL = "X-ORCL-METAEML";
   public String CUST_META_PWD = "X-ORCL-METAPWD";
   public String CUST_COUNTRY_ID = "X-ORCL-CTRY";
   public String CUST_HOSTNAME = "X-ORCL-HOST";
   public String ORACLE_HOME_LOC = "X-ORCL-HOME";
   public String ORACLE_CONFIG_HOME_LOC = "X-ORCL-CFGHOME";
   public String CLIENT_PLATFORM = "X-ORCL-PLAT";
   public String CLIENT_PLATVER= "X-ORCL-PLVR";
   public String CLIENT_ARCHITECTURE = "X-ORCL-ARCH";
   public String CLIENT_JVM_VERSION = "X-ORCL-CJVM";
   public String CLIENT_TYPE = "X-ORCL-CSCLIENT";
   public String RESP_HEADER = "X-ORCL-RESP";
   //header defined for the collector protocol
   public String COLLECTOR_PROTOCOL="X-ORCL-CCRCOLLPROT"; 
   //header defined for diagnostic upload protocol
   public String DIAGNOSTIC_UPLOAD_PROTOCOL="X-ORCL-CCRDIAGPROT";
   //header defined for the diagnostic upload client
   public String DIAGNOSTIC_UPLOAD_CLIENT ="X-ORCL-DRCLIENT";
   /**
    * Package and archive each get a parallel triple of name, digest and size headers, so a change
    * to one triple usually has a counterpart in the other.
    */
   public String CUST_SR_NUM = "X-ORCL-SR";
   public String CUST_REG_KEY = "X-ORCL-REGKEY";
   public String PACKAGE_FILE_NAME = "X-ORCL-PKGNAME";
   public String PACKAGE_DIGEST = "X-ORCL-PKGDIGEST";
   public String PACKAGE_SIZE = "X-ORCL-PKGSIZE";
   public String DIAG_SESSION_ID = "X-ORCL-DIAGSID";
   public String UPLOAD_FILE_DESC ="X-ORCL-UPLDESC";
   public String UPLOAD_FILE_BY = "X-ORCL-UPLBY";
   public String ARCHIVE_FILE_NAME = "X-ORCL-ARCHNAME";
   public String ARCHIVE_DIGEST = "X-ORCL-ARCHDIGEST";
   public String ARCHIVE_SIZE = "X-ORCL-ARCHSIZE";
   public String SCM_SESSION_ID = "X-ORCL-SCMSID";  
   public String REG_CIPHER_TXT = "X-ORCL-REGCIPHER";
   public String OCM_SESSION_ID = "X-ORCL-OCMSID";  
   public String KEY_NAME = "X-ORCL-KEYNAME"; 
   /**
    * A single colon, which has no special meaning in regular expressions, so it can be passed
    * directly as a split pattern without escaping.
    */
   public String KEY_NAME_FIELD_DELIMITER = ":";
   /**
    * An int rather than a header name, even though it sits among the header names; it has to be
    * turned into text before it can appear in any header value.
    */
   public int ENCRYPTION_PROTOCOL_VERSION = 2;
   public String APP_URL = "X-ORCL-APPURL";  
   // Constants for server error codes
   int SC_BAD_TOKEN=1001; 
   /**
    * The server error codes run consecutively from 1001 to 1007, and none of them overlaps the
    * success value 202, so a single int can tell success from each failure.
    */
   int SC_SQL_EXCEPTION=1002; 
   int SC_DUPLICATE_GUID=1003;
   int SC_BAD_PARAM=1004;
   int SC_AUTH_ATTACK = 1005; 
   int SC_BAD_CIPHER = 1006; 
   int SC_CORRUPTED_REGDOC = 1007; 
   
   // response code indicating success
   int SC_SUCCESS = 202; 
   // This is used to test the OCMR end to end communication. 
   public String OCMR_EMCCR_TEST_CMD_URI = "EMCCR_TEST_CMD";
   public String GC_REPOS_URL = "X-ORCL-GCREPURL";
   public String GC_REGISTRATION_GUID = "X-ORCL-GCREGGUID";

   //harvester authentication command
   public String AUTH_CMD                          = "cmd";
   /**
    * These values are lower case, unlike the upper-case form names below; String.equals is
    * case-sensitive, so the exact case must be kept.
    */
   public String AUTH_CMD_AUTHENTICATE             = "authenticate";
   public String AUTH_CMD_REGISTER                 = "register";
   public String AUTH_CMD_FORM                     = "form";

   //registration forms
   public String REGISTER_FORM_ANONYMOUS           = "ANONYMOUS";
   /**
    * The two harvester default forms differ only by the ANONYMOUS_ prefix, so a suffix or contains
    * test on GCHARVESTER_DEFAULT would match both.
    */
   public String REGISTER_FORM_VALIDATED           = "VALIDATED";   
   public String REGISTER_FORM_VALIDATED_GCHARVESTER_DEFAULT = "GCHARVESTER_DEFAULT";
   public String REGISTER_FORM_ANONYMOUS_GCHARVESTER_DEFAULT = "ANONYMOUS_GCHARVESTER_DEFAULT";
   public String REGISTER_FORM_VALIDATED_GCHARVESTED_TARGET = "GCHARVESTED_TARGET";
   // CSI authentication form
   public String AUTH_FORM_CSI                     = "CSI";
   // Metalink ID and password authentication form
   public String AUTH_FORM_MLIDPW                  = "MLIDPW";

   // harvester response xml tags
   public String RESPONSE_ELEMENT                  = "RESPONSE";
   /**
    * XML element and attribute names are case-sensitive, so these upper-case names match only tags
    * written exactly the same way.
    */
   public String STATUS_ELEMENT                    = "STATUS";
   public String STATUS_CODE_ATTR                  = "CODE";
   public String STATUS_MESSAGE_ELEMENT            = "MESSAGE";
   public String REQUEST_DATA_ELEMENT              = "REQUEST_DATA";
   public String REGISTRATION_CIPHER_ELEMENT       = "REGISTRATION_CIPHER";
   public String REGISTRATION_CIPHER_VALUE_ATTR    = "VALUE";
   
   // constants for client state file
   public String CS_HARVESTER_CLIENTACTIONS_TAG               = "HarvesterClientActions";
   /**
    * VERSION here is upper case, while the client key attribute and the file tag below use
    * lower-case version; to XML these are two different names.
    */
   public String CS_HARVESTER_CLIENTACTIONS_VERSION_ATTR      = "VERSION";
   public String CS_HARVESTER_CSIREG_TAG                      = "CSIRegistrationRecord";
   public String CS_HARVESTER_CSIREG_HOST_ATTR                = "HOST";
   public String CS_HARVESTER_CSIREG_HOME_ATTR                = "HOME";
   public String CS_HARVESTER_CSIREG_CFGHOME_ATTR             = "CONFIG_HOME";
   public String CS_HARVESTER_CSIREG_CSI_ATTR                 = "CSI";
   public String CS_HARVESTER_CSIREG_CIPHERTXT_ATTR           = "CIPHER_TEXT";
   public String CS_HARVESTER_CSIREG_REGNTYPE_ATTR            = "REGISTRATION_TYPE";
     
   // content server responses start
   public String CS_RESPONSE                                  = "ContentServerResponse";
   
   // Content Server File tags   
   public String CS_FILES                                     = "ContentServerFiles";
   public String CS_FILE                                      = "File";
   public String CS_NAME                                      = "name";
   public String CS_PACKAGE                                   = "package";
   public String CS_VERSION                                   = "version";
   public String CS_MANDATORY                                 = "mandatory";
   public String CS_CHKSUM                                    = "checksum";
   
   public String CLIENT_ACTIONS                               = "ClientActions";
   public String REGISTER_ACTION                              = "RegisterAction";
   public String DISABLE_TARGET                               = "DisableTarget";
   public String TARGET_ORACLE_HOME                           = "ORACLE_HOME";
   public String TARGET_NAME                                  = "NAME";
   public String TARGET_TYPE                                  = "TYPE";
   public String CSI_REGISTRATION                             = "CSIRegistration";
   /**
    * The value CSI is shared by this tag, AUTH_FORM_CSI, the state-file CSI attribute and
    * AUTH_CSI_ELEMENT, so a string comparison cannot tell which of these constants a value came
    * from; only the surrounding context can.
    */
   public String REG_CSI                                      = "CSI";
   public String REG_CC                                       = "COUNTRY_CODE";
   public String EMAIL_REGISTRATION                           = "EMailRegistration";
   public String REG_EMAIL                                    = "EMAIL";
   /**
    * Holds the same text as REGISTRATION_CIPHER_ELEMENT above.
    */
   public String REGISTRATION_CIPHER                          = "REGISTRATION_CIPHER";
    
   // Authentication Response tags
   public String AUTH_CLIENTKEY_ROOT                          = "ClientKey";
   
   public String AUTH_CLIENTKEY_VERS_ATTR                     = "version";
   public String AUTH_KEY_ELEMENT                             = "Key";
   public String AUTH_KEY_VALUE_ATTR                          = "VALUE";
   public String AUTH_ORGID_ELEMENT                           = "Orgid";
   public String AUTH_ORGID_VALUE_ATTR                        = "VALUE";
   /**
    * VALUE serves as the attribute name on several elements, so its meaning comes only from the
    * element it sits on.
    */
   public String AUTH_ORGID_UNIQUECSI_ATTR                    = "UNIQUE_CSI";
   public String AUTH_CSI_ELEMENT                             = "CSI";
   public String AUTH_CSI_VALUE_ATTR                          = "VALUE";
   public String AUTH_GCREGGUID_ELEMENT                       = "GcRegGuid";
   public String AUTH_GCREGGUID_VALUE_ATTR                    = "VALUE";
    
   // OCMR Register response body tags
   public String OCMR_RESPONSE_TAG                            = "Repeater_Response";
   /**
    * This one element carries two attributes, CCR_CODE and OCMR_CODE, so a single response reports
    * two separate codes.
    */
   public String OCMR_RESPONSE_CODE_TAG                       = "Service_Response_Code";
   public String OCMR_RESPONSE_CODE_CCR_ATTR                  = "CCR_CODE";
   public String OCMR_RESPONSE_CODE_OCMR_ATTR                 = "OCMR_CODE";
   public String OCMR_RESPONSE_MESSAGE_TAG                    = "Service_Response_Message";
   public String OCMR_RESPONSE_BODY_TAG                       = "Service_Response_Body";

   /**
    * ENDPING_COMMANDS begins with the ENDPING value, so a startsWith test for ENDPING also matches
    * it; only an exact equals check tells the two apart.
    */
   public String ENDPING="ENDPING";
   public String ENDPING_COMMANDS="ENDPING_COMMANDS";   
}
