/*
 * Reads a response file and writes its settings into two configuration writers, this collector's
 * own and the installation home's, then saves local before global. apply is static and takes the
 * writers as arguments; an IOException from getting or saving the writers becomes
 * ConfigWriteException.
 */
package oracle.sysman.ccr.collector.install;

import java.io.IOException;

import oracle.sysman.ccr.collector.util.UplinkSystemConfigWriter;
import oracle.sysman.ccr.common.ConfigWriter;

/**
 * -export: applies a response file to the configuration of this collector
 * (UplinkSystemConfigWriter) and of its installation home.
 */
class ExportResponseCommand extends ConfigResponseCommand
{
    private final String m_strResponseFile;

    ExportResponseCommand(String strResponseFile)
    {
        m_strResponseFile = strResponseFile;
    }

    /**
     * Applies the parts of the response file to the two writers.
     */
    static void apply(ResponseFile rsp, ConfigWriter local, ConfigWriter global)
    {
        OCMRegistrationPrincipal principal = rsp.getRegistrationPrincipal();
        // Filtering runs before any part adds properties, and it runs even when the principal is
        // null.
        OCMRegistrationPrincipal.filterConfigurationProperties(local, global, principal);
        rsp.getLicenseInstance().addConfigurationProperties(local, global);
        rsp.getNetworkConfig().addConfigurationProperties(local, global);
        // Only the registration is null-checked; the license and network parts are used directly.
        if (principal != null)
        {
            principal.addConfigurationProperties(local, global);
        }
    }

    void execute() throws ConfigCommandException
    {
        ResponseFile rsp = DisplayResponseCommand.read(m_strResponseFile);
        try
        {
            ConfigWriter local = UplinkSystemConfigWriter.getInstance();
            ConfigWriter global = UplinkSystemConfigWriter.getHomeInstance();
            apply(rsp, local, global);
            // If saving global fails after this, the local configuration keeps the new values.
            local.persistProperties();
            global.persistProperties();
        }
        catch (IOException e)
        {
            throw new ConfigWriteException(e.getMessage());
        }
    }
}
