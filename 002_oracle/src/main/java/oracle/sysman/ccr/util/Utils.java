package oracle.sysman.ccr.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * File helpers of the collector.
 */
public class Utils
{
    private Utils()
    {
    }

    /**
     * The SHA-256 digest of a file, lowercase hex (as the content service gives a file's checksum).
     */
    public static String getDigest(File file) throws NoSuchAlgorithmException, IOException
    {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        try (InputStream in = new FileInputStream(file))
        {
            byte[] buf = new byte[65536];
            for (int n; (n = in.read(buf)) > 0;)
                md.update(buf, 0, n);
        }
        StringBuffer sb = new StringBuffer();
        for (byte b : md.digest())
            sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
