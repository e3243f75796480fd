package oracle.ops.mgmt.nativesystem;

/**
 * <tt>NativeException</tt> is raised when a native library cannot be used.
 */
public class NativeException extends Exception
{
   /**
    * Creates a <tt>NativeException</tt> with the specified message and cause
    * @param msg Message describing this error
    * @param cause the underlying error
    */
   public NativeException(String msg, Throwable cause)
   {
      super(msg, cause);
   }
}
