package oracle.sysman.ccr.ocmSDK.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import org.apache.regexp.RE;
import org.apache.regexp.RESyntaxException;

public abstract class Config {
    private static MessageBundle s_bundle = MessageBundle.getInstance("oracle.sysman.ccr.ocmSDK.common.Common");
    private static final String SYSPROP_PATTERN = "\\$\\{([^}]+)\\}";
    private static RE s_patternProperties = null;
    static {
        try {
            s_patternProperties = new RE(SYSPROP_PATTERN);
        } catch (RESyntaxException e) {
            throw new RuntimeException(s_bundle.getMessage(CommonMsgID.INVALID_PATTERN, false, new String[] {SYSPROP_PATTERN}));
        }
    }
    private Properties m_props = null;
    private String m_strPropFilename = null;
    public static final String CCR_PROP_PREFIX = "oracle.sysman.ccr";
    
    protected Config(String szFile, String szSystemPropDir, String szUserPropDir, String szOverridePropName) throws IOException {
        this(szFile, szSystemPropDir, szUserPropDir, szOverridePropName, null, null, false);
    }

    protected Config(String szFile, String szSystemPropDir, String szUserPropDir, String szOverridePropName, String szSystemConfigDir, String szUserConfigDir) throws IOException {
        this(szFile, szSystemPropDir, szUserPropDir, szOverridePropName, szSystemConfigDir, szUserConfigDir, false);
    }
    
    protected Config(String szFile, String szSystemPropDir, String szUserPropDir, String szOverridePropName, String szSystemConfigDir, String szUserConfigDir, boolean bAlsoRefreshSystemProperties) throws IOException {
        loadConfig(szFile, szSystemPropDir, szUserPropDir, szOverridePropName, szSystemConfigDir, szUserConfigDir, bAlsoRefreshSystemProperties);
    }
    
