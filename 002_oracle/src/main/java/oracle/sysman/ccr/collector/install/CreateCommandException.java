/*
 * Exception for failures while creating a response; each constructor passes either a causing
 * exception or a message key, optionally with message arguments, plus a return code unchanged to
 * ConfigCommandException.
 */
package oracle.sysman.ccr.collector.install;

import oracle.sysman.ccr.ocmSDK.common.ResourceID;

class CreateCommandException extends ConfigCommandException
{
  CreateCommandException(Exception e, int returnCode)
  {
    super(e, returnCode);
  }

  CreateCommandException(ResourceID messageKey, int returnCode)
  {
    super(messageKey, returnCode);
  }

  CreateCommandException(ResourceID messageKey, Object[] messageArgs,
                         int returnCode)
  {
    super(messageKey, messageArgs, returnCode);
  }
}
