/*
 * Keeps one Config loaded from a file path given by the caller, split into a file name and a
 * parent directory. Only the first call to getInstance picks the file; later calls return that
 * instance whatever address they pass.
 */
package oracle.sysman.ccr.collector.util;

import java.io.File;
import java.io.IOException;

import oracle.sysman.ccr.common.Config;

/**  Using this class will allow a Uplink to use the generic OutOfPlaceUpgrade configuration
 * properties.
 * <P>
 */
public class OutOfPlaceUpgradeConfig extends Config
{
  private static volatile Config m_instance = null;

  private OutOfPlaceUpgradeConfig(String fileName, String dir)
    throws IOException
  {
    // The parent directory goes in the user override slot, with no default path.
    super(fileName, null, dir, "OUT_OF_PLACE_UPGRADE_INFO");
  }

  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException ncdfe)
    {
      throw new NoClassDefFoundError(ncdfe.getMessage());
    }
  }

   public static Config getInstance(String address)
  {
    if (m_instance == null)
    {
      synchronized((uplinkHomeConfigClass != null) ? uplinkHomeConfigClass
                                              : (uplinkHomeConfigClass = loadClass("oracle.sysman.ccr.collector.util.UplinkHomeConfig")))
      {
        if (m_instance == null)
        {
          try
          {
            // For a bare file name getParent returns null, so the directory passed on is null.
            File file = new File(address);
            m_instance = new OutOfPlaceUpgradeConfig(file.getName(), file.getParent());
          }
          catch (IOException ioe)
          {
            // Load failures surface as an unchecked exception that quotes the address.
            throw new IllegalStateException("Unable to load config properties ("+address+") "
                                            +ioe.getMessage());
          }
        }
      }
    }

    return m_instance;

  }

  static Class uplinkHomeConfigClass;
}