    private String escapeString(String sz) 
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < sz.length(); i++) {
            switch (sz.charAt(i)) {
                case '$':
                case '{':
                case '}':
                    sb.append("\\");
                    sb.append(sz.charAt(i));
                    break;
                default:
                    sb.append(sz.charAt(i));
                    break;
            }
        }
        return sb.toString();
    }
    
    /**
     * Returns the path of the primary configuration properties file.
     */
    public String getConfigFilename() {
        return m_strPropFilename;
    }
    
    /**
     * Returns the loaded properties for this configuration object.
     */
    public Properties getProperties() {
        Properties props = new Properties();
        String szName = null;
        Enumeration names = m_props.propertyNames();
        while (names.hasMoreElements()) {
            szName = (String)names.nextElement();
            props.setProperty(szName, m_props.getProperty(szName));
        }
        return props;
    }
    
    /**
     * Returns the property for the given property name trimmed of surrounding whitespace, or null if not found.
     */
    public String getProperty(String szName) {
        String szValue = m_props.getProperty(szName);
        return szValue == null ? szValue : szValue.trim();
    }
    
    /**
     * Returns the integer property for the given property name trimmed of surrounding whitespace, or the given default value
     * if the property is not set or its value cannot be parsed.
     */
    public int getProperty(String szName, int i) {
        int r = i;
        String szValue = getProperty(szName);
        if (szValue == null) return r;
        try {
            r = Integer.valueOf(szValue.trim()).intValue();
        } catch (NumberFormatException e) {/* do nothing */}
        return r;
    }
    
    /**
     * Returns the String property for the given property name trimmed of surrounding whitespace, or the given default value
     * if the property value cannot be found.
     */
    public String getProperty(String szName, String szDefault) {
        String szValue = getProperty(szName);
        if (szValue == null) {
            szValue = szDefault;
        }
        return szValue;
    }

    /**
     * Returns the boolean representation of the property for the given property name trimmed of surrounding whitespace, or the given default value
     * if the property is not set.
     */
    public boolean getProperty(String szName, boolean bDefaultValue) {
        boolean b = bDefaultValue;
        String szValue = getProperty(szName);
        if (szValue == null) return b;
        
        return new Boolean(szValue.trim()).booleanValue();
    }
    
    private Properties instantiateSystemPropertyValues() {
        Properties props = new Properties();
        String szName = null;
        String szValue = null;
        Enumeration names = m_props.propertyNames();
        while (names.hasMoreElements()) {
            szName = (String)names.nextElement();
            szValue = m_props.getProperty(szName);
            synchronized (s_patternProperties) {
                int iOffset = 0;
                while (s_patternProperties.match(szValue, iOffset)) {
                    String szCurrentMatch = s_patternProperties.getParen(0);
                    String szReference = s_patternProperties.getParen(1);
                    String szSystemValue = System.getProperty(szReference);
                    if (szSystemValue != null) {
                        RE patternSub = null;
                        try {
                            szReference = escapeString(szCurrentMatch);
                            patternSub = new RE(szReference);
                            szValue = patternSub.subst(szValue, szSystemValue);
                        } catch (RESyntaxException e) {
                            throw new RuntimeException(s_bundle.getMessage(CommonMsgID.SUBSTRING_SUBST_ERR, false, new String[] {szCurrentMatch, szName}));
                        }
                        iOffset = s_patternProperties.getParenStart(0) + szSystemValue.length();
                    } else {
                        iOffset = s_patternProperties.getParenEnd(0);
                    }
                }
            }
            props.setProperty(szName, szValue);
        }
        return props;
    }
    
    /**
     * Loads properties relevant to this configuration properties file once everything has been initialized.
     * 
     * The order of precedence for properties values (Highest to Lowest) is as follows:
     * <ol>
     * <li>Java System property value (-D)
     * <li>szUserConfigDir(Directory):szFile
     * <li>szSystemConfigDir(Directory):szFile
     * <li>szUserPropDir(Directory):szFile
     * <li>szOverridePropName(Directory):szFile, or szSystemPropDir(Directory):szFile if the override is not set
     * </ol>
     * 
     * @param szFile base name of the properties file(s) to be found
     * @param szSystemPropDir system provides location of properties files by default (lowest)
     * @param szUserPropDir user provides location of properties files
     * @param szOverridePropName name of the system property that, when set, replaces szSystemPropDir as the location of the base properties file
     * @param szSystemConfigDir system preconfigured location of properties files
     * @param szUserConfigDir user preconfigured location of properties files (highest, excluding -D)
     * @param bAlsoRefreshSystemProperties <code>true</code> if properties are to be preloaded into the System properties, <code>false</code> otherwise
     */
    private void loadConfig(String szFile, String szSystemPropDir, String szUserPropDir, String szOverridePropName, String szSystemConfigDir, String szUserConfigDir, boolean bAlsoRefreshSystemProperties) throws IOException {
        // obtain property directory override by name
        String szPropDirOverride = null;
        if (szOverridePropName != null) {
            szPropDirOverride = System.getProperty(szOverridePropName);
        }

        // first determine exactly where the property file we are to configure is coming from
        String szPropFile = new String();

        // -D property class file override
        if (szPropDirOverride != null) {
            szPropFile = szPropDirOverride;
        }
        
        /* default location */
        else {
          szPropFile = szSystemPropDir;
        }
        m_strPropFilename = FileSpec.catfile(new String[] {szPropFile, szFile});

        // load up property classes
        try {
            m_props = loadProperties(m_strPropFilename);
        } catch (FileNotFoundException e) {
            m_props = new Properties();
        }

        // next, configure any user properties defaults if they are present
        if (szUserPropDir != null) {
            String szOverrideFilename = FileSpec.catfile(new String[] {szUserPropDir, szFile});
            try {
                Properties p = loadProperties(szOverrideFilename);
                overrideProperties(p, false);
            } catch (FileNotFoundException e) {
                /* expected to be sometimes not found */
            } catch (IOException e) {
                throw new RuntimeException(new StringBuffer("Unable to load user configuration properties (").append(szOverrideFilename).append(")\n").append(e.toString()).toString());
            }
        }

        // overriding with locally system configured properties values
        if (szSystemConfigDir != null) {
            String szOverrideFilename = FileSpec.catfile(new String[] {szSystemConfigDir, szFile});
            try {
                Properties p = loadProperties(szOverrideFilename);
                overrideProperties(p, false);
            } catch (FileNotFoundException e) {
                /* expected to be sometimes not found */
            } catch (IOException e) {
                throw new RuntimeException(new StringBuffer("Unable to load configuration properties (").append(szOverrideFilename).append(")\n").append(e.toString()).toString());
            }
        }

        // overriding with locally user configured properties values
        if (szUserConfigDir != null) {
            String szOverrideFilename = FileSpec.catfile(new String[] {szUserConfigDir, szFile});
            try {
                Properties p = loadProperties(szOverrideFilename);
                overrideProperties(p, false);
            } catch (FileNotFoundException e) {
                /* expected to be sometimes not found */
            } catch (IOException e) {
                throw new RuntimeException(new StringBuffer("Unable to load user configuration properties (").append(szOverrideFilename).append(")\n").append(e.toString()).toString());
            }
        }

        // override with -D defined values
        overrideProperties(System.getProperties(),true);
        m_props = instantiateSystemPropertyValues();
        
        // last thing, if requested reset system level properties for all keys loaded
        if (bAlsoRefreshSystemProperties) {
            String szName = null;
            Enumeration names = m_props.propertyNames();
            while (names.hasMoreElements()) {
                szName = (String)names.nextElement();
                System.setProperty(szName, m_props.getProperty(szName));
            }
        }
    }
    
    /**
     * Loads properties file and returns a Properties object.
     * 
     * @param szPropFilename fully qualified properties filename
     */
    protected Properties loadProperties(String szPropFilename) throws FileNotFoundException, IOException {
        Properties p = new Properties();
        File propFile = new File(szPropFilename);
        FileInputStream fis = null;

        try {
            // Cannot find file
            if (!propFile.exists()) { throw new FileNotFoundException(new StringBuffer("Cannot find Property file: ").append(propFile.getPath()).toString()); }

            fis = new FileInputStream(propFile);
            p.load(fis);
        } catch (FileNotFoundException e) {
            throw e;
        } catch (IOException e) {
            throw new IOException(new StringBuffer("Cannot read Property file: ").append(propFile.getPath()).toString());
        } finally {
            /* clean up */
            try {
                if (fis != null) fis.close();
            } catch (IOException e) {}
        }
        return p;
    }
    
    private void overrideProperties(Properties props, boolean bApplyToSystemProperties) {
    	if (m_props == null)
    		return;
    	
        String szName = null;
        Enumeration names = props.propertyNames();
        while (names.hasMoreElements()) {
            szName = (String)names.nextElement();
            
            // file properties always overwrite; system properties only if already present or carrying the CCR prefix
            if (!bApplyToSystemProperties || m_props.containsKey(szName) || szName.startsWith(Config.CCR_PROP_PREFIX)) {
                m_props.put(szName, props.getProperty(szName));
                continue;
            }
        }
    }
    
    /**
     * Purges the given property by name from internal properties instance, optionally also removing from System properties instance.
     * @return the String value of the property, null if not present
     */
    public String removeProperty(String szName, boolean bAlsoRemoveFromSystemProperties) {
        Hashtable systemProperties = System.getProperties();

        // remove from system (if requested)
        if (bAlsoRemoveFromSystemProperties) {
            systemProperties.remove(szName);
        }
        
        // remove from configuration
        String szValue = (String)m_props.remove(szName);
        
        return szValue;
    }
    
    /**
     * Merges the given properties into the internal properties instance.
     * @param propertyOverride properties whose entries are copied into the internal instance
     * @param bAlsoRefreshSystemProperties <code>true</code> if properties are also to be set in the System properties, <code>false</code> otherwise
     */
    protected void setProperties(Properties propertyOverride, boolean bAlsoRefreshSystemProperties) {
    	if (m_props == null)
    		return;
        String szName = null;
        String szValue_ = null;
        Enumeration names = propertyOverride.propertyNames();
        while (names.hasMoreElements()) {
            szName = (String)names.nextElement();
            szValue_ = (String)propertyOverride.getProperty(szName);
            m_props.put(szName, szValue_);
            if (bAlsoRefreshSystemProperties) {
                System.setProperty(szName, szValue_);
            }
        }
    }

    /**
     * Sets the given property name/value pair in the properties associated with this object.
     * @param szName property name
     * @param szValue property value
     * @param bSetSystemProperty <code>true</code> if the system properties is also to be changed, <code>false</code> otherwise
     */
    public void setProperty(String szName, String szValue, boolean bSetSystemProperty) {
    	if (m_props == null)
    		return;
        // override selected/all configuration arguments
    	
        m_props.put(szName, szValue);
        if (bSetSystemProperty) {
            System.setProperty(szName, szValue);
        }
    }
}
