/*
 * STAND-IN for the clusterware client library (oracle.cluster.*): an operation over several nodes failed.
 */
package oracle.cluster.util;

public class CompositeOperationException extends Exception
{
   public CompositeOperationException(String message, Throwable cause)
   {
      super(message, cause);
   }
}
