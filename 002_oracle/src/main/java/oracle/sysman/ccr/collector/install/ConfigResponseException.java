/*
 * Carries a message for response operations and extends Throwable directly; each constructor
 * except the no-argument one builds the message from another exception's message or from a
 * resource-id bundle lookup.
 */
package oracle.sysman.ccr.collector.install;

import oracle.sysman.ccr.ocmSDK.common.MessageBundle;
import oracle.sysman.ccr.ocmSDK.common.ResourceID;

public class ConfigResponseException extends Throwable
{
    protected static final MessageBundle  s_msgBundle =
      MessageBundle.getInstance("oracle.sysman.ccr.collector.install.ConfigResponse");

    ConfigResponseException()
    {
    }
    
    /**
     * Keeps only the message text, and the passed exception is not set as the cause.
     */
    ConfigResponseException(Exception exception)
    {
        super(exception.getMessage( ));
    }
    
    ConfigResponseException(ResourceID resourceID)
    {
        super(s_msgBundle.getMessage(resourceID, false));
    }
    
    ConfigResponseException(ResourceID resourceID, Object[] objArgs)
    {
        super(s_msgBundle.getMessage(resourceID, false, objArgs));
    }
}
