package oracle.sysman.ccr.collector.install;

import oracle.sysman.ccr.ocmSDK.common.ResourceID;

/**
 * The registration service or the repeater cannot be reached.
 */
public class ConnectionException extends ConfigCommandException
{
    ConnectionException(ResourceID errMsgID)
    {
        super(errMsgID, CONNECT_FAILURE);
    }

    ConnectionException(ResourceID errMsgID, Object[] objs)
    {
        super(errMsgID, objs, CONNECT_FAILURE);
    }
}
