/*
 * Keeps one lazily built Config for emd.properties, whose search paths the static initializer
 * works out from the CCR_CONFIG_HOME system property before any instance exists. getInstance
 * creates that instance once under a class lock. The directory getters read system properties and
 * cache the result in static fields. The agent seed is a static value kept for other code, and
 * main loads the instance and prints every property.
 */
package oracle.sysman.ccr.collector.util;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

import oracle.sysman.ccr.common.Config;
import oracle.sysman.ccr.ocmSDK.common.FileSpec;
import oracle.sysman.ccr.util.UplinkPath;

/** AgentConfig functions as an Agent Properties "factory".
   */

public class AgentConfig
  extends Config
{
  private final static String OVERRIDE_PROPERTY = "CCR_AGENT_CONFIG";

  // init default path
  private static String DEFAULT_PATH = null;

  // default instance
  private static volatile Config m_instance = null;

  private static String m_rootStateDir = null;

   // rootConfigDir
  private static String m_rootConfigDir = null;

  private static String m_agentSeed = null;

  /**
   * By the time this runs, the static initializer has already set DEFAULT_PATH and
   * USER_OVERRIDE_PATH.
   */
  private AgentConfig()
    throws IOException
  {
    super(FILENAME, DEFAULT_PATH, USER_OVERRIDE_PATH, OVERRIDE_PROPERTY);
  }

  /**
   * Turns ClassNotFoundException into an unchecked error so getInstance can call it inside the
   * lock expression without a try block.
   */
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

  /** Get Agent Seed
   *
   *
   *  @return <class>String</class>
   */
  public static String getAgentSeed()
  {
    return m_agentSeed;
  }


  /** Get CCR Config Root Directory
   *
   *  @return <class>String</class>
   */
  public static String getCCRRootConfigDir()
  {
    if (m_rootConfigDir != null)
      return m_rootConfigDir;

    m_rootConfigDir  =  FileSpec.catfile(new String[] {System.getProperty("ORACLE_HOME"),
                                                         UplinkPath.LIVE_LINK_PATH});
    return m_rootConfigDir;
  }


  /** Get CCR Root Directory Path
   *
   *
   *
   *  @return <class>String</class>
   */
  public static String getRootStateDir()
  {
    // A null property leaves the cache null, so each later call reads the property again.
    if (m_rootStateDir != null)
      return m_rootStateDir;

    m_rootStateDir = System.getProperty("CCR_CONFIG_HOME");
    return m_rootStateDir;
  }


  public static Config getInstance()
  {
    if (m_instance == null)
    {
      // Double-checked locking: the volatile m_instance lets the unlocked read see a fully built
      // instance, and the monitor is this class's own Class object, looked up by name once.
      synchronized((agentConfigClass != null) ? agentConfigClass
                                              : (agentConfigClass = loadClass("oracle.sysman.ccr.collector.util.AgentConfig")))
      {
        if (m_instance == null)
        {
          try
          {
            m_instance = new AgentConfig();
          }
          catch (IOException ioe)
          {
            // Load failures become an unchecked exception naming emd.properties, so getInstance
            // declares no IOException.
            throw new IllegalStateException("Unable to load config properties ("+FILENAME+") "
                                            +ioe.getMessage());
          }
        }
      }
    }

    return m_instance;
  }

  /** Set Agent Seed
   *
   * @param agentSeed
   */
  public static void setAgentSeed(String agentSeed)
  {
    m_agentSeed = agentSeed;
  }


  static {
    DEFAULT_PATH = UplinkPath.AGENT_CONFIG_PATH;

    // get the state dir
    String tmpRootStateDir = AgentConfig.getRootStateDir();
    // This block runs after the field initializers above it, so the value cached here is not reset
    // to null. A blank value is treated like an unset one: DEFAULT_PATH stays the bare agent
    // config path and USER_OVERRIDE_PATH stays null.
    if (tmpRootStateDir != null)
    {
      tmpRootStateDir = tmpRootStateDir.trim();
      if (tmpRootStateDir.length() != 0)
      {
        DEFAULT_PATH = FileSpec.catfile(new String[] { tmpRootStateDir,
                                                       UplinkPath.AGENT_CONFIG_PATH });
        USER_OVERRIDE_PATH = FileSpec.catfile(new String[] { tmpRootStateDir,
                                                             UplinkPath.CONFIG_PATH });
      }
    }
  }

  public static void main(String[] args)
  {

    Config config = AgentConfig.getInstance();
    Properties props = config.getProperties();

    // propertyNames also includes keys from any defaults, and the order of the printed lines is
    // not defined.
    Enumeration e = props.propertyNames();
    String tmpKey = null;

    while (e.hasMoreElements())
    {
      tmpKey = (String)e.nextElement();
      System.out.println(tmpKey+"="+config.getProperty(tmpKey));
    }
  }

  //
  // Statics
  //

  final static String FILENAME = "emd.properties";

  // set by the static initializer above
  static String USER_OVERRIDE_PATH;

  /** Property key used to fetch EMD URL from the properties file */
  public static final String EMDURL_PROP = "EMD_URL";
 
  static Class agentConfigClass;

}
