package oracle.stellent.ridc;

import java.util.ArrayList;
import java.util.List;

import oracle.stellent.ridc.common.util.StringTools;
import oracle.stellent.ridc.i18n.locale.RIDCMessages;

public class RIDCVersionProperties
{
    public static String getVersion()
    {
        return "11.1.1.9.0.8096";
    }

    /**
     * Determine if the RIDC library is compatible with the passed-in version
     * string. The version string is a dot-separated list of numbers. The
     * fields are compared in order; the library is compatible when its version
     * is greater than or equal to the required version. Thus a null or empty
     * string is always compatible, and a version such as "11.5.0.0" is not
     * compatible with a library version of "11.1.1.9.0.8096".
     *
     * @param reqVersion
     *            version to compare passed in the format described above
     * @return true if the reqVersion is compatible with this version of the RIDC
     *         library; otherwise, false
     * @throws NumberFormatException
     *             if a field is not a number or reqVersion has more fields than
     *             the library's version
     */
    public static boolean isCompatible(String reqVersion) throws NumberFormatException
    {
        List<Integer> required = new ArrayList<Integer>();
        List<Integer> library = new ArrayList<Integer>();

        String libVersion = getVersion();
        if (!StringTools.isEmpty(libVersion))
        {
            for (String part : libVersion.split("\\."))
            {
                library.add(new Integer(part));
            }
        }

        if (!StringTools.isEmpty(reqVersion))
        {
            for (String part : reqVersion.split("\\."))
            {
                required.add(new Integer(part));
            }
        }

        // A required version with more fields than the library is treated as malformed rather than
        // incompatible.
        if (required.size() > library.size())
        {
            throw new NumberFormatException(RIDCMessages.required_version_more_specific(reqVersion, libVersion).toString());
        }

        // The size check above guarantees library.get(i) stays in range here. Fields are compared
        // left to right; the loop stops at the first field where the library is greater, which
        // means compatible. Example against 11.1.1.9.0.8096: "11.5" fails at field 2 (5 > 1),
        // while "11.0.5" stops at field 2 (1 > 0) and is compatible.
        for (int i = 0; i < required.size() && library.get(i).intValue() <= required.get(i).intValue(); i++)
        {
            if (required.get(i).intValue() > library.get(i).intValue())
            {
                return false;
            }
        }

        return true;
    }
}
