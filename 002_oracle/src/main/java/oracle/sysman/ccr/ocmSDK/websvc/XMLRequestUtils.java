/*
 * Prepares string values for XML: protectedWrite returns the value unchanged unless it contains &,
 * <, >, ' or ", and otherwise wraps it in a CDATA section. The section is split at each ]]> so the
 * text cannot end it early. The pattern is compiled once, and each match is serialized on the
 * class's Class object.
 */
package oracle.sysman.ccr.ocmSDK.websvc;

import java.text.MessageFormat;

import org.apache.regexp.RE;
import org.apache.regexp.RESyntaxException;

public class XMLRequestUtils


{
    private static String XMLPATTERN = "[&<>'\"]";

    private static RE m_xmlSpecialCharPattern;

    /**
     * The Class object is resolved on first use in hasSpecialChars and serves only as the monitor
     * for that lock.
     */
    static Class xmlRequestUtilsClass;

    static {
        try {
            m_xmlSpecialCharPattern = new RE(XMLPATTERN);
        }

        catch (RESyntaxException ose) {
            throw new RuntimeException(new StringBuffer("Invalid regular expression, ").append(XMLPATTERN).toString());
        }
    }

    static Class classForName(String className) {
        Class rslt = null;
        try {
            rslt = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return rslt;
    }

    private static boolean hasSpecialChars(String strData) {
        boolean rslt;

        // The shared RE instance is not thread-safe
        synchronized (xmlRequestUtilsClass != null ? xmlRequestUtilsClass : (xmlRequestUtilsClass =
                classForName("oracle.sysman.ccr.ocmSDK.websvc.XMLRequestUtils")))

        {
            // match reports whether any of the five characters occurs anywhere in the string.
            rslt = m_xmlSpecialCharPattern.match(strData);
        }

        return rslt;
    }

    public static String protectedWrite(String value) {
        String startCDATA = "<![CDATA[{0}]]>";
        String src = value;

        if (XMLRequestUtils.hasSpecialChars(src))

        {

            src = MessageFormat.format(startCDATA, new String[] {
                splitCDATAEnd(value)
            });

        }
        return src;
    }

    /**
     * For example, "a]]>b" becomes "a]]]]><![CDATA[>b". Once wrapped, it reads
     * "<![CDATA[a]]]]><![CDATA[>b]]>": two sections whose joined text is "a]]>b" again. Any value
     * that contains ]]> also contains >, so it always takes this path.
     */
    private static String splitCDATAEnd(String value) {
        String end = "]]>";
        int idx = value.indexOf(end);
        if (idx < 0)
            return value;
        StringBuffer sb = new StringBuffer();
        int start = 0;
        while (idx >= 0) {
            sb.append(value.substring(start, idx)).append("]]]]><![CDATA[>");
            start = idx + end.length();
            idx = value.indexOf(end, start);
        }
        sb.append(value.substring(start));
        return sb.toString();
    }

    public static String protectedWrite(char[] value) {

        return protectedWrite(new String(value));

    }

}
