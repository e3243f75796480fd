/*
 * STAND-IN for the clusterware client library (oracle.cluster.*): a resource the clusterware manages.
 */
package oracle.cluster.crs;

import oracle.cluster.common.ManageableEntity;

public interface CRSResource extends ManageableEntity
{
}
