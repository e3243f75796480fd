package oracle.sysman.ccr.ocmSDK.websvc;

/**
 * <p>The <code>PathNotADirectoryException</code> subclass of {@link WebsvcException} is thrown when the installation path is not a directory.</p>
 */
public class PathNotADirectoryException
extends WebsvcException {
  public PathNotADirectoryException() {
    this("");
  }

  public PathNotADirectoryException(String detail) {
    super(formatMsg(WebsvcExceptionMsgID.NOT_A_DIR, new Object[] {detail}));
  }
}
