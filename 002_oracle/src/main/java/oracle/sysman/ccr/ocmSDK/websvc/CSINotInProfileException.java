package oracle.sysman.ccr.ocmSDK.websvc;

/**
 * <p>The <code>CSINotInProfileException</code> subclass of {@link WebsvcException} is thrown when the customer support identifier is not in the user's profile.</p>
 */
public class CSINotInProfileException
extends WebsvcException {
  public CSINotInProfileException() {
    super(s_msgBundle.getMessage(WebsvcExceptionMsgID.CSI_NOT_IN_PROFILE, false));
  }

  public CSINotInProfileException(Throwable e) {
    super(s_msgBundle.getMessage(WebsvcExceptionMsgID.CSI_NOT_IN_PROFILE, false), e);
  }
}
