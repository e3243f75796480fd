package oracle.sysman.ccr.ocmSDK.websvc;

import oracle.sysman.ccr.ocmSDK.common.ResourceID;

/**
 * <p>The <code>HttpClientException</code> subclass of {@link WebsvcException} is thrown when the web
 * service answers with an HTTP client error status (4xx).</p>
 */
public class HttpClientException
extends WebsvcException {
  private static final ResourceID[] s_ids = {
    WebsvcExceptionMsgID.HTTP_400_BAD_REQUEST, WebsvcExceptionMsgID.HTTP_401_UNAUTHORIZED, null,
    WebsvcExceptionMsgID.HTTP_403_FORBIDDEN, WebsvcExceptionMsgID.HTTP_404_NOT_FOUND,
    WebsvcExceptionMsgID.HTTP_405_BAD_METHOD, WebsvcExceptionMsgID.HTTP_406_NOT_ACCEPTABLE,
    WebsvcExceptionMsgID.HTTP_407_PROXY_AUTH, WebsvcExceptionMsgID.HTTP_408_CLIENT_TIMEOUT };

  public HttpClientException(int status) {
    super(status >= 400 && status < 400 + s_ids.length && s_ids[status - 400] != null
          ? formatMsg(s_ids[status - 400])
          : formatMsg(WebsvcExceptionMsgID.UNEXPECTED_FAILURE, new Object[] {"HTTP " + status}));
  }
}
