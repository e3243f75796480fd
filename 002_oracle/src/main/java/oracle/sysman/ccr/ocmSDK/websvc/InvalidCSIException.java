package oracle.sysman.ccr.ocmSDK.websvc;

/**
 * <p>The <code>InvalidCSIException</code> subclass of {@link WebsvcException} is thrown when the customer support identifier is not valid.</p>
 */
public class InvalidCSIException
extends WebsvcException {
  public InvalidCSIException() {
    super(s_msgBundle.getMessage(WebsvcExceptionMsgID.INVALID_CSI, false));
  }

  public InvalidCSIException(Throwable e) {
    super(s_msgBundle.getMessage(WebsvcExceptionMsgID.INVALID_CSI, false), e);
  }

  protected InvalidCSIException(String msg) {
    super(msg);
  }
}
