/*
 * Wraps one HTTPClient connection to an end point address. The constructor takes the proxy from
 * the given properties, or from the JVM system properties when those name no host. The first time
 * any connection uses a proxy, it registers a process-wide prompter for proxy credentials.
 * Requests go through get, and disconnect stops the connection.
 */
package oracle.sysman.ccr.common.network;

import HTTPClient.DefaultAuthHandler;
import HTTPClient.HTTPConnection;
import HTTPClient.HTTPResponse;
import HTTPClient.ModuleException;
import HTTPClient.ParseException;
import HTTPClient.ProtocolNotSuppException;
import HTTPClient.URI;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Properties;

import javax.net.ssl.SSLPeerUnverifiedException;

import oracle.sysman.ccr.netmgr.CCRProxyAuthorization;

/**
 * An HTTP connection to an end point, through the proxy that the connection
 * properties (or the JVM's http.proxyHost and http.proxyPort) name.
 */
public class EndPoint
{
  /**
   * Proxy keys are looked up first in the connection properties, then as JVM system properties.
   */
  private static final String PROXY_HOST = "http.proxyHost";
  private static final String PROXY_PORT = "http.proxyPort";

  /**
   * Process-wide flag, guarded by the class lock in registerProxyAuthorization, so the prompter is
   * set at most once.
   */
  private static boolean s_proxyAuthRegistered = false;

  private final EndPointAddr m_addr;
  private final HTTPConnection m_connection;

  public EndPoint(URI url)
    throws SSLInitializationException, SSLPeerUnverifiedException, MalformedURLException,
           ProtocolNotSuppException, ParseException, UnknownHostException, IOException
  {
    this(new EndPointAddr(url), null);
  }

  public EndPoint(URI url, Properties props)
    throws SSLInitializationException, SSLPeerUnverifiedException, MalformedURLException,
           ProtocolNotSuppException, ParseException, UnknownHostException, IOException
  {
    this(new EndPointAddr(url), props);
  }

  public EndPoint(EndPointAddr addr)
    throws SSLInitializationException, SSLPeerUnverifiedException, MalformedURLException,
           ProtocolNotSuppException, ParseException, UnknownHostException, IOException
  {
    this(addr, null);
  }

  public EndPoint(EndPointAddr addr, Properties props)
    throws SSLInitializationException, SSLPeerUnverifiedException, MalformedURLException,
           ProtocolNotSuppException, ParseException, UnknownHostException, IOException
  {
    m_addr = addr;
    m_connection = new HTTPConnection(addr.getURI());
    m_connection.setAllowUserInteraction(false);

    String proxyHost = (props != null ? props.getProperty(PROXY_HOST) : null);
    String proxyPort = (props != null ? props.getProperty(PROXY_PORT) : null);
    // The fallback applies only when the properties give no host; host and port then both come
    // from the system properties, and a port in the properties is ignored. For example, with no
    // host in props and system values proxy and 3128, the proxy is proxy:3128.
    if (proxyHost == null || proxyHost.length() == 0)
    {
      proxyHost = System.getProperty(PROXY_HOST);
      proxyPort = System.getProperty(PROXY_PORT);
    }
    if (proxyHost != null && proxyHost.length() > 0)
    {
      try
      {
        // An empty or missing port means 80, and a non-numeric port is turned into
        // MalformedURLException.
        m_connection.setCurrentProxy(proxyHost,
                                     proxyPort == null || proxyPort.length() == 0 ? 80 : Integer.parseInt(proxyPort.trim()));
      }
      catch (NumberFormatException nfe)
      {
        throw new MalformedURLException("Invalid proxy port " + proxyPort);
      }
      // Registration happens only when a proxy is set.
      registerProxyAuthorization();
    }
  }

  /**
   * Hands the configured proxy credentials to HTTPClient, once.
   */
  private static synchronized void registerProxyAuthorization()
  {
    if (!s_proxyAuthRegistered)
    {
      DefaultAuthHandler.setAuthorizationPrompter(new CCRProxyAuthorization());
      s_proxyAuthRegistered = true;
    }
  }

  public void disconnect()
  {
    m_connection.stop();
  }

  public HTTPResponse get(String path)
    throws ModuleException, IOException
  {
    return m_connection.Get(path);
  }

  public HTTPConnection getConnection()
  {
    return m_connection;
  }

  /**
   * @return the URL of the end point, or null if it cannot be one
   */
  public URL getConnectionURL()
  {
    try
    {
      return m_addr.getURI().toURL();
    }
    catch (MalformedURLException e)
    {
      return null;
    }
  }

  public boolean getIsRepeater()
  {
    return m_addr.getIsRepeater();
  }

  /**
   * HTTPClient opens the connection with the first request; nothing to do before.
   */
  public void preConnect()
  {
  }

  public void resetProxyProperties()
  {
    // Clears the proxy for later requests on this connection; the prompter registration stays in
    // place.
    m_connection.setCurrentProxy(null, 0);
  }
}
