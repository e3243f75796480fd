package oracle.ops.mgmt.nls;

/**
 * <tt>MessageBundleList</tt> lists the message facilities and the package that
 * holds each facility's bundles.
 */
public class MessageBundleList
{
   /**
    * The facilities and their bundle packages.
    */
   public enum FacilityList
   {
      Prkh("oracle.ops.mgmt.has.resource"),
      Sclc("oracle.supercluster.resources"),
      Scls("oracle.supercluster.resources"),
      PrCr("oracle.cluster.resources"),
      PrCn("oracle.cluster.resources"),
      PrCc("oracle.cluster.resources"),
      Rdj("oracle.resourcediscovery.resource");

      private final String m_package;

      FacilityList(String pkg)
      {
         m_package = pkg;
      }

      /**
       * @return the package that holds the bundles of this facility
       */
      public String getPackage()
      {
         return m_package;
      }
   }
}
