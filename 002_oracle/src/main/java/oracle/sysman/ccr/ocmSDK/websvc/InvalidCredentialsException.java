package oracle.sysman.ccr.ocmSDK.websvc;

/**
 * <p>The <code>InvalidCredentialsException</code> subclass of {@link WebsvcException} is thrown when the service refuses the user name or password.</p>
 */
public class InvalidCredentialsException
extends WebsvcException {
  public InvalidCredentialsException() {
    super(s_msgBundle.getMessage(WebsvcExceptionMsgID.INVALID_CREDENTIALS, false));
  }

  public InvalidCredentialsException(Throwable e) {
    super(s_msgBundle.getMessage(WebsvcExceptionMsgID.INVALID_CREDENTIALS, false), e);
  }
}
