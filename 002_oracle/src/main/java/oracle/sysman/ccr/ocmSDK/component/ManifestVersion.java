package oracle.sysman.ccr.ocmSDK.component;

import org.apache.regexp.RE;
import org.apache.regexp.RESyntaxException;

/**
 * Internal class to support the manifest version specified in Manifest file
 */
class ManifestVersion
{
    static Class                manifestVersionClass;
    
    public static final int     EQUAL               = 0;
    public static final int     LESS_THAN           = -1;
    public static final int     GREATER_THAN        = 1;

	public static ManifestVersion CCR_MANIFEST_VER_1_0 = null;

	public static ManifestVersion CCR_MANIFEST_VER_1_1 = null;

    private int                 m_nMajorVer         = -1;
    private int                 m_nMinorVer         = -1;

    private static RE           s_versionPattern    = null;

    static
    {
    	// failures here are ignored
    	try
    	{
    	    s_versionPattern = new RE("^(\\d+)\\.(\\d+)$");
            CCR_MANIFEST_VER_1_0    = new ManifestVersion("1.0");
            CCR_MANIFEST_VER_1_1    = new ManifestVersion("1.1");
    	}
    	catch (RESyntaxException rex)
    	{
    	}
        catch (InvalidComponentException ceex)
        {
        }
    }

    ManifestVersion(String strVersion) throws InvalidComponentException
    {
        synchronized (manifestVersionClass != null ? manifestVersionClass : (manifestVersionClass = loadClass("oracle.sysman.ccr.ocmSDK.component.ManifestVersion")))
        {
            if (!s_versionPattern.match(strVersion))
                throw new InvalidComponentException("Oracle Configuration Manager Component package manifest version ("
                        + strVersion + ") is invalid.");
            String  major   = s_versionPattern.getParen(1);
            String  minor   = s_versionPattern.getParen(2);

            m_nMajorVer     = Integer.parseInt(major);
            m_nMinorVer     = Integer.parseInt(minor);
        }
    }
    
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private int compare(int log, int rhs)
    {
        if (log < rhs)
            return LESS_THAN;
        else if (log == rhs)
            return EQUAL;
        else
            return GREATER_THAN;
    }

    /**
     * Compare the current instance with the one specified as parameter.
     * 
     * @param manifestVersion
     *            the manifest version to compare with
     * @return 0 if the current instance matches manifestVersion,
     *         1 if the current instance is greater than manifestVersion,
     *         -1 if the current instance is less than manifestVersion
     */
    public int compare(ManifestVersion manifestVersion)
    {
        int majorResult = compare(getMajorVersion(), manifestVersion.getMajorVersion());
        int minorResult = compare(getMinorVersion(), manifestVersion.getMinorVersion());

        if (majorResult == EQUAL && minorResult == EQUAL)
        {
            // equal
            return EQUAL;
        }
        else if (majorResult == GREATER_THAN)
        {
            return GREATER_THAN;
        }
        else if (majorResult == LESS_THAN)
        {
            return LESS_THAN;
        }
        else
        {
            // Since major version is the same, minor result determine if it is
            // great than or less than classe.
            return minorResult;
        }
    }

    private int getMajorVersion()
    {
        return m_nMajorVer;
    }

    private int getMinorVersion()
    {
        return m_nMinorVer;
    }
}
