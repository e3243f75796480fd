/*
 * STAND-IN for the notification library oracle.eons (outside host): the state an older member returned
 * to Subscriber.getState.
 */
package oracle.eons;

public class StateSetNotification extends BaseNotification
{
   private final byte[] m_state;

   StateSetNotification(byte[] state)
   {
      m_state = state;
   }

   public byte[] getArgBytes()
   {
      return m_state;
   }
}
