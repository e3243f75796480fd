/*
 * STAND-IN for the notification library oracle.eons (outside host): a newer member asks this one for its
 * state; the owner answers with Subscriber.returnState.
 */
package oracle.eons;

public class StateGetNotification extends BaseNotification
{
}
