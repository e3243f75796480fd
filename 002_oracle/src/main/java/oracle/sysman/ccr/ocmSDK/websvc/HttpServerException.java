package oracle.sysman.ccr.ocmSDK.websvc;

import oracle.sysman.ccr.ocmSDK.common.ResourceID;

/**
 * <p>The <code>HttpServerException</code> subclass of {@link WebsvcException} is thrown when the web
 * service answers with an HTTP server error status (5xx).</p>
 */
public class HttpServerException
extends WebsvcException {
  private static final ResourceID[] s_ids = {
    WebsvcExceptionMsgID.HTTP_500_ISE, WebsvcExceptionMsgID.HTTP_501_NOT_IMPLEMENTED,
    WebsvcExceptionMsgID.HTTP_502_BAD_GATEWAY, WebsvcExceptionMsgID.HTTP_503_SERVICE_UNAVAILABLE,
    WebsvcExceptionMsgID.HTTP_504_GATEWAY_TIMEOUT, WebsvcExceptionMsgID.HTTP_505_VERSION };

  public HttpServerException(int status) {
    super(formatMsg(status >= 500 && status < 500 + s_ids.length ? s_ids[status - 500]
                    : WebsvcExceptionMsgID.HTTP_5xx_UNKNOWN));
  }
}
