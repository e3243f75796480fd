/*
 * STAND-IN for the clusterware client library (oracle.cluster.*): a resource with a number of instances.
 */
package oracle.cluster.crs;

public interface ClusterResource
{
   int getMaxCardinality() throws CardinalityException;
}
