/*
 * STAND-IN for the notification library oracle.eons (outside host): the subscriber was dropped from its
 * group; it receives nothing more and its owner subscribes again.
 */
package oracle.eons;

public class LeaveGroupNotification extends BaseNotification
{
}
