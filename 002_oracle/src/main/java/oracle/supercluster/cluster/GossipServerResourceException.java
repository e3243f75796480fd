/*
 * Reports Gossip Server resource failures by handing a message key, an optional cause and message
 * arguments to SoftwareModuleException; ClusterFactory throws it with
 * PrCcMsgID.INVALID_PARAM_VALUE, the parameter name and its rejected value.
 */
package oracle.supercluster.cluster;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * Exception class for errors related to Gossip Server Resource
 * classes
 *
 */
public class GossipServerResourceException extends SoftwareModuleException
{
    public GossipServerResourceException(MessageKey key, Object... args)
    {
        super(key, args);
    }

    public GossipServerResourceException(MessageKey key, Throwable cause,
                                    Object... args)
    {
        super(key, cause, args);
    }
    
    public GossipServerResourceException(Throwable cause)
    {
        super(cause);
    }
}
