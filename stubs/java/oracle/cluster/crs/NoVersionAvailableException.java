/*
 * STAND-IN for the clusterware client library (oracle.cluster.*).
 */
package oracle.cluster.crs;

public class NoVersionAvailableException extends Exception
{
   public NoVersionAvailableException(String message, Throwable cause)
   {
      super(message, cause);
   }
}
