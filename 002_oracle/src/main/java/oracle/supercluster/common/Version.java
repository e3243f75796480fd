/*
 * Supplies fixed version numbers as five strings joined by dots. getVersion returns a new object
 * on each call, and toString gives 11.2.0.0.0.
 */
package oracle.supercluster.common;

public class Version
{
   private final static int S_MAJOR_VERSION         = 11;
   private final static int S_MINOR_VERSION         = 2;
   private final static int S_RELEASE_VERSION       = 0;
   private final static int S_PATCH_VERSION         = 0;
   private final static int S_OS_VERSION            = 0;

   /**
    * Protected, so a subclass can replace any part; toString and the getters read these strings,
    * not the int constants.
    */
   protected String m_majorVersion      = String.valueOf(S_MAJOR_VERSION);
   protected String m_minorVersion      = String.valueOf(S_MINOR_VERSION);
   protected String m_releaseVersion    = String.valueOf(S_RELEASE_VERSION);
   protected String m_patchSetVersion   = String.valueOf(S_PATCH_VERSION);
   protected String m_osVersion         = String.valueOf(S_OS_VERSION);


   /**
    * Protected, so callers outside the package and outside subclasses must go through getVersion.
    */
   protected Version()
   {
   }

   public static Version getVersion()
   {
      return (new Version());
   }

   public String toString()
   {
      StringBuilder sb = new StringBuilder();
      sb.append(m_majorVersion + "." + m_minorVersion +
                "." + m_releaseVersion + "." + m_patchSetVersion + "." + m_osVersion);
      return sb.toString();
   }


   public String getMajorVersion()
   {
      return (m_majorVersion);
   }

   public String getMinorVersion()
   {
      return (m_minorVersion);
   }

   public String getReleaseVersion()
   {
      return (m_releaseVersion);
   }

   public String getPatchSetVersionVersion()
   {
      return (m_patchSetVersion);
   }

   public String getOsVersion()
   {
      return (m_osVersion);
   }
}
