/*
 * Records an anonymous registration that carries no identifying data. It writes only the "anon"
 * mode to the local config, reports "csi" as the attempted method, makes no network check and
 * shows just the registration type in verbose output.
 */
package oracle.sysman.ccr.collector.install;

import java.util.Vector;

import oracle.sysman.ccr.common.ConfigWriter;
import oracle.sysman.ccr.netmgr.EndPoint;
import oracle.sysman.ccr.netmgr.NetworkException;

public class AnonymousRegistrationPrincipal extends OCMRegistrationPrincipal
{
    static final long serialVersionUID = 443119048280953835L;

    public AnonymousRegistrationPrincipal()
    {
        super(null);
    }

    void addConfigurationProperties(ConfigWriter localWriter, ConfigWriter globalWriter)
    {
        // The global writer is not touched, and unlike the email-based anonymous principal no
        // address key is written.
        localWriter.setProperty("ccr.registration_mode", "anon");
    }

    protected String getAttemptedRegistrationMethod()
    {
        return "csi";
    }

    protected void validatePrincipal(EndPoint endPoint,
                                     NetworkConfiguration netConfig)
      throws NetworkException
    {
    }
    
    /**
     * Yields a one-element list that holds the anonymous registration type message.
     */
    Vector verboseDisplay( )
    {
        Vector  dataVector  = new Vector( );

        dataVector.add(ConfigurationResponseInfo.s_msgBundle.getMessage(ConfigResponseMsgID.VERBOSE_REG_TYPE,
                                              false,
                                              new String[] {ConfigurationResponseInfo.s_msgBundle.getMessage(ConfigResponseMsgID.VERBOSE_REG_TYPE_ANON,
                                                                                   false)}));

        return dataVector;
    }        
}
