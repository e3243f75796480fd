package oracle.sysman.ccr.ocmSDK.websvc;

/**
 * <p>The <code>NoPermissionException</code> subclass of {@link WebsvcException} is thrown when the user has no permission for the operation.</p>
 */
public class NoPermissionException
extends WebsvcException {
  public NoPermissionException() {
    super(s_msgBundle.getMessage(WebsvcExceptionMsgID.NO_PERMISSION, false));
  }

  public NoPermissionException(Throwable e) {
    super(s_msgBundle.getMessage(WebsvcExceptionMsgID.NO_PERMISSION, false), e);
  }
}
