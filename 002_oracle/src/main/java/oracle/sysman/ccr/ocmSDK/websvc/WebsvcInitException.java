/*
 * Exception whose message is the bundle text for INIT_FAILURE.
 */
package oracle.sysman.ccr.ocmSDK.websvc;

public class WebsvcInitException extends WebsvcException {

    public WebsvcInitException() {
        super(s_msgBundle.getMessage(WebsvcExceptionMsgID.INIT_FAILURE, false));
    }

}
