/*
 * Declares the message identifiers used by the websvc exceptions: each constant is a ResourceID
 * pairing one shared facility string with a key spelled exactly like the constant's own name.
 * WebsvcInitException, for example, passes INIT_FAILURE to s_msgBundle.getMessage to build its
 * message text.
 */
package oracle.sysman.ccr.ocmSDK.websvc;

import oracle.sysman.ccr.ocmSDK.common.ResourceID;

/**
 * The interface has no access modifier, so it and its implicitly public static final constants are
 * reachable only from classes in this package.
 */
interface WebsvcExceptionMsgID {
    /**
     * This is the fully qualified name of WebsvcException, held as a string. Every ResourceID
     * below shares it, and all the keys under it are distinct, so the key alone tells the messages
     * apart.
     */
    static final String FACILITY = "oracle.sysman.ccr.ocmSDK.websvc.WebsvcException";

    /**
     * WebsvcInitException's no-argument constructor looks up this key. Only the key string reaches
     * ResourceID, not the Java field name, so renaming the field leaves lookups intact but editing
     * the string does not.
     */
    static final ResourceID INIT_FAILURE = new ResourceID(FACILITY, "INIT_FAILURE");

    static final ResourceID NOT_CONFIGURED = new ResourceID(FACILITY, "NOT_CONFIGURED");

    static final ResourceID NOT_A_DIR = new ResourceID(FACILITY, "NOT_A_DIR");

    static final ResourceID INVALID_STATE = new ResourceID(FACILITY, "INVALID_STATE");

    static final ResourceID UNEXPECTED_CONFIG_FAILURE = new ResourceID(FACILITY, "UNEXPECTED_CONFIG_FAILURE");

    static final ResourceID ENDPOINT_NOT_FOUND = new ResourceID(FACILITY, "ENDPOINT_NOT_FOUND");

    static final ResourceID HOSTCMD_LAUNCH_ERR = new ResourceID(FACILITY, "HOSTCMD_LAUNCH_ERR");

    static final ResourceID OLD_OCM = new ResourceID(FACILITY, "OLD_OCM");

    static final ResourceID HOST_OS_LAUNCH_FAILURE = new ResourceID(FACILITY, "HOST_OS_LAUNCH_FAILURE");

    static final ResourceID INVALID_CREDENTIALS = new ResourceID(FACILITY, "INVALID_CREDENTIALS");

    static final ResourceID INVALID_CC = new ResourceID(FACILITY, "INVALID_CC");

    static final ResourceID USER_FROZEN = new ResourceID(FACILITY, "USER_FROZEN");

    static final ResourceID NO_PERMISSION = new ResourceID(FACILITY, "NO_PERMISSION");

    static final ResourceID INVALID_CSI = new ResourceID(FACILITY, "INVALID_CSI");

    static final ResourceID CSI_NOT_FOUND = new ResourceID(FACILITY, "CSI_NOT_FOUND");

    static final ResourceID CSI_NOT_IN_PROFILE = new ResourceID(FACILITY, "CSI_NOT_IN_PROFILE");

    static final ResourceID FEATURE_NOT_SUPPORTED = new ResourceID(FACILITY, "FEATURE_NOT_SUPPORTED");

    /**
     * The HTTP_ keys are named after HTTP status codes. The 4xx group holds 401, 403 to 408, and
     * 400, which is declared after the others. The 5xx group holds one generic key plus 500 to
     * 505.
     */
    static final ResourceID HTTP_401_UNAUTHORIZED = new ResourceID(FACILITY, "HTTP_401_UNAUTHORIZED");

    static final ResourceID HTTP_403_FORBIDDEN = new ResourceID(FACILITY, "HTTP_403_FORBIDDEN");

    static final ResourceID HTTP_404_NOT_FOUND = new ResourceID(FACILITY, "HTTP_404_NOT_FOUND");

    static final ResourceID HTTP_405_BAD_METHOD = new ResourceID(FACILITY, "HTTP_405_BAD_METHOD");

    static final ResourceID HTTP_406_NOT_ACCEPTABLE = new ResourceID(FACILITY, "HTTP_406_NOT_ACCEPTABLE");

    static final ResourceID HTTP_407_PROXY_AUTH = new ResourceID(FACILITY, "HTTP_407_PROXY_AUTH");

