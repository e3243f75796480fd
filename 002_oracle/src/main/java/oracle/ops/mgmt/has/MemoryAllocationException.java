package oracle.ops.mgmt.has;

/**
 * <tt>MemoryAllocationException</tt> is thrown when the memory allocation for 
 * a new HAContext fails.
 */
public class MemoryAllocationException extends HASContextException
{
   public MemoryAllocationException()
   {
      super(NLSMessage.getNoMemErrorMessage());
   }

   public MemoryAllocationException(String msg)
   {
      super(NLSMessage.getNoMemErrorMessage());
      setDebugMessage(msg);
   }

   public MemoryAllocationException(String key, String arg1, String nativeError)
   {
      super(NLSMessage.getNLSMessage(key, arg1, nativeError));
   }
}
