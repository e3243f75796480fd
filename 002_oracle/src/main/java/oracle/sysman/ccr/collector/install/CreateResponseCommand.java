/*
 * Builds and writes a response file in a fixed order: checks that the output path can be written,
 * records license acceptance from the qualifiers, tests the network path with optional proxy
 * retries, then asks the subclass for a registration and validates it, up to three times, while a
 * connection is open. The tested end point is disconnected once validation ends, whether it passed
 * or threw. Without a working connection no proxy is kept and the registration is not validated.
 * Output goes through the Stdout, Stderr and message bundle shared in ConfigResponseCommand.
 */
package oracle.sysman.ccr.collector.install;

import java.io.File;
import java.io.IOException;

import oracle.sysman.ccr.collector.util.UplinkSystemConfig;
import oracle.sysman.ccr.netmgr.EndPoint;
import oracle.sysman.ccr.netmgr.NetworkException;
import oracle.sysman.ccr.util.SecurePrompter;

/**
 * Creates a response file: license state, the network configuration found by
 * testing the connection (through a repeater or a proxy if need be), and the
 * registration the user gives, validated against the registration service when
 * it can be reached.
 */
abstract class CreateResponseCommand extends ConfigResponseCommand implements ConfigResponseExitConsts
{
    /**
     * The first prompt counts as attempt 1, so a registration is validated at most three times
     * before the command fails.
     */
    private static final int MAX_VALIDATION_ATTEMPTS = 3;

    private final String m_strOutputFile;
    private final String m_strRoot;
    /**
     * Cleared by setNoConfirmationMsg to skip the final created-file message.
     */
    private boolean m_bConfirm = true;

    /**
     * @param strRoot the collector root (OCM_ROOT) or the installer's path
     */
    CreateResponseCommand(String strOutputFile, String strRoot)
    {
        m_strOutputFile = strOutputFile;
        m_strRoot = strRoot;
    }

    void setNoConfirmationMsg()
    {
        m_bConfirm = false;
    }

    /**
     * Static so it can be called without a command instance; an IOException from writing is left
     * to the caller.
     */
    static void createResponseFile(String strFileName, LicenseAgreement license,
                                   NetworkConfiguration netConfig, OCMRegistrationPrincipal principal)
        throws IOException
    {
        new ResponseFile(license, netConfig, principal).concentrateResponseFile(strFileName);
    }

    /**
     * @return the registration, or null for none
     */
    protected abstract OCMRegistrationPrincipal promptForPrincipal() throws ConfigCommandException;

    void execute() throws ConfigCommandException
    {
        File out = new File(m_strOutputFile);
        // The absolute form makes sure a bare file name such as out.rsp still has a parent
        // directory to check.
        File dir = out.getAbsoluteFile().getParentFile();
        if (out.isDirectory())
        {
            throw new CreateCommandException(ConfigResponseMsgID.OCM_RESPONSE_ISDIR,
                                             new Object[] { m_strOutputFile }, UNEXPECTED_FAILURE);
        }
        // An existing file must itself be writable; a new one needs a writable parent directory.
        // Example: out.rsp absent in a read-only directory fails here, before any prompt or
        // network test.
        if (out.exists() ? !out.canWrite() : !(dir.isDirectory() && dir.canWrite()))
        {
            throw new CreateCommandException(ConfigResponseMsgID.OCM_RESPONSE_NONWRITEABLE,
                                             new Object[] { m_strOutputFile }, UNEXPECTED_FAILURE);
        }

        // INSTALL_CODEPATH counts as acceptance just like LICENSE_QUAL.
        LicenseAgreement license =
            new LicenseAgreement(qualifierSet(ConfigResponse.LICENSE_QUAL) || qualifierSet(ConfigResponse.INSTALL_CODEPATH));

        String strRepeater = (String) getQualifier(ConfigResponse.REPEATER_QUAL);
        String strEndpoint = strRepeater;
        if (strRepeater == null)
        {
            displayWrappedLines(s_msgBundle.getMessage(ConfigResponseMsgID.NO_REPEATER_SPECIFIED_AT_CMD_LINE, false));
            displayWrappedLines(s_msgBundle.getMessage(ConfigResponseMsgID.ATTEMPTING_DIRECT_CONNECTION, false));
            // Without a repeater the end point comes from the system configuration; if that is
            // null too, no connection test runs and endPoint stays null.
            strEndpoint = UplinkSystemConfig.getInstance().getProperty(NetworkConfiguration.ENDPOINT);
        }
        NetworkConfiguration netConfig = new NetworkConfiguration(strEndpoint, strRepeater != null, null, false);
        EndPoint endPoint = (strEndpoint == null ? null : testConnection(netConfig));
        // Retries only while the test fails and the user answers Yes; the question asks for a
        // local proxy when a repeater is used and an internet proxy otherwise. An invalid proxy
        // entry just loops back to the question.
        while (endPoint == null && strEndpoint != null && askYes(strRepeater != null
                                                                 ? ConfigResponseMsgID.OCM_ASK_FOR_LOCAL_PROXY
                                                                 : ConfigResponseMsgID.OCM_ASK_FOR_INTERNET_PROXY))
        {
            ProxyInfo proxy = promptForProxy();
            if (proxy != null)
            {
                // Each retry builds a fresh configuration with the new proxy instead of changing
                // the previous one.
                netConfig = new NetworkConfiguration(strEndpoint, strRepeater != null, proxy, false);
                endPoint = testConnection(netConfig);
                displayWrappedLines(s_msgBundle.getMessage(endPoint != null ? ConfigResponseMsgID.OCM_PROXY_CONFIG_CONFIRMED
                                                                            : ConfigResponseMsgID.OCM_PROXY_NOTPOSSIBLE, false));
            }
        }
        if (endPoint == null)
        {
            displayWrappedLines(s_msgBundle.getMessage(ConfigResponseMsgID.OCM_NO_NETWORK_CONNECTION, false));
            // After giving up, the configuration keeps the end point but drops any proxy that was
            // tried.
            netConfig = new NetworkConfiguration(strEndpoint, strRepeater != null, null, true);
        }

        OCMRegistrationPrincipal principal;
        try
        {
            principal = promptForPrincipal();
            // Runs only with a live end point and a registration, so a null principal skips
            // validation. Each failure prints the invalid-credentials message and prompts again;
            // attempt 3 failing throws instead of prompting a fourth time.
            for (int attempt = 1; endPoint != null && principal != null; attempt++)
            {
                try
                {
                    principal.validatePrincipal(endPoint, netConfig);
                    break;
                }
                catch (NetworkException e)
                {
                    Stderr.println(s_msgBundle.getMessage(ConfigResponseMsgID.OCM_INVALID_METALINK_CREDS, false));
                    if (attempt == MAX_VALIDATION_ATTEMPTS)
                    {
                        // The error names the CSI limit when the last attempted method was csi,
                        // else the user and password limit.
                        throw new CreateCommandException("csi".equals(principal.getAttemptedRegistrationMethod())
                                                         ? ConfigResponseMsgID.ERR_MAX_MLUSERCSI_PROMPT_EXCEEDED
                                                         : ConfigResponseMsgID.ERR_MAX_MLUSERPWD_PROMPT_EXCEEDED,
                                                         UNEXPECTED_FAILURE);
                    }
                    // A re-prompt that returns null ends the loop, and the file is written without
                    // a registration.
                    principal = promptForPrincipal();
                }
            }
        }
        finally
        {
            // Runs on success, on exhausted attempts and on prompt failures alike, so the end
            // point from the last passing test is released.
            if (endPoint != null)
            {
                endPoint.disconnect();
            }
        }

        try
        {
            createResponseFile(m_strOutputFile, license, netConfig, principal);
        }
        catch (IOException e)
        {
            throw new CreateCommandException(e, UNEXPECTED_FAILURE);
        }
        if (m_bConfirm)
        {
            displayWrappedLines(s_msgBundle.getMessage(ConfigResponseMsgID.OCM_RESPONSE_FILE_CREATED, false,
                                                       new Object[] { m_strOutputFile }));
        }
    }

