/*
 * Reports SCRD resource failures through SoftwareModuleException; ClusterFactory throws it for
 * invalid parameters and uses the cause-only constructor to wrap UnknownHostException or
 * PortException.
 */
package oracle.supercluster.cluster;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * Exception class for errors related to SCRD resource
 * classes.
 *
 */
public class SCRDResourceException extends SoftwareModuleException
{
    public SCRDResourceException(MessageKey key, Object... args)
    {
        super(key, args);
    }

    public SCRDResourceException(MessageKey key, Throwable cause,
                                    Object... args)
    {
        super(key, cause, args);
    }
    
    public SCRDResourceException(Throwable cause)
    {
        super(cause);
    }
}
