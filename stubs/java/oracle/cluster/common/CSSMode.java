/*
 * STAND-IN data type of the clusterware: the mode of the cluster synchronization services, by the code
 * that the native stand-in libsrvmhas reports (configuration key css_mode).
 */
package oracle.cluster.common;

public enum CSSMode
{
   cssNULL(0);

   private final int m_code;

   CSSMode(int code)
   {
      m_code = code;
   }

   public static CSSMode getEnumMember(int code) throws EnumConstantNotPresentException
   {
      for (CSSMode mbr : values())
      {
         if (mbr.m_code == code)
            return mbr;
      }
      throw new EnumConstantNotPresentException(CSSMode.class, String.valueOf(code));
   }
}
