package oracle.sysman.ccr.ocmSDK.websvc;

/**
 * <p>The <code>CSINotFoundException</code> subclass of {@link InvalidCSIException} is thrown when the
 * customer support identifier is not known to the service.</p>
 */
public class CSINotFoundException
extends InvalidCSIException {
  public CSINotFoundException() {
    super(formatMsg(WebsvcExceptionMsgID.CSI_NOT_FOUND));
  }
}
