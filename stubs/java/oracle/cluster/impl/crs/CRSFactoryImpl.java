/*
 * STAND-IN for the clusterware resource registry (oracle.cluster.impl.crs): hands out resource handles; the
 * registry is one properties file per resource name under <CLUSTERWARE_STATE>/resources.
 */
package oracle.cluster.impl.crs;

import oracle.cluster.crs.CRSException;

public class CRSFactoryImpl
{
   private static final CRSFactoryImpl s_instance = new CRSFactoryImpl();

   private CRSFactoryImpl() {}

   public static CRSFactoryImpl getInstance() throws CRSException
   {
      return s_instance;
   }

   /** A handle on the resource of this name, registered or not. */
   public CRSResourceImpl create(String type, String name) throws CRSException
   {
      if (name == null || name.isEmpty() || name.contains("/") || name.contains("\\"))
         throw new CRSException("invalid resource name \"" + name + "\"", null);
      return new CRSResourceImpl(type, name);
   }
}
