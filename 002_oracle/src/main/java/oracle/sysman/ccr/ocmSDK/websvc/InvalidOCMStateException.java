package oracle.sysman.ccr.ocmSDK.websvc;

/**
 * <p>The <code>InvalidOCMStateException</code> subclass of {@link WebsvcException} is thrown when the installation is in an invalid state.</p>
 */
public class InvalidOCMStateException
extends WebsvcException {
  public InvalidOCMStateException() {
    this("");
  }

  public InvalidOCMStateException(String detail) {
    super(formatMsg(WebsvcExceptionMsgID.INVALID_STATE, new Object[] {detail}));
  }
}
