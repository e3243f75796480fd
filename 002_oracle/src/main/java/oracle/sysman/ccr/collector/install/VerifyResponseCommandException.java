/*
 * Exception for failures while verifying a configuration response; it hands a message resource ID,
 * optional message arguments and a numeric status code to its superclass.
 */
package oracle.sysman.ccr.collector.install;

import oracle.sysman.ccr.ocmSDK.common.ResourceID;

public class VerifyResponseCommandException
  extends ConfigCommandException
{

  VerifyResponseCommandException(ResourceID resId, int statusCode)
  {
    super(resId, statusCode);
  }

  VerifyResponseCommandException(ResourceID resId, Object[] args, int statusCode)
  {
    super(resId, args, statusCode);
  }
}
