/*
 * Exception for representative calls; its constructors delegate to SCTierException, which joins
 * the message text with the cause's text.
 */
package oracle.supercluster.common;

public class SCRException extends SCTierException
{

   public SCRException( Throwable cause )
   {
      super(cause);
   }

   public SCRException( String message )
   {
      super(message);
   }

   public SCRException( String message, Throwable cause )
   {
      super(message, cause);
   }

}
