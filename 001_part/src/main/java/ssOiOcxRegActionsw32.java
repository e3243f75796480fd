/*
 * Loads the native OCX registration library during class initialization, binding RegisterOCX
 * before any caller can invoke it.
 */
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 *  This class encapsulates functions that register OCX's. 
 */

public class ssOiOcxRegActionsw32 
{
  /* Library Loading */

  static {

    String dllName = "ocxReg.dll";
    // 64-bit Windows platform ids load the 64-bit library
    if ( (OiixPlatform.getCurrentPlatform() == 208) 
          || (OiixPlatform.getCurrentPlatform() == 233) )
    {
      dllName = "win64ocxReg.dll";
    }
    // The directory property is joined to the file name with no separator added, so it must
    // already end in one; System.load needs that full absolute path.
    String libPath = new String(System.getProperty("oracle.installer.NatLibDir") + dllName); 
    try 
    {
             System.load( libPath );
    }
    catch( Exception e )
    {
             e.printStackTrace();
    }

  }

  /* Public Interface */   
  public static native void RegisterOCX(String ocxPath, String workingDir, String registerName)
                                throws OiilNativeException;
}
