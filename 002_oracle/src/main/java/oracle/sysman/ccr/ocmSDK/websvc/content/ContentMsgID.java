/*
 * Message-bundle keys for the content facility; its single resource ID names the
 * CSI-not-valid-for-SR message.
 */
package oracle.sysman.ccr.ocmSDK.websvc.content;

import oracle.sysman.ccr.ocmSDK.common.ResourceID;

interface ContentMsgID
{
  public static final String FACILITY = "oracle.sysman.ccr.ocmSDK.websvc.content.Content";

  public static final ResourceID CSI_INVALID_FOR_SR = 
                                 new ResourceID( FACILITY, "CSI_INVALID_FOR_SR" );


}
