/*
 * Holds message keys of the common facility; Config reports regex compile and substitution
 * failures through these IDs.
 */
package oracle.sysman.ccr.ocmSDK.common;

public interface CommonMsgID {
    public static final String FACILITY = "oracle.sysman.ccr.ocmSDK.common.Common";
    public static final ResourceID INVALID_PATTERN = new ResourceID("oracle.sysman.ccr.ocmSDK.common.Common","INVALID_PATTERN");
    public static final ResourceID SUBSTRING_SUBST_ERR = new ResourceID("oracle.sysman.ccr.ocmSDK.common.Common","SUBSTRING_SUBST_ERR");
    
}
