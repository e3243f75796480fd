/*
 * Carries a message, with or without a causing exception, into the HASException hierarchy for
 * event failures.
 */
package oracle.ops.mgmt.has;

/**
 * <tt>CLSREventException</tt> is thrown by CLSREvent.
 */
public class CLSREventException extends HASException
{
   public CLSREventException(String msg)
   {
      super(msg);
   }

   public CLSREventException(String msg, Exception e)
   {
      super(msg, e);
   }
}
