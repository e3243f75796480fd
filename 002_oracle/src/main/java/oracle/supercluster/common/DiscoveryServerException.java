package oracle.supercluster.common;

/**
 * Raised by discovery server operations, with the same message joining as SCTierException.
 */
public class DiscoveryServerException extends SCTierException
{

   public DiscoveryServerException( Throwable cause )
   {
      super(cause);
   }

   public DiscoveryServerException( String message )
   {
      super(message);
   }

   public DiscoveryServerException( String message, Throwable cause )
   {
      super(message, cause);
   }

}
