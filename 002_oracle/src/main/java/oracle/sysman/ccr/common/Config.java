package oracle.sysman.ccr.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

import oracle.sysman.ccr.ocmSDK.common.CommonMsgID;
import oracle.sysman.ccr.ocmSDK.common.FileSpec;
import oracle.sysman.ccr.ocmSDK.common.MessageBundle;

import org.apache.regexp.RE;
import org.apache.regexp.RESyntaxException;

public abstract class Config
{
  private static MessageBundle    s_bundle;
  private static final String     SYSPROP_PATTERN =  "\\$\\{([^}]+)\\}";
  private static RE s_patternProperties;

  public static final String ORACLE_HOME_PROP = "ORACLE_HOME";
  private Properties m_props = null;
  private ArrayList  m_arrayConfigFNMs = new ArrayList();

  public static final String CCR_PROP_PREFIX = "oracle.sysman.ccr";

  protected Config()
  {
    super();
  }

  protected Config(String sFile, String sSystemPropDir, String sUserPropDir, String sOverridePropName)
    throws IOException
  {
    this(sFile, sSystemPropDir, sUserPropDir, sOverridePropName,
         null, null, new HashMap(), false);
  }

  protected Config(String sFile, String sSystemPropDir, String sUserPropDir, String sOverridePropName, 
                                                    String sSystemConfigDir, String sUserConfigDir)
    throws IOException
  {
    this(sFile, sSystemPropDir, sUserPropDir, sOverridePropName,
         sSystemConfigDir, sUserConfigDir, new HashMap(), false);
  }

  protected Config(String sFile, String sSystemPropDir, String sUserPropDir, String sOverridePropName, 
                                                    String sSystemConfigDir, String sUserConfigDir, HashMap overrideValues, boolean applyToSystem)
    throws IOException
  {
    loadConfig(sFile, sSystemPropDir, sUserPropDir, sOverridePropName,
               sSystemConfigDir, sUserConfigDir, overrideValues, applyToSystem);
  }
  
  protected Config(String sFile, String sSystemPropDir,
		           String sUserPropDir, String sOverridePropName, 
                   String sSystemConfigDir, String sUserConfigDir, boolean applyToSystem)
		    throws IOException
	{
	    this(sFile, sSystemPropDir, sUserPropDir, sOverridePropName, sSystemConfigDir, sUserConfigDir, new HashMap(), applyToSystem);
	}

  /**
   * Escapes the characters '$', '{' and '}' so the string can be used as a
   * regular expression.
   */
  private String escapeString(String sStr)
  {
    StringBuffer b = new StringBuffer();
    for (int i = 0; i < sStr.length(); i++)
    {
      switch (sStr.charAt(i))
      {
        case '$':
        case '{':
        case '}':
          b.append("\\");
        default:
          b.append(sStr.charAt(i));
      }
    }

    return b.toString();
  }


  static
  {
    s_bundle = MessageBundle.getInstance("oracle.sysman.ccr.common.Common");
    s_patternProperties = null;
    try
    {
      s_patternProperties = new RE(SYSPROP_PATTERN);
    }
    catch (RESyntaxException e)
    {
      throw new RuntimeException(s_bundle.getMessage(CommonMsgID.INVALID_PATTERN,
                                                     false, new String[] { SYSPROP_PATTERN }));
    }
  }

  /**
   * loads the properties from the specified file
   * @param sFileName - path of the file
   * @return the loaded properties
   * @throws FileNotFoundException if the file does not exist
   * @throws IOException if the file cannot be read
   */
  protected Properties loadProperties(String sFileName) throws FileNotFoundException, IOException
  {
    Properties props = new Properties();
    File    propFile = new File(sFileName);
    FileInputStream fis = null;

    try
    {
      if (!propFile.exists())
      {
        throw new FileNotFoundException("Cannot find Property file: " + 
                                        propFile.getPath());
      }
      fis = new FileInputStream(propFile);

      props.load(fis);
    }
    catch (FileNotFoundException e)
    {
      throw e;
    }
    catch (IOException e)
    {
      throw new IOException("Cannot read Property file: " + 
                            propFile.getPath());
    }
    finally
    {
      try
      {
        if (fis != null)
        {
          fis.close();
        }
      }
      catch (IOException ioe)
      { /* ignored */
      }
    }
    return props;
  }

  /**
   * get the filenames of the loaded configuration files
   * @return String containing the comma separated names of the configuration files
   */
  public String getConfigFilename()
  {
    StringBuffer s = new StringBuffer();

    for (Iterator i = m_arrayConfigFNMs.iterator(); i.hasNext(); )
    {
      if (s.length() > 0)
      {
        s.append(", ");
      }
      s.append(((File) i.next()).getAbsoluteFile());
    }

    return s.toString();
  }

