/*
 * Holds how the collector connects to its end point and moves those settings between collector
 * properties, config writers, Java serialization and an HTTP test. A configuration is built from
 * arguments, or from properties through proxyOf, which decrypts a stored proxy password with the
 * seed properties. addConfigurationProperties writes the settings back and encrypts the password
 * under a freshly generated seed. testExtendedConnection builds a repeater end point from the end
 * point string and connectionProperties, sends the test command, and maps a non-200 status to an
 * exception through httpError. writeObject and readObject keep the clear password out of the
 * stream by carrying it encrypted with its own seed.
 */
package oracle.sysman.ccr.collector.install;

import HTTPClient.HTTPResponse;
import HTTPClient.ModuleException;
import HTTPClient.ParseException;
import HTTPClient.ProtocolNotSuppException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.util.Properties;
import java.util.Vector;

import javax.net.ssl.SSLPeerUnverifiedException;

import oracle.sysman.ccr.common.ConfigWriter;
import oracle.sysman.ccr.common.LiveLinkCommConst;
import oracle.sysman.ccr.netmgr.EndPoint;
import oracle.sysman.ccr.netmgr.EndPointAddr;
import oracle.sysman.ccr.netmgr.SSLInitializationException;
import oracle.sysman.ccr.ocmSDK.common.ResourceID;
import oracle.sysman.ccr.util.crypt.OCMCrypt;

/**
 * How the collector reaches the registration service: the end point (the
 * service itself or a repeater), an optional proxy, or no connection at all
 * (disconnected). A proxy password is kept encrypted in the response file.
 */
public class NetworkConfiguration extends ConfigurationResponseInfo
{
    /**
     * Explicit stream version; changing it makes configurations serialized earlier fail to
     * deserialize.
     */
    static final long serialVersionUID = 1L;

    /**
     * Keys read by the Properties constructor and written by addConfigurationProperties;
     * DISCONNECTED is written only as "true" and is otherwise removed.
     */
    static final String ENDPOINT = "ccr.endpoint";
    static final String DISCONNECTED = "ccr.disconnected";
    /**
     * Seed keys for the stored proxy password: proxyOf decrypts when either one is present, while
     * addConfigurationProperties removes both and writes only the v2 seed.
     */
    private static final String PROXY_SEED = "ccr.proxypswd.seed";
    private static final String PROXY_SEED_V2 = "ccr.proxypswd.seed.v2";

    private String m_strEndpoint;
    private boolean m_bRepeater;
    private boolean m_bDisconnected;
    private String m_strProxyHost;
    private int m_nProxyPort;
    private String m_strProxyUser;
    /**
     * Clear proxy password; it is transient so default serialization never writes it, and
     * writeObject stores its encrypted form in m_strProxyPasswordObf instead.
     */
    private transient String m_strProxyPassword;
    /**
     * Encrypted password and its seed, filled only by writeObject just before serialization and
     * read back by readObject; both are null when there is no password.
     */
    private String m_strProxyPasswordObf;
    private String m_strProxySeed;

    /**
     * @param proxy the proxy to go through, or null
     */
    NetworkConfiguration(String strEndpoint, boolean bRepeater, ProxyInfo proxy, boolean bDisconnected)
    {
        m_strEndpoint = strEndpoint;
        m_bRepeater = bRepeater;
        m_bDisconnected = bDisconnected;
        // Without a proxy the host stays null, which the other methods read as "no proxy".
        if (proxy != null)
        {
            m_strProxyHost = proxy.getProxyHost();
            // A port that is not a decimal number makes this constructor throw
            // NumberFormatException.
            m_nProxyPort = Integer.parseInt(proxy.getProxyPort());
            // Only an authenticating proxy carries credentials; a plain one leaves user and
            // password null, so no password is written later.
            if (proxy instanceof AuthenticatingProxyInfo)
            {
                m_strProxyUser = new String(((AuthenticatingProxyInfo) proxy).getProxyUser());
                m_strProxyPassword = new String(((AuthenticatingProxyInfo) proxy).getProxyPwd());
            }
        }
    }

