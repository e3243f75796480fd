/*
 * STAND-IN for the clusterware client library (oracle.cluster.*).
 */
package oracle.cluster.util;

public class NotExistsException extends Exception
{
   public NotExistsException(String message)
   {
      super(message);
   }
}
