/*
 * STAND-IN for the clusterware client library (oracle.cluster.*).
 */
package oracle.cluster.util;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class PortException extends SoftwareModuleException
{
   public PortException(MessageKey key, Throwable cause, Object... args)
   {
      super(key, cause, args);
   }
}
