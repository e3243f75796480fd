/*
 * Static helpers over a CRSResourceImpl that split a resource's user properties from its own
 * attributes. Each call takes the own attribute names as varargs, and TYPE is always excluded as
 * well. setUserProperties uses userProperties to find what to clear, so both calls must be given
 * the same names.
 */
package oracle.supercluster.impl.cluster;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.NoVersionAvailableException;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * What the gossip server and SCRD resources share: user properties kept as attributes beside the resource's
 * own attributes, existence, removal and the stored version.
 */
final class ResourceAttributes
{
   /**
    * Set by the clusterware when the resource is registered.
    */
   private static final String TYPE = "TYPE";

   private ResourceAttributes()
   {
   }

   static Map<String, String> userProperties( CRSResourceImpl crs, String... own ) throws CRSException
   {
      // Removes entries in place from the map that getAttributes returned. For example, attributes
      // {TYPE, PORT, color} with own name PORT give {color}.
      Map<String, String> props = crs.getAttributes();
      props.remove(TYPE);
      props.keySet().removeAll(Arrays.asList(own));
      return props;
   }

   /**
    * Replaces the user properties; the resource's own attributes stay as they are.
    */
   static void setUserProperties( CRSResourceImpl crs, Map<String, String> propMap, String... own )
      throws CRSException
   {
      List<String> ownList = Arrays.asList(own);
      // First pass: each current user property that is absent from propMap is cleared by setting
      // it to null.
      for(String name : userProperties(crs, own).keySet())
      {
         if(!propMap.containsKey(name))
            crs.setAttribute(name, null);
      }
      // Second pass: every remaining entry is written, except own names and TYPE. For example,
      // current {a, b} and propMap {b=2, c=3} clear a and set b and c.
      for(Map.Entry<String, String> prop : propMap.entrySet())
      {
         if(!ownList.contains(prop.getKey()) && !TYPE.equals(prop.getKey()))
            crs.setAttribute(prop.getKey(), prop.getValue());
      }
   }

   static CRSResourceImpl existing( CRSResourceImpl crs ) throws NotExistsException
   {
      // The message names the resource through RES_NOT_EXISTS.
      if(!crs.exists())
         throw new NotExistsException(MessageBundle.getMessage(PrCrMsgID.RES_NOT_EXISTS, true,
                                                                  new Object[] { crs.getName() }));
      return crs;
   }

   static void remove( CRSResourceImpl crs, boolean force ) throws AlreadyRunningException, CRSException
   {
      // force only skips the running check; unregister is called either way.
      if(!force && crs.isRunning())
         throw new AlreadyRunningException(crs.getName() + " is running");
      crs.unregister();
   }

   static Version version( CRSResourceImpl crs, String attr ) throws NoVersionAvailableException
   {
      try
      {
         String version = crs.getAttribute(attr);
         // A missing version gives NoVersionAvailableException with no cause; a read failure keeps
         // the CRSException as its cause.
         if(version == null)
            throw new NoVersionAvailableException(crs.getName() + " holds no version", null);
         return new Version(version);
      }
      catch(CRSException e)
      {
         throw new NoVersionAvailableException(e.getMessage(), e);
      }
   }
}