    /**
     * A configuration from collector properties; a proxy password there is
     * encrypted with the seed properties.
     */
    public NetworkConfiguration(Properties props)
    {
        // The properties constructor never marks the end point as a repeater; DISCONNECTED is true
        // only for the text "true" in any letter case, and a missing key gives false.
        this(props.getProperty(ENDPOINT), false, proxyOf(props),
             Boolean.parseBoolean(props.getProperty(DISCONNECTED)));
    }

    /**
     * Copies the settings and the clear password; the encrypted fields stay null until writeObject
     * rebuilds them on serialization.
     */
    public NetworkConfiguration(NetworkConfiguration other)
    {
        m_strEndpoint = other.m_strEndpoint;
        m_bRepeater = other.m_bRepeater;
        m_bDisconnected = other.m_bDisconnected;
        m_strProxyHost = other.m_strProxyHost;
        m_nProxyPort = other.m_nProxyPort;
        m_strProxyUser = other.m_strProxyUser;
        m_strProxyPassword = other.m_strProxyPassword;
    }

    /**
     * Returns null when no host is set, a plain proxy when no user is set, and an authenticating
     * proxy otherwise.
     */
    private static ProxyInfo proxyOf(Properties props)
    {
        String host = props.getProperty(ProxyInfo.PROXY_HOST);
        if (host == null || host.length() == 0)
        {
            return null;
        }
        int port;
        try
        {
            // A missing port defaults to "80" and surrounding spaces are trimmed; a non-numeric
            // value also falls back to 80, so " 8080 " gives 8080 and "abc" gives 80.
            port = Integer.parseInt(props.getProperty(ProxyInfo.PROXY_PORT, "80").trim());
        }
        catch (NumberFormatException nfe)
        {
            port = 80;
        }
        String user = props.getProperty(ProxyInfo.PROXY_USER);
        if (user == null || user.length() == 0)
        {
            return ProxyInfo.getInstance(host, port);
        }
        // Without either seed property the password is used as stored; with one or both seeds it
        // is decrypted, and a failed decryption gives an empty password instead of failing the
        // load.
        String pwd = props.getProperty(ProxyInfo.PROXY_PSWD, "");
        if (props.getProperty(PROXY_SEED) != null || props.getProperty(PROXY_SEED_V2) != null)
        {
            try
            {
                pwd = new OCMCrypt().decrypt(pwd, props.getProperty(PROXY_SEED), props.getProperty(PROXY_SEED_V2));
            }
            catch (GeneralSecurityException e)
            {
                pwd = "";
            }
        }
        return ProxyInfo.getInstance(host, port, user.toCharArray(), pwd.toCharArray());
    }

    public boolean isDisconnectedNetConfig()
    {
        return m_bDisconnected;
    }

    public boolean getIsRepeater()
    {
        return m_bRepeater;
    }

    /** The connection properties, the proxy password in clear. */
    private Properties connectionProperties()
    {
        Properties props = new Properties();
        if (m_strProxyHost != null)
        {
            props.setProperty(ProxyInfo.PROXY_HOST, m_strProxyHost);
            props.setProperty(ProxyInfo.PROXY_PORT, Integer.toString(m_nProxyPort));
            if (m_strProxyUser != null)
            {
                props.setProperty(ProxyInfo.PROXY_USER, m_strProxyUser);
                // A user with no password still gets an empty password entry, so user and password
                // keys always appear together.
                props.setProperty(ProxyInfo.PROXY_PSWD, m_strProxyPassword == null ? "" : m_strProxyPassword);
            }
        }
        return props;
    }

