package oracle.stellent.ridc.i18n.locale;

/**
 * The messages of the RIDC library.
 */
public class RIDCMessages
{
    /**
     * @param reqVersion
     *            the required version
     * @param libVersion
     *            the library's version
     * @return the message that the required version has more fields than the library's
     */
    public static LocaleMessage required_version_more_specific(String reqVersion, String libVersion)
    {
        return new LocaleMessage("required_version_more_specific",
            "The required version ''{0}'' has more fields than the RIDC library version ''{1}''.",
            reqVersion, libVersion);
    }
}
