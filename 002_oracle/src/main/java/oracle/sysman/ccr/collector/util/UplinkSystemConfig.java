/*
 * Loads collector.properties once per JVM and shares the loaded configuration.
 */
package oracle.sysman.ccr.collector.util;

import java.io.IOException;

import oracle.sysman.ccr.common.Config;

/**
 * The configuration file collector.properties: the collector's system settings: registration, network, end point.
 */
public class UplinkSystemConfig
  extends OCMConfig
{
  /**
   * Public because UplinkSystemConfigWriter builds its file path from it.
   */
  public static final String FILENAME = "collector.properties";

  private static Config m_instance = null;

  private UplinkSystemConfig()
    throws IOException
  {
    super(FILENAME, null);
  }

  /**
   * The first call loads the file and later calls return the same object; a load failure is thrown
   * as IllegalStateException and leaves the instance null, so the next call tries again.
   */
  public static synchronized Config getInstance()
  {
    if (m_instance == null)
    {
      try
      {
        m_instance = new UplinkSystemConfig();
      }
      catch (IOException ioe)
      {
        throw new IllegalStateException("Unable to load config properties ("+FILENAME+") "
                                        +ioe.getMessage());
      }
    }
    return m_instance;
  }
}
