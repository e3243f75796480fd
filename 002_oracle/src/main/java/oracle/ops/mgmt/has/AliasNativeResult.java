package oracle.ops.mgmt.has;

/**
 * The outcome of a call into the cluster alias natives.
 */
public class AliasNativeResult extends HASNativeResult
{
   public AliasNativeResult()
   {
   }
}
