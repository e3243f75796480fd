package oracle.ops.mgmt.has;

import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.ops.mgmt.trace.Trace;

/**
 * Utilities of the HAS layer: the CRS home and the local host name.
 */
public class Util
{
   private HASContext m_ctx;
   private Object     m_ref = new Object();

   public Util() throws UtilException
   {
      try
      {
         m_ctx = HASContext.getInstance(HASContext.PRSR_INIT_SCLS, m_ref);
      }
      catch (HASContextException hce)
      {
         Trace.out("Util Instance Allocation Failed: " + hce);
         throw new UtilException(NLSMessage.getHASInitFailed(), hce);
      }

      Trace.out("Util Instance created.");
   }

   /**
    * Get the CRS home of this node.
    *
    * @return The CRS home directory
    * @throws NotFoundException No CRS home is defined
    * @throws UtilException An unexpected error has occurred
    */
   public String getCRSHome() throws UtilException
   {
      HASDebug.assertFunc(this, m_ctx != null, "Util: ctx is null");

      try
      {
         return m_ctx.getCRSHome();
      }
      catch (HASContextException hce)
      {
         throw new UtilException(NLSMessage.getInternalErrorMessage(), hce);
      }
   }

   /**
    * Get the short name of the local host.
    *
    * @return The host name without its domain
    * @throws UtilException The host name cannot be resolved
    */
   public String getLocalHostName() throws UtilException
   {
      try
      {
         String host = InetAddress.getLocalHost().getHostName();
         int dot = host.indexOf('.');

         return (dot > 0) ? host.substring(0, dot) : host;
      }
      catch (UnknownHostException uhe)
      {
         throw new UtilException(uhe);
      }
   }
}
