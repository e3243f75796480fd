/*
 * STAND-IN for the clusterware client library (oracle.cluster.*): the node applications; the eONS one is the
 * resource "ora.eons" of the registry (attributes PORT, DISCOVERY_METHOD, MCAST_ADDRESS, MEMBER_LIST).
 */
package oracle.cluster.nodeapps;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.util.NotExistsException;

public class NodeAppsFactory
{
   public static final String EONS_RESOURCE = "ora.eons";

   private static final NodeAppsFactory s_instance = new NodeAppsFactory();

   private NodeAppsFactory() {}

   public static NodeAppsFactory getInstance() throws SoftwareModuleException
   {
      return s_instance;
   }

   public EONS getEONS() throws NotExistsException, EONSException
   {
      try
      {
         CRSResourceImpl resource = CRSFactoryImpl.getInstance().create("eons", EONS_RESOURCE);
         if (!resource.exists())
            throw new NotExistsException("node application " + EONS_RESOURCE + " is not registered");
         return new EONS(resource);
      }
      catch (CRSException e)
      {
         throw new EONSException(e);
      }
   }
}
