/*
 * STAND-IN for the notification library oracle.eons (outside host): a filter on a bridge (type only).
 */
package oracle.eons;

public class BridgeFilter
{
   public enum FILTERLOCATION
   {
      INBOUND, OUTBOUND
   }
}
