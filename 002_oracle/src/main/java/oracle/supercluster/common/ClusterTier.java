/*
 * Marks an SCTier as a cluster tier and declares no members of its own.
 */
package oracle.supercluster.common;

public interface ClusterTier extends SCTier
{
}
