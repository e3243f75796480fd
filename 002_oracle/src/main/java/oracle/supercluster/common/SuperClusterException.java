/*
 * Exception for client calls; all three constructors delegate to SCTierException and inherit its
 * combined getMessage.
 */
package oracle.supercluster.common;

public class SuperClusterException extends SCTierException
{

   public SuperClusterException( Throwable cause )
   {
      super(cause);
   }

   public SuperClusterException( String message )
   {
      super(message);
   }

   public SuperClusterException( String message, Throwable cause )
   {
      super(message, cause);
   }

}
