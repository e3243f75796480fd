package oracle.sysman.ccr.collector.util;

import java.io.IOException;

import oracle.sysman.ccr.common.ConfigWriter;
import oracle.sysman.ccr.ocmSDK.common.FileSpec;

/**
 * Writes the UplinkSystemConfig file of the configuration home ($CCR_CONFIG_HOME/config),
 * the last one UplinkSystemConfig loads, and the UplinkHomeConfig file of the installation
 * ($ORACLE_HOME/ccr/config).
 */
public class UplinkSystemConfigWriter
{
  public static ConfigWriter getInstance()
    throws IOException
  {
    return new ConfigWriter(FileSpec.catfile(new String[] { OCMConfig.HOST_OVERRIDE_PATH,
                                                            UplinkSystemConfig.FILENAME }));
  }

  public static ConfigWriter getHomeInstance()
    throws IOException
  {
    return new ConfigWriter(FileSpec.catfile(new String[] { OCMConfig.USER_OVERRIDE_PATH,
                                                            UplinkHomeConfig.FILENAME }));
  }
}
