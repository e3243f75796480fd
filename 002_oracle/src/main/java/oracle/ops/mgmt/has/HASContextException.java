/*
 * Checked exception raised by HASContext operations; the three-argument form builds its message
 * through NLSMessage.getNLSMessage.
 */
package oracle.ops.mgmt.has;

public class HASContextException extends HASException
{
   public HASContextException(String msg)
   {
      super(msg);
   }

   public HASContextException(String msg, Exception e)
   {
      super(msg, e);
   }

   public HASContextException(String key, String arg1, String nativeError)
   {
      this(NLSMessage.getNLSMessage(key, arg1, nativeError));
   }
}
