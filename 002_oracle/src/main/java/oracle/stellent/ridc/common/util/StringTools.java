package oracle.stellent.ridc.common.util;

/**
 * String helpers.
 */
public class StringTools
{
    /**
     * @param s a string, may be null
     * @return true if the string is null or has no characters; white space is not empty
     */
    public static boolean isEmpty(String s)
    {
        return s == null || s.length() == 0;
    }
}
