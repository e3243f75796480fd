/*
 * STAND-IN for the clusterware client library (oracle.cluster.*).
 */
package oracle.cluster.crs;

public class CardinalityException extends Exception
{
   public CardinalityException(String message, Throwable cause)
   {
      super(message, cause);
   }
}
