package oracle.ops.mgmt.has;

/**
 * A cluster VIP. The VIP operations live in HASContext; this type names the
 * caller of their argument checks (HASDebug).
 */
public class VIP
{
}
