/*
 * Records a registration that identifies the installation only by an email address.
 * addConfigurationProperties writes the anonymous mode and the address to the local writer and
 * leaves the global one untouched, getAttemptedRegistrationMethod reports "email", and
 * verboseDisplay builds the localized lines that show the registration type and the address.
 */
package oracle.sysman.ccr.collector.install;

import java.util.Vector;

import oracle.sysman.ccr.common.ConfigWriter;
import oracle.sysman.ccr.netmgr.EndPoint;
import oracle.sysman.ccr.netmgr.NetworkException;

public class AnonymousMailRegistrationPrincipal extends OCMRegistrationPrincipal
{
    static final long serialVersionUID = -3820878447979811919L;

    /**
     * Null until the constructor sets it, and nothing here checks it for null or empty before it
     * is stored or shown.
     */
    private String m_strEmailAddress = null;

    /**
     * Constructor for creating an instance from the response file.
     * @param strEmailAddress String - MetaLink email address
     */
    public AnonymousMailRegistrationPrincipal(String strEmailAddress)
    {
        super(null);

        m_strEmailAddress   = strEmailAddress;
    }

    void addConfigurationProperties(ConfigWriter localWriter, ConfigWriter globalWriter)
    {
        // Uses the same "anon" mode value as the plain anonymous principal, so the address key
        // written next is what tells the two apart in the local config.
        localWriter.setProperty("ccr.registration_mode", "anon");

        localWriter.setProperty("ccr.metalink_email.address", m_strEmailAddress);
    }

    protected String getAttemptedRegistrationMethod()
    {
        return "email";
    }
    
    
    protected String getEmailAddress()
    {
        return m_strEmailAddress;
    }


    /**
     * Has an empty body, so this mode makes no network check and never throws NetworkException.
     */
    protected void validatePrincipal(EndPoint endPoint,
                                     NetworkConfiguration netConfig)
      throws NetworkException
    {}

    /**
     * Returns two lines in this order: the registration type filled with the anonymous-type
     * message, then the address message filled through getEmailAddress.
     */
    Vector verboseDisplay( )
    {
        Vector  dataVector  = new Vector( );

        dataVector.add(ConfigurationResponseInfo.s_msgBundle.getMessage(ConfigResponseMsgID.VERBOSE_REG_TYPE,
                                              false,
                                              new String[] {ConfigurationResponseInfo.s_msgBundle.getMessage(ConfigResponseMsgID.VERBOSE_REG_TYPE_ANON,
                                                                                   false)}));

        dataVector.add(ConfigurationResponseInfo.s_msgBundle.getMessage(ConfigResponseMsgID.VERBOSE_REG_MLID_VALUES,
                                              false,
                                              new String[] {getEmailAddress( )}));

        return dataVector;
    }        
}
