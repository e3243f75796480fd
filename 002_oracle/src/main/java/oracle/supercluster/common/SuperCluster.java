/*
 * Subtype of SCTier that adds no members of its own.
 */
package oracle.supercluster.common;

public interface SuperCluster extends SCTier
{
}
