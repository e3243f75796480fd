package oracle.sysman.ccr.ocmSDK.websvc;

/**
 * <p>The <code>OCMNotConfiguredException</code> subclass of {@link WebsvcException} is thrown when the installation holds no configuration.</p>
 */
public class OCMNotConfiguredException
extends WebsvcException {
  public OCMNotConfiguredException() {
    this("");
  }

  public OCMNotConfiguredException(String detail) {
    super(formatMsg(WebsvcExceptionMsgID.NOT_CONFIGURED, new Object[] {detail}));
  }
}
