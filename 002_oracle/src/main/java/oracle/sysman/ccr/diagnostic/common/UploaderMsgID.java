/*
 * Names the messages the diagnostic uploader reports. Each constant is a ResourceID pairing the
 * single facility name with a key for looking up the message text. The interface holds only
 * constants, so any class implementing or naming it shares these identifiers.
 */
package oracle.sysman.ccr.diagnostic.common;

import oracle.sysman.ccr.ocmSDK.common.ResourceID;

/**
 * Message IDs of the diagnostic uploader (bundle resources.oracle.sysman.ccr.diagnostic.common.UploaderMsg).
 */
public interface UploaderMsgID
{
    /**
     * Every ID below is built with this facility, so a key needs only to differ from the other
     * keys declared here.
     */
    public static final String FACILITY = "oracle.sysman.ccr.diagnostic.common.Uploader";
    /**
     * Each key string repeats its field name, so a key met at lookup leads straight back to its
     * constant.
     */
    public static final ResourceID INIT_UPLOAD = new ResourceID(FACILITY, "INIT_UPLOAD");
    /**
     * The limit case has a key apart from SESSION_TIMEOUT_ERR, so it can be reported with its own
     * text.
     */
    public static final ResourceID SESSION_TIMEOUT_LIMIT_ERR = new ResourceID(FACILITY, "SESSION_TIMEOUT_LIMIT_ERR");
    public static final ResourceID CONNECTING = new ResourceID(FACILITY, "CONNECTING");
    public static final ResourceID DIAGNOSTIC_ENDPOINT_ERROR = new ResourceID(FACILITY, "DIAGNOSTIC_ENDPOINT_ERROR");
    public static final ResourceID NOT_SUPPORTED = new ResourceID(FACILITY, "NOT_SUPPORTED");
    public static final ResourceID CSI_MISMATCH = new ResourceID(FACILITY, "CSI_MISMATCH");
    public static final ResourceID NO_SUCH_REQ_RESTART = new ResourceID(FACILITY, "NO_SUCH_REQ_RESTART");
    public static final ResourceID INVALID_REG_KEY = new ResourceID(FACILITY, "INVALID_REG_KEY");
    public static final ResourceID DUPLICATE_UPLOAD_REQ_SERVER = new ResourceID(FACILITY, "DUPLICATE_UPLOAD_REQ_SERVER");
    public static final ResourceID INVALID_UPLOAD_STATE = new ResourceID(FACILITY, "INVALID_UPLOAD_STATE");
    public static final ResourceID PACKAGE_MODIFIED_ERR = new ResourceID(FACILITY, "PACKAGE_MODIFIED_ERR");
    public static final ResourceID DIAGNOSTIC_UPLOAD_ERROR = new ResourceID(FACILITY, "DIAGNOSTIC_UPLOAD_ERROR");
    public static final ResourceID SERVER_ERROR = new ResourceID(FACILITY, "SERVER_ERROR");
    public static final ResourceID ALREADY_UPLOADED = new ResourceID(FACILITY, "ALREADY_UPLOADED");
    public static final ResourceID INVALID_ML_CREDS = new ResourceID(FACILITY, "INVALID_ML_CREDS");
    public static final ResourceID SR_NOT_FOUND = new ResourceID(FACILITY, "SR_NOT_FOUND");
    public static final ResourceID SR_CLOSED = new ResourceID(FACILITY, "SR_CLOSED");
    public static final ResourceID UPLOADING = new ResourceID(FACILITY, "UPLOADING");
    public static final ResourceID SESSION_TIMEOUT_ERR = new ResourceID(FACILITY, "SESSION_TIMEOUT_ERR");
    public static final ResourceID UPLOAD_COMPLETED = new ResourceID(FACILITY, "UPLOAD_COMPLETED");
    public static final ResourceID STARTING_UPLOAD = new ResourceID(FACILITY, "STARTING_UPLOAD");
}
