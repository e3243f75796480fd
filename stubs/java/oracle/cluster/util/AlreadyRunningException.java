/*
 * STAND-IN for the clusterware client library (oracle.cluster.*).
 */
package oracle.cluster.util;

public class AlreadyRunningException extends Exception
{
   public AlreadyRunningException(String message)
   {
      super(message);
   }
}
