package oracle.ops.mgmt.nls;

/**
 * <tt>MessageBundleList</tt> lists the message facilities that are looked up
 * by name, and the package that holds each facility's bundles.
 */
public class MessageBundleList
{
   /**
    * The facilities and their bundle packages.
    */
   public enum FacilityList
   {
      Prkh("oracle.ops.mgmt.has.resource"),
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