    /**
     * @return the end point when the connection test passes, else null (the reason on standard error)
     */
    private static EndPoint testConnection(NetworkConfiguration netConfig)
    {
        try
        {
            return netConfig.testExtendedConnection();
        }
        catch (ConnectionException e)
        {
            // A connection failure prints its own message; other I/O errors print wrapped in
            // CONNECTION_ERR.
            Stderr.println(e.getMessage());
        }
        catch (IOException e)
        {
            Stderr.println(s_msgBundle.getMessage(ConfigResponseMsgID.CONNECTION_ERR, false, new Object[] { e }));
        }
        return null;
    }

    /** Asks a [Y]es/[N]o question; no answer is No. */
    private boolean askYes(oracle.sysman.ccr.ocmSDK.common.ResourceID question)
    {
        try
        {
            // Any answer starting with y or Y after trimming is Yes, such as " yes"; end of input
            // or a read error counts as No, which also ends the proxy loop.
            return promptForInput(s_msgBundle.getMessage(question, false)).trim().toUpperCase().startsWith("Y");
        }
        catch (IOException e)
        {
            return false;
        }
    }

    /**
     * Reads a proxy as [user@]host:port, and the password when a user is given.
     * @return the proxy, or null when none or an invalid one was typed
     */
    private ProxyInfo promptForProxy()
    {
        try
        {
            String spec = promptForInput(s_msgBundle.getMessage(ConfigResponseMsgID.OCM_PROXY_PROMPT, false)).trim();
            // The last '@' and ':' split the entry. Example: "bob@proxy:80" gives at=3, colon=9,
            // host "proxy"; "proxy" gives colon=-1 <= at+1=0 and ":80" gives 0 <= 0, both rejected
            // for having no port or no host.
            int at = spec.lastIndexOf('@');
            int colon = spec.lastIndexOf(':');
            if (colon <= at + 1)
            {
                Stderr.println(s_msgBundle.getMessage(ConfigResponseMsgID.INVALID_PROXY_SPECIFICATION, false,
                                                      new Object[] { spec }));
                return null;
            }
            int port;
            try
            {
                // Everything after the colon must parse as an int.
                port = Integer.parseInt(spec.substring(colon + 1));
            }
            catch (NumberFormatException nfe)
            {
                Stderr.println(s_msgBundle.getMessage(ConfigResponseMsgID.INVALID_PROXY_PORT, false,
                                                      new Object[] { spec.substring(colon + 1) }));
                return null;
            }
            String host = spec.substring(at + 1, colon);
            // No '@' means no user and no password prompt.
            if (at < 0)
            {
                return ProxyInfo.getInstance(host, port);
            }
            // A null answer from SecurePrompter becomes an empty password.
            char[] pwd = SecurePrompter.readResponse(s_msgBundle.getMessage(ConfigResponseMsgID.OCM_PROXY_PWD_PROMPT, false) + " ");
            return ProxyInfo.getInstance(host, port, spec.substring(0, at).toCharArray(), pwd == null ? new char[0] : pwd);
        }
        catch (IOException e)
        {
            return null;
        }
    }
}
