/*
 * STAND-IN for the TLS-capable HTTP client connection the web services were written for: HTTPClient 0.3-3
 * (served) lacks the connection timeout, the SSL socket factory, an explicit connect and the SSL session.
 * Plain http only; connect() checks that the server (or the current proxy) accepts a connection in time,
 * the requests themselves go through HTTPClient.
 */
package oracle.sysman.ccr.ocmSDK.websvc;

import HTTPClient.HTTPConnection;
import HTTPClient.ProtocolNotSuppException;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;

import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

class OCMHTTPConnection extends HTTPConnection
{
  private int m_connectionTimeout;
  private SSLSocketFactory m_sslSocketFactory;

  OCMHTTPConnection(URL url) throws ProtocolNotSuppException
  {
    super(url);
  }

  void setConnectionTimeout(int millis)
  {
    m_connectionTimeout = millis;
  }

  void setSSLSocketFactory(SSLSocketFactory factory)
  {
    m_sslSocketFactory = factory;
  }

  /** Opens and closes a connection to the server, or to the current proxy, within the connection timeout. */
  void connect() throws IOException
  {
    boolean proxy = getProxyHost() != null;
    try (Socket s = new Socket())
    {
      s.connect(new InetSocketAddress(proxy ? getProxyHost() : getHost(), proxy ? getProxyPort() : getPort()),
                m_connectionTimeout);
    }
  }

  /** No TLS session: this connection speaks plain http. */
  SSLSession getSSLSession()
  {
    return null;
  }
}
