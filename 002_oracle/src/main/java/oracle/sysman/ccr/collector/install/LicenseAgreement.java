/*
 * Records whether the license was accepted and, if it was, the login name from the user.name
 * system property, for writing to the home configuration and for -verbose output.
 */
package oracle.sysman.ccr.collector.install;

import java.util.Vector;

import oracle.sysman.ccr.common.ConfigWriter;

/**
 * Whether the license agreement was accepted, and by whom.
 */
public class LicenseAgreement extends ConfigurationResponseInfo
{
    static final long serialVersionUID = 1L;

    private static final String AGREEMENT_SIGNER = "ccr.agreement_signer";

    private final boolean m_bAccepted;
    private final String m_strSigner;

    public LicenseAgreement(boolean bAccepted)
    {
        m_bAccepted = bAccepted;
        // Taken at construction, so it names the user who created this object, whoever later
        // applies it; declined means no signer.
        m_strSigner = (bAccepted ? System.getProperty("user.name") : null);
    }

    public boolean licenseAccepted()
    {
        return m_bAccepted;
    }

    void addConfigurationProperties(ConfigWriter local, ConfigWriter global)
    {
        // Only the global writer is touched; a declined license passes null as the signer value.
        global.setProperty(AGREEMENT_SIGNER, m_bAccepted ? m_strSigner : null);
    }

    Vector verboseDisplay()
    {
        Vector vec = new Vector();
        // The license message wraps a second, nested message for accepted or declined.
        vec.add(s_msgBundle.getMessage(ConfigResponseMsgID.VERBOSE_LICENSE_STATE, false,
            new Object[] { s_msgBundle.getMessage(m_bAccepted ? ConfigResponseMsgID.VERBOSE_LICENSE_ACCEPTED
                                                              : ConfigResponseMsgID.VERBOSE_LICENSE_DECLINED, false) }));
        return vec;
    }
}
