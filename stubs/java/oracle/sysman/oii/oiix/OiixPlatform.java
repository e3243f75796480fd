/*
 * STAND-IN for the installer utilities' platform query: tells the platform this JVM runs on from
 * os.name and os.arch. 208 and 233 are the 64-bit Windows ids the OCX action interprets; every other
 * platform gets one of the fixed ids below.
 */
package oracle.sysman.oii.oiix;

public class OiixPlatform
{
   public static final int WINDOWS_IA64 = 208;
   public static final int WINDOWS_X64 = 233;
   public static final int WINDOWS_32 = 1;
   public static final int UNIX = 2;

   /**
    * @return the id of the platform this JVM runs on
    */
   public static int getCurrentPlatform()
   {
      if (!isWindows())
         return UNIX;
      String arch = System.getProperty("os.arch", "");
      if (arch.equals("ia64"))
         return WINDOWS_IA64;
      return is64Bit() ? WINDOWS_X64 : WINDOWS_32;
   }

   /**
    * @param platform a platform id
    * @return 1 for the Windows platforms, -1 for the Unix-like ones
    */
   public static int getPlatGroup(int platform)
   {
      return platform == UNIX ? -1 : 1;
   }

   /**
    * @return the directory name of this platform's libraries, e.g. "linux64" or "win64"
    */
   public static String getCurrentPlatformDirectoryName()
   {
      String os = isWindows() ? "win" : System.getProperty("os.name", "").toLowerCase().replace(" ", "");
      return is64Bit() ? os + "64" : os + (isWindows() ? "32" : "");
   }

   private static boolean isWindows()
   {
      return System.getProperty("os.name", "").startsWith("Windows");
   }

   private static boolean is64Bit()
   {
      return System.getProperty("os.arch", "").contains("64");
   }
}
