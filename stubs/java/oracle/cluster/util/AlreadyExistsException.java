/*
 * STAND-IN for the clusterware client library (oracle.cluster.*).
 */
package oracle.cluster.util;

public class AlreadyExistsException extends Exception
{
   public AlreadyExistsException(String message)
   {
      super(message);
   }
}
