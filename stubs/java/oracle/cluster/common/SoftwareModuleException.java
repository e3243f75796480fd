/*
 * STAND-IN for the clusterware client library (oracle.cluster.*): base of the software module errors.
 */
package oracle.cluster.common;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

public class SoftwareModuleException extends Exception
{
   private final MessageKey m_key;
   private final Object[] m_args;

   public SoftwareModuleException(MessageKey key, Object... args)
   {
      this(key, (Throwable) null, args);
   }

   public SoftwareModuleException(MessageKey key, Throwable cause, Object... args)
   {
      super(cause);
      m_key = key;
      m_args = args;
   }

   public SoftwareModuleException(Throwable cause)
   {
      this(null, cause, new Object[0]);
   }

   /** The key's text with its arguments, facility and number first; without a key, the cause's text. */
   public String getMessage()
   {
      return m_key == null ? super.getMessage() : MessageBundle.getMessage(m_key, true, m_args);
   }
}
