/*
 * STAND-IN for the installer utilities' path conversion: the native form of a path on this machine.
 */
package oracle.sysman.oii.oiix;

import java.io.File;

public class OiixPathOps
{
   /**
    * @return the path with this platform's separators, without duplicate or trailing ones
    */
   public static String getNativeForm(String path)
   {
      return new File(path).getPath();
   }
}
