package oracle.sysman.ccr.netmgr;

public class HarvesterClientAction
{
    /**
     * The host to perform an action on, either for actually adding or removing the CSI from a local host
     * or for adding or removing the CSI from CCR
     */
    private String m_strHost = null ;

    /**
     * The install home for the product associated with the CSI specified
     */
    private String m_strHome = null ;

    /**
     * The configuration home for the product associated with the CSI specified
     */
    private String m_strConfigHome = null ;

    /**
     * The CSI being actioned on
     */
    private String m_strCSI = null ;

    /**
     * The cipher text, if called for with this CSI action
     */
    private String m_strCipherText = null ;

    /**
     * The registration type, if called for with this CSI action
     */
    private String m_strRegistrationType = null ;

    /**
     * Protected constructor
     */
    protected HarvesterClientAction( String strHost, String strHome, String strConfigHome, String strCSI, String strCipherText, String strRegistrationType )
    {
        m_strHost = strHost ;
        m_strHome = strHome ;
        m_strConfigHome = strConfigHome ;
        m_strCSI = strCSI ;
        m_strCipherText = strCipherText ;
        m_strRegistrationType = strRegistrationType ;
    }

    // methods

    /**
     * Gets the CSI being actioned on
     * @return  the CSI being actioned on
     */
    public String getCSI()
    {
        return m_strCSI ;
    }

    /**
     * Gets the cipher text, if called for with this CSI action
     * @return  the cipher text, if called for with this CSI action
     */
    public String getCipherText()
    {
        return m_strCipherText ;
    }

    /**
     * Gets the configuration home for the product associated with the CSI specified
     * @return  the configuration home for the product associated with the CSI specified
     */
    public String getConfigHome()
    {
        return m_strConfigHome ;
    }

    /**
     * Gets the install home for the product associated with the CSI specified
     * @return  the install home for the product associated with the CSI specified
     */
    public String getHome()
    {
        return m_strHome ;
    }

    /**
     * Gets the host to perform an action on, either for actually adding or removing the CSI from a local host
     * or for adding or removing the CSI from CCR
     * @return  the host to perform an action on, either for actually adding or removing the CSI from a local host
     *          or for adding or removing the CSI from CCR
     */
    public String getHost()
    {
        return m_strHost ;
    }

    /**
     * Gets the registration type, if called for with this CSI action
     * @return  the registration type, if called for with this CSI action
     */
    public String getRegistrationType()
    {
        return m_strRegistrationType ;
    }
}
