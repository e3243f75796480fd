/*
 * STAND-IN for the clusterware client library (oracle.cluster.*).
 */
package oracle.cluster.common;

public class ClusterException extends Exception
{
   public ClusterException(String message, Throwable cause)
   {
      super(message, cause);
   }
}
