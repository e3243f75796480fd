package oracle.ops.mgmt.cluster;

/**
 * A software version as its dotted text, e.g. "11.2.0.0.0".
 */
public class Version
{
   private final String m_version;

   public Version(String version)
   {
      m_version = version;
   }

   public String toString()
   {
      return m_version;
   }
}
