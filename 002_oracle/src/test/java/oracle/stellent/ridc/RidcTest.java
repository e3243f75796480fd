/*
 * Tests the RIDC helpers for version compatibility, HDA string escaping, detecting the input
 * format and reading the IDCFILE length header. Every stream is buffered, so a helper can look
 * ahead and rewind. The tests check the stream position afterwards, showing which bytes each
 * helper consumed.
 */
package oracle.stellent.ridc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.InputStream;

import oracle.stellent.ridc.model.serialize.HdaSerializerUtils;
import oracle.stellent.ridc.model.serialize.HdaSerializerUtils.FormatType;

import org.junit.Test;

public class RidcTest
{
    private static InputStream stream(String s)
    {
        // BufferedInputStream supports mark and reset, which lets a helper peek at the input and
        // rewind. The bytes use the platform default charset.
        return new BufferedInputStream(new ByteArrayInputStream(s.getBytes()));
    }

    @Test
    public void versionCompatibility()
    {
        // An empty version string counts as compatible, and so does "11.0.5", while
        // "11.1.1.9.0.8097" does not.
        assertTrue(RIDCVersionProperties.isCompatible(""));
        assertTrue(RIDCVersionProperties.isCompatible("11.0.5"));
        assertFalse(RIDCVersionProperties.isCompatible("11.1.1.9.0.8097"));
    }

    @Test(expected = NumberFormatException.class)
    public void versionWithMoreFieldsIsMalformed()
    {
        // A version with seven fields is not treated as incompatible; the method throws
        // NumberFormatException instead.
        RIDCVersionProperties.isCompatible("11.1.1.9.0.8096.1");
    }

    @Test
    public void hdaEncodeDecode()
    {
        String s = "a@b\\c\nd\re";
        // '@' and backslash are escaped with a backslash, and newline and carriage return become
        // \n and \r. decode reverses all four.
        assertEquals("a\\@b\\\\c\\nd\\re", HdaSerializerUtils.encode(s));
        assertEquals(s, HdaSerializerUtils.decode(HdaSerializerUtils.encode(s)));
    }

    @Test
    public void formatDetectionRewinds() throws Exception
    {
        InputStream in = stream("@Properties LocalData");
        assertEquals(FormatType.HDA_TYPE, HdaSerializerUtils.determineFormat(in, "UTF-8"));
        // Detecting the format does not consume input: the next read still returns the leading
        // '@'.
        assertEquals('@', in.read());
        assertEquals(FormatType.STREAM_TYPE, HdaSerializerUtils.determineFormat(stream("<?x"), "UTF-8"));
    }

    @Test
    public void idcFileHeader() throws Exception
    {
        InputStream in = stream("IDCFILE 1234            data");
        // The length is read from the header, and the spaces after it are consumed too, so the
        // next byte is 'd'.
        assertEquals(1234, HdaSerializerUtils.readIdcContentLength(in));
        assertEquals('d', in.read());
        // An empty stream gives 0.
        assertEquals(0, HdaSerializerUtils.readIdcContentLength(stream("")));
        in = stream("plain content");
        // Input without the header gives -1 and is rewound, so 'p' is still the next byte.
        assertEquals(-1, HdaSerializerUtils.readIdcContentLength(in));
        assertEquals('p', in.read());
    }
}
