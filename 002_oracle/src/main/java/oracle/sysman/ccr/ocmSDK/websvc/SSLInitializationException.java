package oracle.sysman.ccr.ocmSDK.websvc;

import oracle.sysman.ccr.ocmSDK.common.ResourceID;

/**
 * <p>The <code>SSLInitializationException</code> subclass of {@link WebsvcException} is thrown when the
 * secure connection to the web service cannot be set up.</p>
 */
public class SSLInitializationException
extends WebsvcException {
  public SSLInitializationException(ResourceID id, Throwable e) {
    super(formatMsg(id), e);
  }

  public SSLInitializationException(ResourceID id, String[] args) {
    super(formatMsg(id, args));
  }
}
