package oracle.sysman.ccr.ocmSDK.websvc;

/**
 * <p>The <code>UnexpectedWebsvcException</code> subclass of {@link WebsvcException} is thrown when a web service request fails in an unexpected way.</p>
 */
public class UnexpectedWebsvcException
extends WebsvcException {
  public UnexpectedWebsvcException(Throwable e) {
    super(formatMsg(WebsvcExceptionMsgID.UNEXPECTED_FAILURE, new Object[] {String.valueOf(e)}), e);
  }
}
