package oracle.sysman.ccr.ocmSDK.websvc;

import HTTPClient.CookieModule;
import HTTPClient.DefaultAuthHandler;
import HTTPClient.HTTPConnection;
import HTTPClient.HTTPResponse;
import HTTPClient.ModuleException;
import HTTPClient.NVPair;
import HTTPClient.ParseException;
import HTTPClient.ProtocolNotSuppException;
import HTTPClient.URI;
import HTTPClient.http.Handler;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.SecureRandom;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.security.cert.X509Certificate;

import oracle.sysman.ccr.common.network.OCMSSLContext;
import oracle.sysman.ccr.common.network.OCMSSLContextFactory;
import oracle.sysman.ccr.common.network.OCMSSLContextJDK;
import oracle.sysman.ccr.ocmSDK.common.Config;
import oracle.sysman.ccr.util.SecureRandomUtil;

import org.apache.regexp.RE;
import org.apache.regexp.RESyntaxException;
import org.xml.sax.ContentHandler;

/**
 * The <code>Webservice</code> class is the superclass of web services interfaces that issue
 * HTTP or HTTPS requests to the OCM web services.
 *
 */
abstract public class Webservice {
  private static OCMConfig   m_ocmConfig;
  private final String       HTTPS_PROTOCOL                 = "https";
  private final int          CONNECTION_TIMEOUT             = 60000;
  private final int          READ_CONNECTION_TIMEOUT        = 300000;
  private static volatile boolean s_bSSLInitialized;
  
  private static final String OCM_KEYSTORE_PROP      = "oracle.sysman.ccr.ocmSDK.websvc.keystore";
  protected  static final String POST                = "Post";
  protected  static final String GET                 = "Get";

  private static KeyStore    s_caKeystore             = null;
  private static TrustManager[] s_trustManagers       = null;
  private static SecureRandom   s_secureRandom        = null;
  private static boolean        s_bUseSunJsseCtx      = true;
  private static OCMSSLContext  s_ocmSslContext       = null;

  // Extracts the common name from a certificate subject DN
  private static RE          s_patternCN;

  // Match the dot and wildcard characters of a common name
  private static RE          s_patternDot;
  private static RE          s_patternWildcard;
          
  /**
   * Protected constructor.
   *  
   * @throws WebsvcInitException if no OCM configuration has been set
   */
  protected Webservice()
    throws WebsvcInitException
  {
    if (m_ocmConfig == null)
      throw new WebsvcInitException();
  }

  protected Webservice(boolean bRequireConfig)
    throws WebsvcInitException
  {
    if (bRequireConfig && m_ocmConfig == null)
      throw new WebsvcInitException();
  }

  private boolean DNequalURLhost(String subjectName, String host)
  {
    String cName = extractCName(subjectName);
    if (cName == null)
      return false;
    String escapedCName = escapePeerChars(cName);

    try
    {
      RE pattern = new RE("^" + escapedCName.toLowerCase() + "$");
      return pattern.match(host.toLowerCase());
    }
    catch (RESyntaxException exception)
    {
      throw new RuntimeException(WebsvcException.formatMsg(WebsvcExceptionMsgID.INV_CERT_CNAME, new String [] {cName}));
    }
  }
  
