package oracle.sysman.ccr.collector.util;

import java.io.IOException;

import oracle.sysman.ccr.common.Config;

/**
 * The configuration file collector_home.properties: the settings of the collector's installation home, such as who accepted the license.
 */
public class UplinkHomeConfig
  extends OCMConfig
{
  static final String FILENAME = "collector_home.properties";

  private static Config m_instance = null;

  private UplinkHomeConfig()
    throws IOException
  {
    super(FILENAME, null);
  }

  public static synchronized Config getInstance()
  {
    if (m_instance == null)
    {
      try
      {
        m_instance = new UplinkHomeConfig();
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
