package oracle.ops.mgmt.has;

/**
 * The outcome of a call into the SRVM HAS native layer. The native code
 * writes the fields; HASContext.checkResult reads them. A call succeeded
 * only when both the status (the JNI call ran) and the native result (the
 * operation succeeded) are set.
 */
public class HASNativeResult
{
   private boolean   m_status;
   private boolean   m_nativeResult;
   private Exception m_exception;
   private int       m_osErrCode;
   private String    m_osString;

   public HASNativeResult()
   {
   }

   public boolean getStatus()
   {
      return m_status;
   }

   public boolean getNativeResult()
   {
      return m_nativeResult;
   }

   public Exception getException()
   {
      return m_exception;
   }

   public int getOSErrCode()
   {
      return m_osErrCode;
   }

   public String getOSString()
   {
      return m_osString;
   }
}