  static Class webserviceClass;
  
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage()); // Should never occur.
    }
  }
  
  /**
   * Issue a request to the web service specified by {@code endPoint}, using the web service protocol
   * information in the request {@code body}, and deliver its response to the content handler
   * {@code handler}.
   * 
   * @param endPoint URL of the web service
   * @param proxyHost name of the proxy host
   * @param proxyPort name of the proxy port
   * @param body body of the web service request
   * @param pairs name-value pairs to submit to the web service
   * @param handler content handler into which the web service response is parsed.
   * @param bSkipAuthPrompter true to leave the default authorization prompter unchanged
   * @param type either POST or GET
   *
   * @return web service response object, or null for an unknown request type
   * 
   * @throws CommunicationsException
   * @throws UnexpectedWebsvcException
   * @throws HttpClientException
   * @throws HttpServerException
   */
  protected WebsvcResponse doRequest(
      String endPoint, 
      String proxyHost,
      String proxyPort,
      String body,
      NVPair[] pairs,
      ContentHandler handler, 
      boolean bSkipAuthPrompter,
      String type)
  throws CommunicationsException, UnexpectedWebsvcException, HttpClientException, 
         HttpServerException
  {

    URL url = null;
    OCMHTTPConnection connection = null;
    try
    {
      url = registerURLHandlers(new URI (endPoint));
      connection = new OCMHTTPConnection(url);
    }
    catch (java.net.MalformedURLException e)
    {
      throw new UnexpectedWebsvcException(e);
    }
    catch (ProtocolNotSuppException e)
    {
      throw new UnexpectedWebsvcException(e);
    }
    catch (ParseException e)
    {
      throw new UnexpectedWebsvcException(e);
    }

    // Allow user interaction and, unless skipped, install the configuration
    // as the default authorization prompter:
    connection.setAllowUserInteraction (true);             
    if (!bSkipAuthPrompter && m_ocmConfig != null)
    {
      DefaultAuthHandler.setAuthorizationPrompter(m_ocmConfig);
    }
    
    // Read timeout of 5 minutes, connection timeout of 1 minute.
    connection.setTimeout             (READ_CONNECTION_TIMEOUT);
    connection.setConnectionTimeout   (CONNECTION_TIMEOUT);
    
    if (proxyHost != null && proxyHost.trim().length() > 0)
    {
 
      int nProxyPort = 80;

      if (proxyPort != null  && proxyPort.trim().length() > 0)
        {
          try
          {
            nProxyPort = Integer.parseInt(proxyPort);
          }
          catch (NumberFormatException e)
          {
            throw new UnexpectedWebsvcException(e);
          }
        }
      
      connection.setCurrentProxy(proxyHost, nProxyPort);
    }

    if (isHttpsConnection(connection))
    {
      initializeSSL();
      connection.setSSLSocketFactory(s_ocmSslContext.getSocketFactory());
    }
    
    WebsvcResponse response = null;
    try
    {
      connection.connect        ();

      if (isHttpsConnection(connection))
        verifyConnection(connection, url.getHost ());

      if (type.equals(POST))
      {
        if (body != null)
        {
          HTTPResponse httpResponse = connection.Post (url.getFile(), body);
          response = new WebsvcResponse (httpResponse, handler);
        }
        else
        {
          HTTPResponse httpResponse = connection.Post (url.getFile(), pairs);
          response = new WebsvcResponse (httpResponse, handler, false);
        }
      }
      else if (type.equals(GET))
      {
        HTTPResponse httpResponse = connection.Get(body);
        response = new WebsvcResponse (httpResponse);
      }
      return response;
    }
    catch (RuntimeException e)
    {
      throw new UnexpectedWebsvcException(e);
    }
    catch (java.io.IOException e)
    {
      throw new CommunicationsException(e);
    }
    catch (ModuleException e)
    {
      throw new UnexpectedWebsvcException(e);
    }
  }

  /**
   * Issue a request to the web service specified by {@code endPoint}, using the web service protocol
   * information in the supplied name value pairs and deliver the web service response to the
   * {@link ContentHandler} object passed in as {@code handler}.
   * 
   * @param endPoint URL of the web service
   * @param proxyHost name of the proxy host
   * @param proxyPort name of the proxy port;
   * @param pairs name-value pairs to submit to the web service;
   * @param handler content handler to which the web service response is delivered.
   *
   * @return web service response object
   * @throws CommunicationsException
   * @throws UnexpectedWebsvcException
   * @throws HttpClientException
   * @throws HttpServerException
   */
  protected WebsvcResponse doRequest(
      String endPoint, 
      String proxyHost,
      String proxyPort,
      NVPair[] pairs,
      ContentHandler handler)
  throws CommunicationsException, UnexpectedWebsvcException, HttpClientException, 
         HttpServerException
 {
    return doRequest(endPoint, proxyHost, proxyPort, null, pairs, handler, true /*skip auth prompter*/, POST);
 }

  /**
   * Issue a POST request to the web service, using the web service protocol information in the request
   * {@code body}, the endpoint, proxy host and port obtained from the Oracle configuration manager, and 
   * deliver its response to the content handler {@code handler}.<br><br>
   * 
   * @param request path appended to the configured endpoint;
   * @param body body of the web service request;
   * @param handler content handler to which the web service response is delivered;
   * 
   * @return web service response object
   * @throws CommunicationsException
   * @throws UnexpectedWebsvcException
   * @throws HttpClientException
   * @throws HttpServerException
   */
  protected WebsvcResponse doRequest(
      String request, 
      String body,
      ContentHandler handler)
  throws CommunicationsException, UnexpectedWebsvcException, HttpClientException, 
         HttpServerException
  {
    String proxyHost = null;
    String proxyPort = null;
    String endPoint = ((Config) m_ocmConfig).getProperty("ccr.endpoint");
    
    StringBuffer requestBuffer = new StringBuffer(endPoint).append(request);
    proxyHost = ((Config) m_ocmConfig).getProperty("http.proxyHost");
    if (proxyHost != null &&  proxyHost.trim().length() > 0)
    {
      proxyPort = ((Config) m_ocmConfig).getProperty("http.proxyPort");
    }
    
    return doRequest(requestBuffer.toString(), 
                     proxyHost, proxyPort, 
                     body, 
                     null,
                     handler, false /*skip auth prompter*/, POST); 
  }


  // Escape escape-able characters in common name so regular expressions can
  // succeed match:
  private String escapePeerChars(String cName)
  {
    String escapedCName = null;

    if (cName != null)
    {
      String temp = s_patternDot.subst(cName, "\\.");
      escapedCName = s_patternWildcard.subst(temp, ".*");
    }

    return escapedCName;
  }

  /**
   * Extract common name from fully qualified name. If the fully qualified name 
   * does not match RDN pattern, then null is returned.
   * 
   * @param qName The fully qualified name.
   * 
   * @return The common name.
   */
  private String extractCName(String qName)
  {
    String cName = null;
    if (s_patternCN.match(qName))
      cName = s_patternCN.getParen(1);
    return cName;
  }

  private static TrustManager[] getTrustManagers(KeyStore caKeystore)
  throws UnexpectedWebsvcException
  {

    TrustManager[] trustManagers = null;
    try
    {
      TrustManagerFactory trustManagerFactory =
        TrustManagerFactory.getInstance ("SunX509");
      trustManagerFactory.init (caKeystore);
      trustManagers = trustManagerFactory.getTrustManagers ();
    }
    catch (NoSuchAlgorithmException e)
    {
      throw new UnexpectedWebsvcException(new SSLInitializationException(WebsvcExceptionMsgID.TRUSTFACTORY_INIT_ERR, e));
    }
    catch (KeyStoreException e)
    {
      throw new UnexpectedWebsvcException(new SSLInitializationException(WebsvcExceptionMsgID.TRUSTMGR_INIT_ERR, e));
    }
    return trustManagers;
  }

  /**
   * Load the trusted CA keystore named by the keystore system property.
   * 
   * @return KeyStore
   * @throws UnexpectedWebsvcException
   */
  private static KeyStore getTrustedCAKeystore()
    throws UnexpectedWebsvcException
  {

    KeyStore trustedCAKeyStore      = null;
    String keystoreFileName         = System.getProperty (OCM_KEYSTORE_PROP);
    FileInputStream certInputStream = null;

    if (keystoreFileName == null)
    {
      throw new UnexpectedWebsvcException(
        new SSLInitializationException(WebsvcExceptionMsgID.KEYSTORE_UNDEF, new String [] {OCM_KEYSTORE_PROP}));
    }

    try
    {
      // The keystore is loaded as JKS without a password.
      trustedCAKeyStore = KeyStore.getInstance ("JKS");
      certInputStream = new FileInputStream(keystoreFileName);
      trustedCAKeyStore.load(certInputStream, null /*password*/);
      certInputStream.close();
    }
    catch (KeyStoreException e)
    {
      throw new UnexpectedWebsvcException(new SSLInitializationException(WebsvcExceptionMsgID.KEYSTORE_TYPE_ERR, e));
    }
    catch (FileNotFoundException e)
    {
      throw new UnexpectedWebsvcException(new SSLInitializationException(WebsvcExceptionMsgID.TRUSTORE_FNF, e));
    }
    catch (NoSuchAlgorithmException e)
    {
      throw new UnexpectedWebsvcException(new SSLInitializationException(WebsvcExceptionMsgID.TRUSTORE_VERIFICATION_ERR, e));
    }
    catch (CertificateException e)
    {
      throw new UnexpectedWebsvcException(new SSLInitializationException(WebsvcExceptionMsgID.TRUSTORE_CERT_ERR, e));
    }
    catch (IOException e)
    {
      throw new UnexpectedWebsvcException(new SSLInitializationException(WebsvcExceptionMsgID.TRUSTORE_RDRERR, e));
    }
    finally
    {
      try
      {
        if (certInputStream != null)
          certInputStream.close();
      }
      catch (IOException e)
      {
        /*ignore*/
      }
    }

    return trustedCAKeyStore;
  }
   
  private static void initializeSSL() throws UnexpectedWebsvcException
  {
    if (!s_bSSLInitialized)
    {
      synchronized (webserviceClass != null ? webserviceClass : 
       (webserviceClass = classForName("oracle.sysman.ccr.ocmSDK.websvc.Webservice")))
      {
        if (!s_bSSLInitialized)
        {
          boolean bUseJDKSSLCtx = !s_bUseSunJsseCtx;
          try
          {
            s_secureRandom = SecureRandomUtil.getSecureRandomInstance (bUseJDKSSLCtx);
            s_caKeystore = getTrustedCAKeystore();
            s_ocmSslContext.init (s_caKeystore, s_secureRandom);
            s_bSSLInitialized = true;
          }
          catch (oracle.sysman.ccr.common.network.SSLInitializationException e)
          {
            throw new UnexpectedWebsvcException(e);
          }
        }
      }
    }
  }
  
  private boolean isHttpsConnection (HTTPConnection connection)
  {
    return connection.getProtocol().equalsIgnoreCase(HTTPS_PROTOCOL);
  }

  private URL registerURLHandlers (URI uri) throws MalformedURLException, ProtocolNotSuppException
  {
    URL url = null;
    if (uri.getScheme().equals("http"))
      url = new URL(null, uri.toExternalForm(), new Handler());
    else if (uri.getScheme().equals("https"))
      url = new URL(null, uri.toExternalForm(), new HTTPClient.https.Handler());
    else
      throw new MalformedURLException("Unknown Protocol: "+uri.getScheme());
    
    return url;
  }  

  /**
   * Configures this class from the given installation directory, unless a configuration
   * has already been set.
   * 
   * @param installRoot The full path to the OCM installation directory
   * 
   * @throws FileNotFoundException
   * @throws PathNotADirectoryException
   * @throws OCMNotConfiguredException
   * @throws InvalidOCMStateException
   * @throws UnexpectedOCMConfigException
   * 
   */
  public static void setInstallRoot(String installRoot)
    throws FileNotFoundException, PathNotADirectoryException, OCMNotConfiguredException, InvalidOCMStateException, UnexpectedOCMConfigException
  {
    if (m_ocmConfig == null)
    {
      synchronized (webserviceClass != null ? webserviceClass : 
                  (webserviceClass = classForName("oracle.sysman.ccr.ocmSDK.websvc.Webservice")))
      {
        if (m_ocmConfig == null)
          m_ocmConfig = OCMConfig.getInstance(installRoot,  null /*use the default*/);
      }
    }
  }

  /**
   * Configures this class with an OCMConfig object already created by the caller.
   * 
   * @param ocmConfig The OCMConfig object to use.
   */
  public static void setOCMConfig(OCMConfig ocmConfig)
  {
    synchronized (webserviceClass != null ? webserviceClass : 
      (webserviceClass = classForName("oracle.sysman.ccr.ocmSDK.websvc.Webservice")))
    {
      m_ocmConfig = ocmConfig;
    }
  }
  
  private void verifyConnection(OCMHTTPConnection connection, String urlHostName) throws SSLPeerUnverifiedException
  {
    // Verify that the common name of the server's certificate matches the URL host:
    SSLSession session = connection.getSSLSession();
    if (session == null)
      throw new SSLPeerUnverifiedException(WebsvcException.formatMsg(WebsvcExceptionMsgID.NOT_VERIFIED_NOSSL));

    X509Certificate[] certs = session.getPeerCertificateChain(); 
    if (certs.length == 0)
      throw new SSLPeerUnverifiedException(WebsvcException.formatMsg(WebsvcExceptionMsgID.PEER_CERT_NOT_FOUND));

    java.security.Principal principal = certs[0].getSubjectDN();
    if (principal == null)
      throw new SSLPeerUnverifiedException(WebsvcException.formatMsg(WebsvcExceptionMsgID.CERT_SUBJ_UNKNOWN));

    String encodedPrincipal = principal.getName();
    if (encodedPrincipal == null)
      throw new SSLPeerUnverifiedException(WebsvcException.formatMsg(WebsvcExceptionMsgID.CERT_NAME_UNKNOWN));

    if (!DNequalURLhost(encodedPrincipal, urlHostName))
      throw new SSLPeerUnverifiedException(WebsvcException.formatMsg(WebsvcExceptionMsgID.CERT_MISMATCH));
  }

  static 
  { 
    // Use the SunJSSE context unless the factory supplies the JDK one:
    
    s_ocmSslContext = OCMSSLContextFactory.getOCMSSLContext();
    s_bUseSunJsseCtx = !(s_ocmSslContext instanceof OCMSSLContextJDK);
    CookieModule.setCookiePolicyHandler(null); // turn cookie handling off
    try
    {
      // Initialize public key subject patterns:
      s_patternCN       = new RE("^CN=(.*?),\\s*(OU|O|L|S|C)=");
      s_patternDot      = new RE("([.])");
      s_patternWildcard = new RE("([*])");
    }
    catch(RESyntaxException exception)
    {
      // Ignore, the expressions are constant.
    }
  }
}
