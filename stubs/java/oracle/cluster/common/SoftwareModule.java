/*
 * STAND-IN for the clusterware client library (oracle.cluster.*): a versioned software module.
 */
package oracle.cluster.common;

import oracle.cluster.crs.NoVersionAvailableException;
import oracle.ops.mgmt.cluster.Version;

public interface SoftwareModule
{
   Version version() throws NoVersionAvailableException;
}
