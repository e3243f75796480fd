/*
 * Abstract base for OCM property files. Its static initializer fixes four search paths once, and
 * every constructor passes them to Config together with the subclass's file name and property
 * name.
 */
package oracle.sysman.ccr.collector.util;

import java.io.IOException;
import java.util.HashMap;

import oracle.sysman.ccr.common.Config;
import oracle.sysman.ccr.ocmSDK.common.FileSpec;
import oracle.sysman.ccr.util.UplinkPath;

/** OCMConfig functions as an OCM Properties "factory".
   */

public abstract class OCMConfig
  extends Config
{
  // init default path
  protected static String DEFAULT_PATH = null;

  protected static String USER_OVERRIDE_PATH = null;

  protected static String HOST_OVERRIDE_PATH = null;

  protected static String HOST_DEF_PATH = null;

  /**
   * The constructors differ only in the extra arguments they forward to Config.
   */
  protected OCMConfig(String fileName, String propertyName)
    throws IOException
  {
    super(fileName, DEFAULT_PATH, USER_OVERRIDE_PATH, propertyName, HOST_DEF_PATH, HOST_OVERRIDE_PATH);
  }

  protected OCMConfig(String fileName, String propertyName, HashMap cmdLineProperties, boolean cmdLineOnly)
    throws IOException
  {
    super(fileName, DEFAULT_PATH, USER_OVERRIDE_PATH, propertyName, HOST_DEF_PATH, HOST_OVERRIDE_PATH, cmdLineProperties, cmdLineOnly);
  }

  protected OCMConfig(String fileName, String propertyName, boolean disconnected)
    throws IOException
  {
    super(fileName, DEFAULT_PATH, USER_OVERRIDE_PATH, propertyName, HOST_DEF_PATH, HOST_OVERRIDE_PATH, disconnected);
  }

  static {
    // If the root config directory is null or blank, the default path stays the relative "config"
    // and the other three paths stay null.
    DEFAULT_PATH = "config";

    // get the root config dir
    String tmpRootStateDir = AgentConfig.getCCRRootConfigDir();
    if (tmpRootStateDir != null)
    {
      tmpRootStateDir = tmpRootStateDir.trim();
      if (tmpRootStateDir.length() != 0)
      {
        DEFAULT_PATH = FileSpec.catfile(new String[] { tmpRootStateDir,
                                                       UplinkPath.DEFAULT_CONFIG_PATH });

        USER_OVERRIDE_PATH = FileSpec.catfile(new String[] { tmpRootStateDir,
                                                             UplinkPath.CONFIG_PATH });

        // The host paths read CCR_CONFIG_HOME directly, while the default and user override paths
        // sit under the ORACLE_HOME-based root from AgentConfig.getCCRRootConfigDir; both pairs
        // use the same two sub-paths.
        HOST_DEF_PATH = FileSpec.catfile(new String[] { System.getProperty("CCR_CONFIG_HOME"),
                                                             UplinkPath.DEFAULT_CONFIG_PATH });

        HOST_OVERRIDE_PATH = FileSpec.catfile(new String[] { System.getProperty("CCR_CONFIG_HOME"),
                                                             UplinkPath.CONFIG_PATH });
      }
    }
  }
}
