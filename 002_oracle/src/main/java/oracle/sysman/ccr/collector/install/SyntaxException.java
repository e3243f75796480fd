/*
 * Invalid command-line usage: every constructor tags the failure INVALID_USAGE, and the
 * no-argument form uses the generic syntax-failure message.
 */
package oracle.sysman.ccr.collector.install;

import oracle.sysman.ccr.ocmSDK.common.ResourceID;

/**
 * An invalid command line; the tool shows its usage.
 */
class SyntaxException extends ConfigCommandException
{
    SyntaxException()
    {
        this(ConfigResponseMsgID.ERR_CMD_SYNTAX_FAILURE);
    }

    SyntaxException(ResourceID resourceID)
    {
        super(resourceID, INVALID_USAGE);
    }

    SyntaxException(ResourceID resourceID, Object[] args)
    {
        super(resourceID, args, INVALID_USAGE);
    }
}
