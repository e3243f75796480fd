/*
 * Holds a five-part version as integers and converts between it and dotted text. valueOf captures
 * the five digit runs with a shared regular expression and hands them to the String constructor,
 * which parses them and stores them through init; toString joins them back with dots. The static
 * compare works on raw strings, comparing dot-separated numbers left to right.
 */
package oracle.sysman.ccr.ocmSDK.component;

import java.util.StringTokenizer;

import org.apache.regexp.RE;
import org.apache.regexp.RESyntaxException;

/**
 * Internal class to represent the five-part version
 * (major.minor.release.patchset.build) of a Component.
 */
public class ComponentVersion
{
    private int                 m_nMajorVersion     = 0;
    private int                 m_nMinorVersion     = 0;
    private int                 m_nRelease          = 0;
    private int                 m_nPatchSetRelease  = 0;
    private int                 m_nBuildNumber      = 0;

    /**
     * Each parenthesised group captures one run of digits; group numbers 1 to 5 below pick them in
     * major, minor, release, patchset, build order.
     */
    private static String       VERSION_PATTERN     = "(\\d+)\\.(\\d+)\\.(\\d+)\\.(\\d+)\\.(\\d+)";
    private static RE           s_versionPattern;

    private static final int    MAJOR_VERSION       = 1;
    private static final int    MINOR_VERSION       = 2;
    private static final int    RELEASE             = 3;
    private static final int    PATCHSET            = 4;
    private static final int    BUILD               = 5;

    static
    {
        try
        {
            s_versionPattern    = new RE(VERSION_PATTERN);
        }
        catch (RESyntaxException rex)
        {
            // Turning the syntax error into a RuntimeException makes loading this class fail, so
            // valueOf never runs with a null pattern.
            throw new RuntimeException("Invalid Pattern " + VERSION_PATTERN);
        }
    }

    public ComponentVersion(int nMajor, int nMinor, int nRelease, int nPatchSet, int nBuild)
    {
        init(nMajor, nMinor, nRelease, nPatchSet, nBuild);
    }

    public ComponentVersion(String nMajorVer, String nMinorVer, String nRelease, String nPatchSetRelease, String nBuild)
            throws InvalidComponentVersionException
    {
        int nMajor      = 0;
        int nMinor      = 0;
        int nRel        = 0;
        int nPatch      = 0;
        int nBld        = 0;

        try
        {
            nMajor      = Integer.valueOf(nMajorVer).intValue();
            nMinor      = Integer.valueOf(nMinorVer).intValue();
            nRel        = Integer.valueOf(nRelease).intValue();
            nPatch      = Integer.valueOf(nPatchSetRelease).intValue();
            nBld        = Integer.valueOf(nBuild).intValue();
        }
        catch (java.lang.NumberFormatException nfex)
        {
            // From valueOf every part is digits only, so this is reached only when a part
            // overflows an int, as in 1.2.3.4.99999999999.
            throw new InvalidComponentVersionException("Invalid version specification - ");
        }
        
        init(nMajor, nMinor, nRel, nPatch, nBld);
    }

    public static int compare(String version1, String version2) throws InvalidComponentVersionException
    {
        // Either argument null gives -1, even when both are null.
        if (version1 == null || version2 == null)
            return -1;
        StringTokenizer tokenV1         = new StringTokenizer(version1, ".");
        StringTokenizer tokenV2         = new StringTokenizer(version2, ".");
        int             nTokV1          = 0;
        int             nTokV2          = 0;
        
        while (tokenV1.hasMoreTokens() || tokenV2.hasMoreTokens())
        {
            try
            {
                if (tokenV1.hasMoreTokens())
                    nTokV1      = Integer.parseInt(tokenV1.nextToken()); 
                else
                    nTokV1      = 0;
                if (tokenV2.hasMoreTokens())
                    nTokV2      = Integer.parseInt(tokenV2.nextToken());
                else
                    nTokV2      = 0;
                if (nTokV1 == nTokV2) continue;

                // Fall to here and we're not a match! Find out which is the
                // real winner
                return nTokV1 > nTokV2 ? 1 : -1;
            }
            catch (NumberFormatException nfex)
            {
                // A part that is not an integer, such as 1.b, makes the comparison throw rather
                // than return.
                throw new InvalidComponentVersionException("Invalid Version: " + nfex.getMessage());
            }
        }

        return 0;
    }

    private void init(int nMajor, int nMinor, int nRel, int nPatch, int nBuild)
    {
        m_nMajorVersion     = nMajor;
        m_nMinorVersion     = nMinor;
        m_nRelease          = nRel;
        m_nPatchSetRelease  = nPatch;
        m_nBuildNumber      = nBuild;
    }

    public String toString()
    {
    	// Numbers print without padding, so a version parsed from 01.2.3.4.5 prints as 1.2.3.4.5.
    	StringBuffer sbVersion = new StringBuffer();
    	sbVersion.append(Integer.toString(m_nMajorVersion)).append(".");
        sbVersion.append(Integer.toString(m_nMinorVersion)).append(".");
        sbVersion.append(Integer.toString(m_nRelease)).append(".");
        sbVersion.append(Integer.toString(m_nPatchSetRelease)).append(".");
        sbVersion.append(Integer.toString(m_nBuildNumber));
        
        return sbVersion.toString();
    }

    /**
     * The shared RE keeps its last match and getParen reads from it, so the method is synchronized
     * to keep another thread's match from replacing the groups between match and getParen.
     */
    public synchronized static ComponentVersion valueOf(String strVersion) throws InvalidComponentVersionException
    {
        if (!s_versionPattern.match(strVersion))
            throw new InvalidComponentVersionException("Version was: " + strVersion);
        return new ComponentVersion(s_versionPattern.getParen(MAJOR_VERSION), s_versionPattern.getParen(MINOR_VERSION),
                s_versionPattern.getParen(RELEASE), s_versionPattern.getParen(PATCHSET), s_versionPattern
                        .getParen(BUILD));
    }
}
