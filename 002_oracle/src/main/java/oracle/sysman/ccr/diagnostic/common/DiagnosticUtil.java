package oracle.sysman.ccr.diagnostic.common;

import java.io.File;

import oracle.sysman.ccr.common.exception.SRFormatException;

/**
 * Helpers of the diagnostic upload: message prefixes and service request number checks.
 */
public class DiagnosticUtil
{
    private DiagnosticUtil()
    {
    }

    /**
     * Puts the service request number and the package name in front of a message.
     */
    public static String prefixMsg(String msg, String sr, String pkgName)
    {
        return new StringBuffer("SR ").append(sr).append(", ").append(pkgName).append(": ").append(msg).toString();
    }

    /**
     * Checks that a service request number has the form digits-digits, as the service issues them.
     * @param sr the service request number
     * @param path the package to upload for it
     */
    public static void validateSRFormat(String sr, String path) throws SRFormatException
    {
        if (!sr.matches("\\d+-\\d+"))
            throw new SRFormatException(prefixMsg("Invalid service request number format.", sr, new File(path).getName()));
    }
}
