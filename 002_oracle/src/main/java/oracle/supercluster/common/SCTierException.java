/*
 * Base exception whose getMessage combines its own message with the cause's message.
 */
package oracle.supercluster.common;

public class SCTierException extends Exception
{

   public SCTierException( Throwable cause )
   {
      super(cause);
   }

   public SCTierException( String message )
   {
      super(message);
      m_hasMessage = true;
   }

   public SCTierException( String message, Throwable cause )
   {
      super(message, cause);
      m_hasMessage = true;
   }

   /**
    * With no cause it returns the plain message; with both, "msg\ncauseMsg"; with only a cause,
    * the cause's message, not Throwable's default cause text.
    */
   public String getMessage()
   {
      Throwable causedBy = super.getCause();
      if(causedBy == null)
         return(super.getMessage());
      return(m_hasMessage ? 
               super.getMessage() + "\n" + causedBy.getMessage() : 
               causedBy.getMessage());
   }
   /**
    * Declared after the constructors, but initialized before their bodies run, so their assignment
    * of true is kept.
    */
   private boolean m_hasMessage = false;
}
