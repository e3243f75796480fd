package oracle.sysman.ccr.netmgr;

import oracle.sysman.ccr.ocmSDK.common.MessageBundle;
import oracle.sysman.ccr.ocmSDK.common.ResourceID;

// This exception is thrown when the HTTP server returns an error response code
public class HTTPServerException extends NetworkException
{
  private static MessageBundle s_msgBundle = MessageBundle.getInstance( "oracle.sysman.ccr.common.network.NetMgr" ) ;

  public HTTPServerException( ResourceID resourceID, int httpResponseCode ) {
    super(s_msgBundle.getMessage(resourceID, false, new Integer[]{new Integer(httpResponseCode)}));
  }
}
