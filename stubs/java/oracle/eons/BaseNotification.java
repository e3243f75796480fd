/*
 * STAND-IN for the notification library oracle.eons (outside host): what a subscriber receives.
 */
package oracle.eons;

public class BaseNotification
{
}
