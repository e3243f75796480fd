package oracle.stellent.ridc.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Stream helpers.
 */
public class StreamUtil
{
    /**
     * Reads until the given number of bytes or the end of the stream.
     *
     * @param in
     *            stream to read from
     * @param len
     *            number of bytes wanted
     * @return the bytes read: fewer than len at the end of the stream, none at once at its end
     */
    public static byte[] tryRead(InputStream in, int len) throws IOException
    {
        byte[] buf = new byte[len];
        int total = 0;
        while (total < len)
        {
            int n = in.read(buf, total, len - total);
            if (n < 0)
            {
                break;
            }
            total += n;
        }
        return total == len ? buf : Arrays.copyOf(buf, total);
    }
}
