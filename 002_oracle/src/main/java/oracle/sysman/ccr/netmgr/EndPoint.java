/*
 * Adapts the common network EndPoint to this package. Each public constructor builds the wrapped
 * endpoint from a URI or an EndPointAddr, with optional Properties. It converts the common
 * SSLInitializationException into this package's type, while other exceptions pass through
 * unchanged. Every other method delegates straight to the wrapped endpoint, so connection and
 * proxy state live there and not in this class.
 */
package oracle.sysman.ccr.netmgr;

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

/**
 * Wraps the common network endpoint and delegates to it.
 *
 */
public class EndPoint
{

  /**
   * Assigned by every constructor. Each method dereferences it, so wrapping null through the
   * package-private constructor makes every later call throw NullPointerException.
   */
  private oracle.sysman.ccr.common.network.EndPoint m_endPoint = null;

  public EndPoint(URI url)
    throws SSLInitializationException, javax.net.ssl.SSLPeerUnverifiedException, java.net.MalformedURLException, HTTPClient.ProtocolNotSuppException,
           HTTPClient.ParseException, java.net.UnknownHostException, java.io.IOException
  {
    try
    {
      m_endPoint = new oracle.sysman.ccr.common.network.EndPoint(url);
    }
    catch (oracle.sysman.ccr.common.network.SSLInitializationException e)
    {
      // Only the SSL initialization failure is translated, so callers of this package catch its
      // own SSLInitializationException type.
      throw SSLInitializationException.rethrownSSLInitializationException(e);
    }
  }

  public EndPoint(URI urlString, Properties props)
    throws SSLInitializationException, javax.net.ssl.SSLPeerUnverifiedException, java.net.MalformedURLException, HTTPClient.ParseException,
           HTTPClient.ProtocolNotSuppException, java.net.UnknownHostException, java.io.IOException
  {
    try
    {
      m_endPoint = new oracle.sysman.ccr.common.network.EndPoint(urlString, props);
    }
    catch (oracle.sysman.ccr.common.network.SSLInitializationException e)
    {
      throw SSLInitializationException.rethrownSSLInitializationException(e);
    }
  }

  /**
   * Wraps an endpoint that already exists. Nothing is constructed here, so no exception
   * translation is needed.
   */
  EndPoint(oracle.sysman.ccr.common.network.EndPoint endPoint)
  {
    m_endPoint = endPoint;
  }

  public EndPoint(EndPointAddr endPointAddr)
    throws SSLInitializationException, SSLPeerUnverifiedException, MalformedURLException,
    ProtocolNotSuppException, ParseException, UnknownHostException, IOException
  {
    try
    {
      // This package's EndPointAddr extends the common EndPointAddr, so it is passed to the common
      // constructor unchanged.
      m_endPoint = new oracle.sysman.ccr.common.network.EndPoint(endPointAddr);
    }
    catch (oracle.sysman.ccr.common.network.SSLInitializationException e)
    {
      throw SSLInitializationException.rethrownSSLInitializationException(e);
    }
  }

  public EndPoint(EndPointAddr endPointAddr, Properties props)
    throws SSLInitializationException, SSLPeerUnverifiedException, MalformedURLException,
    ParseException, ProtocolNotSuppException, UnknownHostException, IOException
  {
    try
    {
      // props is forwarded as given to the wrapped endpoint's constructor.
      m_endPoint = new oracle.sysman.ccr.common.network.EndPoint(endPointAddr, props);
    }
    catch (oracle.sysman.ccr.common.network.SSLInitializationException e)
    {
      throw SSLInitializationException.rethrownSSLInitializationException(e);
    }
  }

  public void disconnect()
  {
    m_endPoint.disconnect();
  }

  public HTTPResponse get(String urlString)
    throws ModuleException, java.io.IOException
  {
    // ModuleException and IOException from the wrapped endpoint reach the caller untranslated.
    return m_endPoint.get(urlString);
  }

  public HTTPConnection getConnection()
  {
    return m_endPoint.getConnection();
  }

  public URL getConnectionURL()
  {
    return m_endPoint.getConnectionURL();
  }

  public boolean getIsRepeater()
  {
    return m_endPoint.getIsRepeater();
  }

  public void preConnect()
  {
    m_endPoint.preConnect();
  }

  public void resetProxyProperties()
  {
    m_endPoint.resetProxyProperties();
  }
}
