/*
 * STAND-IN for the clusterware client library (oracle.cluster.*).
 */
package oracle.cluster.common;

public class ManageableEntityException extends Exception
{
   public ManageableEntityException(String message, Throwable cause)
   {
      super(message, cause);
   }
}
