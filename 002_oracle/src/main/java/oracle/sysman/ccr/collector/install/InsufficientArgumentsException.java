/*
 * Missing-argument error with the MISSING_QUAL_VALUE exit code; the no-argument form uses the
 * missing-response-argument message.
 */
package oracle.sysman.ccr.collector.install;

import oracle.sysman.ccr.ocmSDK.common.ResourceID;

class InsufficientArgumentsException extends ConfigCommandException
{
    InsufficientArgumentsException()
    {
        this(ConfigResponseMsgID.OCM_MISSING_RESPONSE_ARG);
    }

    InsufficientArgumentsException(ResourceID resourceID)
    {
        super(resourceID, MISSING_QUAL_VALUE);
    }
}
