package oracle.sysman.ccr.ocmSDK.websvc;

import oracle.sysman.ccr.ocmSDK.common.MessageBundle;
import oracle.sysman.ccr.ocmSDK.common.OCMException;
import oracle.sysman.ccr.ocmSDK.common.ResourceID;

/**
 * <p>The <code>WebsvcException</code> abstract subclass of {@link
 * oracle.sysman.ccr.ocmSDK.common.OCMException} is the superclass of web services exceptions.</p>
 */
abstract public class WebsvcException
extends OCMException
{
  // Message bundle holding the texts for the web service message IDs.
  static MessageBundle s_msgBundle = MessageBundle.getInstance("oracle.sysman.ccr.ocmSDK.websvc.WebsvcException");
  
  public WebsvcException (String msg)
  {
    super(msg);
  }

  public WebsvcException(String msg, Throwable e)
  {
    super(msg, e);
  }

  static String formatMsg(ResourceID id)
  {
    return s_msgBundle.getMessage(id, false);
  }
  
  static String formatMsg(ResourceID id, Object[] args)
  {
    return s_msgBundle.getMessage(id, false, args);
  }
}
