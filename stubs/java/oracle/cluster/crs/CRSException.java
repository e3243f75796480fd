/*
 * STAND-IN for the clusterware client library (oracle.cluster.*).
 */
package oracle.cluster.crs;

public class CRSException extends Exception
{
   public CRSException(String message, Throwable cause)
   {
      super(message, cause);
   }
}
