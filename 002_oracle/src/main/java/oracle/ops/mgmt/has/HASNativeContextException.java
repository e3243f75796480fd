/*
 * Context failure exception whose default message is the bundle's internal-error text; the String
 * constructor keeps its argument only as the debug message.
 */
package oracle.ops.mgmt.has;

public class HASNativeContextException extends HASContextException
{
   public HASNativeContextException()
   {
      super(NLSMessage.getHASNativeContextErrorMessage());
   }

   public HASNativeContextException(String msg)
   {
      super(NLSMessage.getHASNativeContextErrorMessage());
      setDebugMessage(msg);
   }

   public HASNativeContextException(String key, String arg1, String nativeError)
   {
      super(NLSMessage.getNLSMessage(key, arg1, nativeError));
   }
}
