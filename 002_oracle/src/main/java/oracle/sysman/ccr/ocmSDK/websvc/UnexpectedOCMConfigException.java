package oracle.sysman.ccr.ocmSDK.websvc;

/**
 * <p>The <code>UnexpectedOCMConfigException</code> subclass of {@link WebsvcException} is thrown when the configuration cannot be read.</p>
 */
public class UnexpectedOCMConfigException
extends WebsvcException {
  public UnexpectedOCMConfigException() {
    this("");
  }

  public UnexpectedOCMConfigException(String detail) {
    super(formatMsg(WebsvcExceptionMsgID.UNEXPECTED_CONFIG_FAILURE, new Object[] {detail}));
  }
}