  public Properties getProperties ()
  {
    Properties props = new Properties();

    for (Enumeration p = m_props.propertyNames(); p.hasMoreElements();)
    {
      String propName = (String) p.nextElement();
      String propValue = m_props.getProperty(propName);
      props.setProperty(propName, propValue);
    }
    return props;
  }

  /**
   * gets a property
   * @param sName - identifies the property
   * @returns String containing the trimmed property with name = sName
   */
  public String getProperty(final String sName)
  {
    String s = m_props.getProperty(sName);
    return (s==null ? s : s.trim());
  }

  /**
   * gets a property
   * @param sName - identifies the property
   * @param nDefault - default value
   * @returns int value of the property with name = sName
   */
  public int getProperty(final String sName, int nDefault)
  {
    String sValue = getProperty(sName);
    int    nValue = nDefault;
    
    if (sValue != null)
    {
        try
        {
          nValue = Integer.valueOf(sValue.trim());
        }
        catch (NumberFormatException e)
        {
          nValue = nDefault;          
        }      
    }
    
    return nValue;
  }

  /**
   * gets a property
   * @param sName - identifies the property
   * @param sDefault - default value
   * @returns String containing the property with name = sName
   */
  public String getProperty(final String sName, String sDefault)
  {
    String sValue = getProperty(sName);
    String sRet = sDefault;
    
    if (sValue != null)
    {
      sRet = sValue;
    }
    
    return sRet;
  }

  /**
   * gets a property
   * @param sName - identifies the property
   * @param bDefault - default value
   * @returns boolean value of the property with name = sName
   */
  public boolean getProperty(final String sName, boolean bDefault)
  {
    String sValue = getProperty(sName);
    boolean bRet = bDefault;
    
    if ((sValue != null) && 
        (sValue.equalsIgnoreCase("true") || sValue.equalsIgnoreCase("false")))
    {
      bRet = Boolean.valueOf(sValue).booleanValue();
    }
    
    return bRet;
  }

  private Properties instantiateSystemPropertyValues()
  {
    Properties props = new Properties();

    Enumeration p = m_props.propertyNames();
    String      sPropName;

    while (p.hasMoreElements())
    {
      sPropName = (String) p.nextElement();

      String sPropValue = m_props.getProperty(sPropName);
      
      synchronized (s_patternProperties)
      {
        int start = 0;
        
        while (s_patternProperties.match(sPropValue, start))
        {
          String s          = s_patternProperties.getParen(0);
          String sSystemVal = System.getProperty(s_patternProperties.getParen(1));
          boolean bReplaceFailed = false;

          if (sSystemVal != null)
          {
            try
            {
              String sNewPropValue = escapeString(s);
              RE     re = new RE(sNewPropValue);
              sPropValue = re.subst(sPropValue, sSystemVal);
            }
            catch (RESyntaxException e)
            {
              bReplaceFailed = true;
            }
            if (bReplaceFailed)
            {
              throw new RuntimeException(s_bundle.getMessage(CommonMsgID.SUBSTRING_SUBST_ERR,
                                                             false, new String[] { s, sPropName }));
            }
            start = s_patternProperties.getParenStart(0) + sSystemVal.length();
          }
          else
          {
            start = s_patternProperties.getParenEnd(0);
          }
        }
      }
      props.setProperty(sPropName, sPropValue); 
    }
    return props;
  }

  
  /**
   * loads the properties from the configuration files that exist, in order.
   * The directory of the first configuration file can be set thru the JVM using the
   * system property named by sOverridePropName; if it is not set, sSystemPropDir is used.
   * The properties are then processed for system property references in the
   * form $&#x007b;prop_name&#x007d;, which are replaced with the values of the
   * corresponding Java system properties.
   * @param sSystemConfigDir The directory of the system configuration file
   */
  public void loadConfig(String sFile, String sSystemPropDir, String sUserPropDir, String sOverridePropName, 
                                                    String sSystemConfigDir, String sUserConfigDir, 
                                                    HashMap overrideValues, boolean applyToSystem)
    throws IOException
  {
    String        sPropDir = null;

    sPropDir = (sOverridePropName != null 
                                     ? System.getProperty(sOverridePropName) : null);
    // fall back to the given directory when the system property is not set
    sPropDir = (sPropDir != null
                     ? sPropDir : sSystemPropDir);
    m_arrayConfigFNMs = new ArrayList();
    m_arrayConfigFNMs = mergeConfigFNMs(m_arrayConfigFNMs, sFile, sPropDir);
    m_arrayConfigFNMs = mergeConfigFNMs(m_arrayConfigFNMs, sFile, sUserPropDir);
    m_arrayConfigFNMs = mergeConfigFNMs(m_arrayConfigFNMs, sFile, sSystemConfigDir);
    m_arrayConfigFNMs = mergeConfigFNMs(m_arrayConfigFNMs, sFile, sUserConfigDir);

    m_props = new Properties();

    for (Iterator i = m_arrayConfigFNMs.iterator(); i.hasNext(); )
    {
      File    file = (File) i.next();
      String  sFileName = file.getCanonicalPath();
      try
      {
        // Note that overrideProperties updates overrideValues
        // by saving the previous values from m_props
        overrideValues = overrideProperties(loadProperties(sFileName), overrideValues, false);
      }
      catch (FileNotFoundException e)
      {
        //These are optional configuration files, so they don't need to exist
      }
      catch (IOException ioe)
      {
        throw new RuntimeException("Unable to load configuration properties (" + 
                                   sFileName + ")\n" + ioe.toString());
      }
    }
    
    overrideProperties(System.getProperties(), new HashMap(), true);

    //Update m_props to reflect override values. This is done last to
    //handle situations where a property was defined multiple times,
    //and the override value needs to be visible.
    replaceFilteredProperties(overrideValues);

    // replace system property references with their values
    m_props = instantiateSystemPropertyValues();

    // add the updated properties to the system
    if (applyToSystem)
    {
      for (Enumeration p = m_props.propertyNames(); p.hasMoreElements(); )
      {
        String sPropName = (String) p.nextElement();
        System.setProperty(sPropName, m_props.getProperty(sPropName));
      }
    }
    return;
  }

