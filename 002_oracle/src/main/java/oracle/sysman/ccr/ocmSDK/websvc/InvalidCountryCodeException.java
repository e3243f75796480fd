package oracle.sysman.ccr.ocmSDK.websvc;

/**
 * <p>The <code>InvalidCountryCodeException</code> subclass of {@link WebsvcException} is thrown when the country code is not valid.</p>
 */
public class InvalidCountryCodeException
extends WebsvcException {
  public InvalidCountryCodeException() {
    super(s_msgBundle.getMessage(WebsvcExceptionMsgID.INVALID_CC, false));
  }

  public InvalidCountryCodeException(Throwable e) {
    super(s_msgBundle.getMessage(WebsvcExceptionMsgID.INVALID_CC, false), e);
  }
}
