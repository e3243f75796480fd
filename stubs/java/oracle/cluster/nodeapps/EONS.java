/*
 * STAND-IN for the clusterware client library (oracle.cluster.*): the eONS node application resource; its tier
 * is read from the resource's attributes by the super-cluster code.
 */
package oracle.cluster.nodeapps;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.supercluster.common.ClusterTier;
import oracle.supercluster.common.SCTierException;
import oracle.supercluster.impl.cluster.ClusterFactoryImpl;

public class EONS
{
   private final CRSResourceImpl m_resource;

   EONS(CRSResourceImpl resource)
   {
      m_resource = resource;
   }

   public ClusterTier tier() throws SCTierException, EONSException
   {
      try
      {
         return ClusterFactoryImpl.getInstance().getSCTierImpl(m_resource, true);
      }
      catch (SoftwareModuleException e)
      {
         throw new EONSException(e);
      }
   }
}
