/*
 * STAND-IN for the notification library oracle.eons (outside host): publishes notifications as the
 * member of its subscriber.
 */
package oracle.eons;

public class Publisher
{
   private final Subscriber m_subscriber;

   Publisher(Subscriber subscriber)
   {
      m_subscriber = subscriber;
   }

   /** Sends to every member whose subscription matches, the sender included, or to the destination. */
   public void publish(MessageNotification notification)
   {
      m_subscriber.send(notification);
   }
}
