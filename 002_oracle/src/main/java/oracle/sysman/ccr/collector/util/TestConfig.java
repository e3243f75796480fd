/*
 * Lazily creates one OCMConfig for test.properties, passing a null property name and the search
 * paths set up by OCMConfig.
 */
package oracle.sysman.ccr.collector.util;

import java.io.IOException;

import oracle.sysman.ccr.common.Config;

/**  Using this class will allow a Uplink to use the generic TestConfig configuration
 * properties.
 * <P>
 */
public class TestConfig
  extends OCMConfig
{
  private TestConfig()
    throws IOException
  {
    super(FILENAME, null);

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

  public static Config getInstance()
    throws IOException
  {
    // Double-checked locking on this class's own Class object. Unlike the other config singletons
    // here, an IOException from loading reaches the caller and m_instance stays null, so a later
    // call tries again.
    if (m_instance == null)
    {
      synchronized((testConfigClass != null) ? testConfigClass
                                              : (testConfigClass = loadClass("oracle.sysman.ccr.collector.util.TestConfig")))
      {
        if (m_instance == null)
        {
          // let exception propagate if it happens
          m_instance = new TestConfig();
        }
      }
    }

    return m_instance;

  }

  static Class testConfigClass;

  //
  // Statics
  //
  private final static String FILENAME = "test.properties";

  private static volatile Config m_instance = null;
}
