/*
 * STAND-IN for the clusterware client library (oracle.cluster.*): a resource that may move between nodes.
 */
package oracle.cluster.crs;

public interface Relocatable
{
}
