package oracle.ops.mgmt.has;

/**
 * The outcome of a call into the VIP natives.
 */
public class VIPNativeResult extends HASNativeResult
{
   public VIPNativeResult()
   {
   }
}
