package oracle.stellent.ridc.model.serialize;

import java.io.IOException;
import java.io.InputStream;

import oracle.stellent.ridc.common.util.StreamUtil;

public abstract class HdaSerializerUtils
{

    public enum FormatType { UNKNOWN_TYPE, HDA_TYPE, STREAM_TYPE }

    // Constants
    public static final String BEGIN_HDA = "<?hda";
    public static final String BEGIN_HDA_NO_HEADER = "@Prop";

    /**
     * Decode the encoded string.
     *
     * @param in
     *            encoded String
     * @return decoded String.
     */
    public static String decode(String in)
    {
        int length = in.length();
        if (length == 0)
        {
            return "";
        }

        if (in.indexOf('\\') == -1)
        {
            return in;
        }

        // Rules: backslash-n and backslash-r become newline and carriage return, and a doubled
        // backslash becomes one backslash. Backslash-@ drops the backslash, and the '@' is
        // appended on the next pass. Any other backslash is kept as is, including a trailing one.
        StringBuffer out = new StringBuffer(length);
        int i = 0;
        while (i < length)
        {
            char ch = in.charAt(i);
            i++; // consume ch

            // A char at the last position is appended unchanged, so a lone trailing backslash
            // survives.
            if (i < length)
            {
                switch (ch)
                {
                    case '\\':
                    {
                        char nextCh = in.charAt(i);
                        if ((nextCh == 'n') || (nextCh == 'r'))
                        {
                            // passthrough
                            i++; // consume next ch
                            char inch = (nextCh == 'n') ? '\n' : '\r';
                            out.append(inch);
                            continue;
                        }
                        if (nextCh == '\\')
                        {
                            // toggle
                            ch = '\\';
                            i++;
                        }
                        // Only reached when nextCh is '@'; the backslash-to-backslash case changed
                        // ch but not nextCh.
                        if (nextCh == '@')
                        {
                            continue;
                        }
                        // passthrough
                    }
                }
            }
            out.append(ch);
        }
        return new String(out);
    }

    /**
     * Encode the String.
     *
     * @param in
     *            in String that is not encoded
     * @return encoded version of the string.
     */
    public static String encode(String in)
    {
        // Scan first so the common case returns the input without building a copy.
        boolean needsEncoding = false;
        for (int i = 0; i < in.length() && !needsEncoding; i++)
        {
            char c = in.charAt(i);
            needsEncoding = ((c == '\n') || (c == '\r') || (c == '\\') || (c == '@'));
        }

        if (!needsEncoding)
        {
            return in;
        }

        int length = in.length();
        StringBuffer out = new StringBuffer(length);
        for (int index = 0; index < length; index++)
        {
            char ch = in.charAt(index);

            switch (ch)
            {
                case '\n':
                case '\r':
                {
                    out.append('\\');
                    char outch = (ch == '\n') ? 'n' : 'r';
                    out.append(outch);
                    continue;
                }
                // Falls through to default on purpose: '@' and '\\' are written with a backslash
                // in front. This mirrors decode, so decode(encode(s)) returns s.
                case '@':
                case '\\':
                {
                    out.append('\\');
                    // passthrough
                }
                default:
                {
                    out.append(ch);
                }
            }
        }
        return new String(out);
    }

    public static FormatType determineFormat(InputStream inputStream, String encoding) throws IOException
    {
        FormatType formatType = FormatType.UNKNOWN_TYPE;
        // Byte length of the marker in the given encoding. The two markers have the same number of
        // chars, so one read covers both when the encoding uses one byte per char. The stream must
        // support mark/reset.
        final int length = BEGIN_HDA.getBytes(encoding).length;
        inputStream.mark(length);

        try
        {
            byte[] buf = StreamUtil.tryRead(inputStream, length);

            // A stream shorter than the marker cannot be HDA.
            if (buf.length != length)
            {
                formatType = FormatType.STREAM_TYPE;
            }
            else
            {
                final String begin = new String(buf, encoding);
                if (BEGIN_HDA.equals(begin) || BEGIN_HDA_NO_HEADER.equals(begin))
                {
                    formatType = FormatType.HDA_TYPE;
                }
                else
                {
                    formatType = FormatType.STREAM_TYPE;
                }
            }
        }
        finally
        {
            // Always rewind, so the caller reads the stream from its start whatever the result.
            inputStream.reset();
        }

        return formatType;
    }

    /**
     * When Idc server writes out a file stream, it may add an IDC header at the
     * beginning containing "IDCFILE" followed by the content length.
     * This method will try to read the length of the content from that header. If the header
     * is found, the header bytes stay consumed; otherwise the stream is reset.
     *
     * @param inputStream
     *            to read from
     * @return the length of the file if the idc header string exists, 0 if the stream is empty, otherwise -1
     */
    public static long readIdcContentLength(InputStream inputStream) throws IOException
    {
        long contentLength = -1;

        // The header is looked for only within the first 24 bytes.
        final int length = 24;
        inputStream.mark(length);

        byte[] inByte = StreamUtil.tryRead(inputStream, length);
        if (inByte.length == 0)
        {
            contentLength = 0;
        }
        else
        {
            // Decoded with the platform default charset.
            final String fileInfo = new String(inByte);
            // see if we have the header text.
            int index = fileInfo.indexOf("IDCFILE");
            if (index == -1)
            {
                // it does not have the IDC header text, so reset.
                inputStream.reset();
            }
            else
            {
                // Skips the 7 chars of "IDCFILE" and drops the last char read. With the marker at
                // index 0 and 24 bytes read, the number is taken from chars 7 to 22.
                final String contentLengthString = fileInfo.substring(index + 7, Math.max(index + 7, fileInfo.length() - 1)).trim();
                try
                {
                    // If the text is not a number, -1 is returned but the 24 bytes stay consumed,
                    // because reset happens only when no header is found.
                    contentLength = Long.parseLong(contentLengthString);
                }
                catch (NumberFormatException exp)
                {
                    // ignore, do nothing
                }
            }
        }

        return contentLength;
    }

}