    /**
     * Asks the end point's test command through the configured proxy, if any.
     * @return the end point, or null when it cannot be reached
     */
    public EndPoint testExtendedConnection()
        throws ConnectionException, SSLPeerUnverifiedException, UnknownHostException, IOException
    {
        // An absent or empty end point fails before any network work.
        if (m_strEndpoint == null || m_strEndpoint.length() == 0)
        {
            throw new ConnectionException(ConfigResponseMsgID.ENDPOINT_URI_IS_NULL);
        }
        try
        {
            // Each test builds a new end point from the current fields, so the result reflects the
            // proxy and repeater settings at call time.
            RepeaterEndPoint endPoint = new RepeaterEndPoint(new EndPointAddr(m_strEndpoint, m_bRepeater),
                                                             connectionProperties());
            // The test command is joined to the end point's path with exactly one slash: path
            // "/em" becomes "/em/" plus the command, while "/em/" is used as is.
            String path = endPoint.getConnectionURL().getPath();
            HTTPResponse rsp = endPoint.get((path.endsWith("/") ? path : path + "/")
                                            + LiveLinkCommConst.OCMR_EMCCR_TEST_CMD_URI);
            int status = rsp.getStatusCode();
            // Only 200 counts as success, and the end point is returned still connected for the
            // caller to use.
            if (status == 200)
            {
                return endPoint;
            }
            // Any other status closes the connection before the mapped exception is thrown.
            endPoint.disconnect();
            throw httpError(status);
        }
        catch (ConnectException | SocketTimeoutException e)
        {
            return null;
        }
        catch (SSLInitializationException | ParseException | ProtocolNotSuppException | ModuleException
               | UnexpectedException e)
        {
            // Setup, URI, protocol and module failures become a generic connection error carrying
            // their message; UnknownHostException, SSLPeerUnverifiedException and other
            // IOExceptions are not caught and reach the caller.
            throw new ConnectionException(ConfigResponseMsgID.CONNECTION_ERR, new Object[] { e.getMessage() });
        }
    }

    /**
     * Six codes get a kind whose message key ends in _REPEATER or _ENDPOINT depending on
     * m_bRepeater, 407 gets the proxy-authentication message, and any other code gets the
     * unknown-status message with the code and end point; for example 404 on a repeater gives
     * HTTP_NOT_FOUND_REPEATER.
     */
    private ConnectionException httpError(int status)
    {
        String kind;
        switch (status)
        {
            case 404: kind = "HTTP_NOT_FOUND"; break;
            case 403: kind = "HTTP_FORBIDDEN"; break;
            case 500: kind = "HTTP_INTERNAL_ERROR"; break;
            case 502: kind = "HTTP_BAD_GATEWAY"; break;
            case 504: kind = "HTTP_GATEWAY_TIMEOUT"; break;
            case 408: kind = "HTTP_CLIENT_TIMEOUT"; break;
            case 407: return new ConnectionException(ConfigResponseMsgID.HTTP_PROXY_AUTH);
            default:
                return new ConnectionException(ConfigResponseMsgID.HTTP_UNKNOWN,
                                               new Object[] { Integer.toString(status), m_strEndpoint });
        }
        // The end point string is the only message argument for all six kinds.
        Object[] args = new Object[] { m_strEndpoint };
        if (m_bRepeater)
        {
            return new InvalidRepeaterException(new ResourceID(ConfigResponseMsgID.FACILITY, kind + "_REPEATER"), args);
        }
        return new InvalidEndPointException(new ResourceID(ConfigResponseMsgID.FACILITY, kind + "_ENDPOINT"), args);
    }

    /**
     * As testExtendedConnection, when a proxy is configured.
     * @return the end point through the proxy, or null without a proxy or connection
     */
    public EndPoint testProxyConnection()
        throws ConnectionException, SSLPeerUnverifiedException, UnknownHostException, IOException
    {
        // Without a proxy host this returns null and makes no network call, so null here means
        // either that no proxy is set or that the connection failed.
        return m_strProxyHost == null ? null : testExtendedConnection();
    }