  private ArrayList mergeConfigFNMs(ArrayList alist, final String p_sFilename, final String  p_sLocation)
  {
    if (   ((p_sFilename != null) && (p_sLocation != null))
        && ((p_sFilename != null) && (p_sLocation != null)) 
       )
    {
      String sPath = FileSpec.catfile(new String[] { p_sLocation, p_sFilename });
      File   file = new File(sPath);
      
      if (file.exists())
      {
        try
        {
          file = file.getCanonicalFile();
        }
        catch (IOException ioe)
        {
          return alist;
        }
        
        int i = alist.indexOf(file);
        
        if ((i >= 0) && (((File) alist.get(i)).lastModified() == file.lastModified()))
        {
          alist.remove(i);
        }
        
        alist.add(file);
      }
    }
    return alist;
  }

  /**
   * overrides the config file properties with the given properties.
   * Note that overrideValues is updated by saving the previous values
   * from m_props for the keys it contains.
   */
  private HashMap overrideProperties(Properties props, HashMap overrideValues, boolean onlySysmanProperties)
  {
    String sPropName = null;

    if (m_props != null)
    {
      for (Enumeration p = props.propertyNames(); p.hasMoreElements();)
      {
        sPropName = (String) p.nextElement();

        // when restricted, only properties with the CCR prefix or whose name
        // appears among the current keys are taken over
        if ((m_props.containsKey(sPropName)) || !onlySysmanProperties || sPropName.startsWith(CCR_PROP_PREFIX)) 
        {
          if (overrideValues.containsKey(sPropName)) 
          {
            overrideValues.put(sPropName, m_props.get(sPropName));            
          }
          m_props.put(sPropName, props.getProperty(sPropName));
        }
      }
    }
    return overrideValues;
  }

  public String removeProperty(String sPropName, boolean bRemoveFromSystem)
  {
    Hashtable systemProps = System.getProperties();
    if (bRemoveFromSystem)
    {
      systemProps.remove(sPropName);
    }
    return (String) m_props.remove(sPropName);
  }  
  
  private void replaceFilteredProperties(HashMap overrideValues)
  {
    Set filteredProps = overrideValues.keySet();
    for (Object obj : filteredProps)
    {
      String propName = (String) obj;
      String propValue = (String) overrideValues.get(propName);
      if (propValue == null)
      {
        m_props.remove(propName);
      }
      else 
      {
        m_props.put(propName, propValue);
      }
    }
  }

  /**
   * overrides the config file properties with the 
   * the provided properties object.
   * This allows code to override the configuration for that JVM.
   */
  protected void setProperties(Properties newProps, boolean bSetSystemProperties)
  {
    String sPropName = null;
    if (m_props != null)
    {
      for (Enumeration p = newProps.propertyNames(); p.hasMoreElements(); )
      {
        sPropName = (String) p.nextElement();
        String sPropValue = newProps.getProperty(sPropName);
        m_props.put(sPropName, sPropValue);
        if (bSetSystemProperties) System.setProperty(sPropName, sPropValue);
      }
    }
  }
  
  /**
   * Overrides a specified property in current Properties object. This allows code to
   * override the configuration for that JVM.
   * @param propName property name to be set
   * @param propValue property value to be set
   * @param setSystemProperty if true, corresponding System property is also set
   */
  public void setProperty(String propName, String propValue, boolean setSystemProperty)
  {
    if (m_props != null)
    {
      m_props.put(propName, propValue);     
      if (setSystemProperty) System.setProperty(propName, propValue);
    }
  }  
}
