/*
 * Base checked exception for draft service request failures, holding a message and optional cause;
 * subclasses read their texts from the shared bundle.
 */
package oracle.sysman.ccr.ocmSDK.websvc.draftSR;

import oracle.sysman.ccr.ocmSDK.common.MessageBundle;
import oracle.sysman.ccr.ocmSDK.websvc.WebsvcException;

public class DraftSRException extends WebsvcException
{
  static protected MessageBundle s_msgBundle =
                   MessageBundle.getInstance("oracle.sysman.ccr.ocmSDK.websvc.draftSR.DraftSR");

  public DraftSRException(String msg)
  {
    super(msg);
  }
  public DraftSRException(String msg, Throwable ex)
  {
    super(msg, ex);
  }
}
