package oracle.sysman.ccr.ocmSDK.websvc;

/**
 * <p>The <code>CommunicationsException</code> subclass of {@link WebsvcException} is thrown when the web service cannot be reached or the exchange breaks off.</p>
 */
public class CommunicationsException
extends WebsvcException {
  public CommunicationsException(Throwable e) {
    super(formatMsg(WebsvcExceptionMsgID.COMMS_FAILURE, new Object[] {String.valueOf(e)}), e);
  }
}