    static final ResourceID HTTP_408_CLIENT_TIMEOUT = new ResourceID(FACILITY, "HTTP_408_CLIENT_TIMEOUT");

    static final ResourceID HTTP_400_BAD_REQUEST = new ResourceID(FACILITY, "HTTP_400_BAD_REQUEST");

    static final ResourceID HTTP_5xx_UNKNOWN = new ResourceID(FACILITY, "HTTP_5xx_UNKNOWN");

    static final ResourceID HTTP_500_ISE = new ResourceID(FACILITY, "HTTP_500_ISE");

    static final ResourceID HTTP_501_NOT_IMPLEMENTED = new ResourceID(FACILITY, "HTTP_501_NOT_IMPLEMENTED");

    static final ResourceID HTTP_502_BAD_GATEWAY = new ResourceID(FACILITY, "HTTP_502_BAD_GATEWAY");

    static final ResourceID HTTP_503_SERVICE_UNAVAILABLE = new ResourceID(FACILITY, "HTTP_503_SERVICE_UNAVAILABLE");

    static final ResourceID HTTP_504_GATEWAY_TIMEOUT = new ResourceID(FACILITY, "HTTP_504_GATEWAY_TIMEOUT");

    static final ResourceID HTTP_505_VERSION = new ResourceID(FACILITY, "HTTP_505_VERSION");

    /**
     * These two keys and the ones before them cover general request and account failures. The keys
     * from here on are grouped by their SSL, keystore, truststore and certificate prefixes.
     */
    static final ResourceID UNEXPECTED_FAILURE = new ResourceID(FACILITY, "UNEXPECTED_FAILURE");

    static final ResourceID COMMS_FAILURE = new ResourceID(FACILITY, "COMMS_FAILURE");

    /**
     * The SSL and SSLCONTEXT keys are separate identifiers, even though their names overlap.
     */
    static final ResourceID SSL_INIT = new ResourceID(FACILITY, "SSL_INIT");

    static final ResourceID SSLCONTEXT_ERR = new ResourceID(FACILITY, "SSLCONTEXT_ERR");

    static final ResourceID SSLCONTEXT_INIT = new ResourceID(FACILITY, "SSLCONTEXT_INIT");

    static final ResourceID KEYSTORE_TYPE_ERR = new ResourceID(FACILITY, "KEYSTORE_TYPE_ERR");

    /**
     * The TRUSTORE keys must be used with exactly this spelling, because the key string is what
     * gets matched.
     */
    static final ResourceID TRUSTORE_FNF = new ResourceID(FACILITY, "TRUSTORE_FNF");

    static final ResourceID TRUSTORE_VERIFICATION_ERR = new ResourceID(FACILITY, "TRUSTORE_VERIFICATION_ERR");

    static final ResourceID TRUSTORE_CERT_ERR = new ResourceID(FACILITY, "TRUSTORE_CERT_ERR");

    static final ResourceID TRUSTORE_RDRERR = new ResourceID(FACILITY, "TRUSTORE_RDRERR");

    static final ResourceID TRUSTFACTORY_INIT_ERR = new ResourceID(FACILITY, "TRUSTFACTORY_INIT_ERR");

    static final ResourceID TRUSTMGR_INIT_ERR = new ResourceID(FACILITY, "TRUSTMGR_INIT_ERR");

    static final ResourceID KEYSTORE_UNDEF = new ResourceID(FACILITY, "KEYSTORE_UNDEF");

    static final ResourceID PEER_CERT_NOT_FOUND = new ResourceID(FACILITY, "PEER_CERT_NOT_FOUND");

    static final ResourceID CERT_SUBJ_UNKNOWN = new ResourceID(FACILITY, "CERT_SUBJ_UNKNOWN");

    static final ResourceID CERT_NAME_UNKNOWN = new ResourceID(FACILITY, "CERT_NAME_UNKNOWN");

    static final ResourceID CERT_MISMATCH = new ResourceID(FACILITY, "CERT_MISMATCH");

    static final ResourceID NOT_VERIFIED_NOSSL = new ResourceID(FACILITY, "NOT_VERIFIED_NOSSL");

    static final ResourceID INV_CERT_CNAME = new ResourceID(FACILITY, "INV_CERT_CNAME");

}
