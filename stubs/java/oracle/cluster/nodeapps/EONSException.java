/*
 * STAND-IN for the clusterware client library (oracle.cluster.*): errors of the eONS node application.
 */
package oracle.cluster.nodeapps;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class EONSException extends SoftwareModuleException
{
   public EONSException(MessageKey key, Throwable cause, Object... args)
   {
      super(key, cause, args);
   }

   public EONSException(Throwable cause)
   {
      super(cause);
   }
}
