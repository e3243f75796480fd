/*
 * Message-bundle keys for the draft SR facility; CSINotValidForSRCreationException looks up its
 * text through CSI_INVALID_FOR_SR.
 */
package oracle.sysman.ccr.ocmSDK.websvc.draftSR;

import oracle.sysman.ccr.ocmSDK.common.ResourceID;

interface DraftSRMsgID
{
  public static final String FACILITY = "oracle.sysman.ccr.ocmSDK.websvc.draftSR.DraftSR";

  public static final ResourceID CSI_INVALID_FOR_SR = 
                                 new ResourceID(FACILITY, "CSI_INVALID_FOR_SR");
}
