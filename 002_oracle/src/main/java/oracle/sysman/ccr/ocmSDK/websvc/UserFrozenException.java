package oracle.sysman.ccr.ocmSDK.websvc;

/**
 * <p>The <code>UserFrozenException</code> subclass of {@link WebsvcException} is thrown when the
 * Remote Services operation can not be performed because the user's account is frozen.</p>
 */
public class UserFrozenException
extends WebsvcException {
  public UserFrozenException() {
    super(s_msgBundle.getMessage(WebsvcExceptionMsgID.USER_FROZEN, false));
  }

  public UserFrozenException(Throwable e) {
    super(s_msgBundle.getMessage(WebsvcExceptionMsgID.USER_FROZEN, false), e);
  }
}
