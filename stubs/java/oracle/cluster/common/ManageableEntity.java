/*
 * STAND-IN for the clusterware client library (oracle.cluster.*): an entity with a name.
 */
package oracle.cluster.common;

public interface ManageableEntity
{
   String getName();
}