    /**
     * Writes only to local; global is not touched here.
     */
    void addConfigurationProperties(ConfigWriter local, ConfigWriter global)
    {
        local.setProperty(ENDPOINT, m_strEndpoint);
        // Null removes the key, so a connected configuration leaves no DISCONNECTED entry, and the
        // port is written only together with a host.
        local.setProperty(DISCONNECTED, m_bDisconnected ? "true" : null);
        local.setProperty(ProxyInfo.PROXY_HOST, m_strProxyHost);
        local.setProperty(ProxyInfo.PROXY_PORT, m_strProxyHost == null ? null : Integer.toString(m_nProxyPort));
        local.setProperty(ProxyInfo.PROXY_USER, m_strProxyUser);
        // Old password and seed keys are removed first, so a configuration without credentials
        // leaves none and no earlier seed stays paired with a new password.
        local.removeProperty(PROXY_SEED);
        local.removeProperty(ProxyInfo.PROXY_PSWD);
        local.removeProperty(PROXY_SEED_V2);
        // The password is stored only when both user and password are set; a fresh seed is
        // generated on each write and saved as the v2 seed, which proxyOf later passes to decrypt.
        if (m_strProxyUser != null && m_strProxyPassword != null)
        {
            OCMCrypt crypt = new OCMCrypt();
            String seed = crypt.genOCMProxyKey();
            local.setProperty(ProxyInfo.PROXY_PSWD, crypt.encrypt(m_strProxyPassword, seed).getencryptData());
            local.setProperty(PROXY_SEED_V2, seed);
        }
    }

    /**
     * Builds three localized lines in order: connection state, then proxy host and port or
     * "unspecified", then the repeater end point or "repeater disabled".
     */
    Vector verboseDisplay()
    {
        Vector vec = new Vector();
        vec.add(s_msgBundle.getMessage(ConfigResponseMsgID.VERBOSE_NET_CONNSTATE, false, new Object[] {
            s_msgBundle.getMessage(m_bDisconnected ? ConfigResponseMsgID.VERBOSE_NET_STATE_DISCONNECTED
                                                   : ConfigResponseMsgID.VERBOSE_NET_STATE_CONNECTED, false) }));
        vec.add(m_strProxyHost == null
                ? s_msgBundle.getMessage(ConfigResponseMsgID.VERBOSE_NET_PROXY_UNSPECIFIED, false)
                : s_msgBundle.getMessage(ConfigResponseMsgID.VERBOSE_NET_PROXY_CONFIG, false,
                                         new Object[] { m_strProxyHost, Integer.toString(m_nProxyPort) }));
        vec.add(m_bRepeater
                ? s_msgBundle.getMessage(ConfigResponseMsgID.VERBOSE_REPEATER_CONFIG, false, new Object[] { m_strEndpoint })
                : s_msgBundle.getMessage(ConfigResponseMsgID.VERBOSE_REPEATER_DISABLED, false));
        return vec;
    }

    /**
     * The encrypted fields are cleared first, so an object without a password never carries an
     * earlier encrypted value; each write generates a new seed.
     */
    private void writeObject(ObjectOutputStream out)
        throws IOException
    {
        m_strProxyPasswordObf = null;
        m_strProxySeed = null;
        if (m_strProxyPassword != null)
        {
            OCMCrypt crypt = new OCMCrypt();
            m_strProxySeed = crypt.genOCMProxyKey();
            m_strProxyPasswordObf = crypt.encrypt(m_strProxyPassword, m_strProxySeed).getencryptData();
        }
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        // Default reading restores the non-transient fields, then the clear password is rebuilt
        // from the encrypted field with the stored seed as the v2 seed; a decryption failure fails
        // the whole read as an IOException.
        in.defaultReadObject();
        try
        {
            if (m_strProxyPasswordObf != null)
            {
                m_strProxyPassword = new OCMCrypt().decrypt(m_strProxyPasswordObf, null, m_strProxySeed);
            }
        }
        catch (GeneralSecurityException e)
        {
            throw new IOException("Error while decrypting proxy password:" + e);
        }
    }
}
