/*
 * Supplies proxy credentials to the HTTPClient library when a proxy asks for authentication, using
 * the uplink system configuration. The user name is read once when the object is built. The
 * password is read, decrypted and cached the first time getUsernamePassword is called. The method
 * returns null unless both a user name and a non-empty decrypted password are available.
 */
package oracle.sysman.ccr.netmgr;

import HTTPClient.AuthorizationInfo;
import HTTPClient.AuthorizationPrompter;
import HTTPClient.NVPair;

import java.security.GeneralSecurityException;

import oracle.sysman.ccr.collector.util.UplinkSystemConfig;
import oracle.sysman.ccr.common.Config;
import oracle.sysman.ccr.common.logging.Logger;
import oracle.sysman.ccr.util.crypt.OCMCrypt;

// OCM proxy credential handler
public class CCRProxyAuthorization implements AuthorizationPrompter
{
  private String      m_strProxyUser = null ;
  /**
   * Holds the decrypted password bytes. Null means not yet loaded, or the last decryption failed.
   * An empty array means no http.proxyPassword value is configured.
   */
  private byte []     m_arrayProxyP  = null ;
  private Config      m_config       = null;
  private static final Logger s_logger = Logger.getInstance(CCRProxyAuthorization.class) ;

  public CCRProxyAuthorization()
  {
    // The user name comes from config once here, while the password is loaded lazily on the first
    // prompt.
    m_config = UplinkSystemConfig.getInstance();

    m_strProxyUser = m_config.getProperty("http.proxyUser") ;

  }

  public NVPair getUsernamePassword( AuthorizationInfo authInf,
                                     boolean           isProxy )
  {
    NVPair res = null ;

    // authInf and isProxy are not consulted, so every challenge gets the same cached pair.
    if ( m_arrayProxyP == null )
    {
      // Marking the password as loaded with an empty array first means a missing
      // http.proxyPassword property is not looked up again on later calls.
      m_arrayProxyP = new byte []{} ;

      String proxyPasswordEncrypted ;

      proxyPasswordEncrypted = m_config.getProperty( "http.proxyPassword" ) ;

      try
      {
        if ( proxyPasswordEncrypted !=  null )
        {
          // decrypt proxy password

          OCMCrypt crypt = new OCMCrypt() ;

          // Decryption needs both seed properties from the same config.
          proxyPasswordEncrypted = crypt.decrypt( proxyPasswordEncrypted,
                                                  m_config.getProperty("ccr.proxypswd.seed"),
                                                  m_config.getProperty("ccr.proxypswd.seed.v2") ) ;

          m_arrayProxyP = proxyPasswordEncrypted.getBytes() ;
        }
      }
      catch( GeneralSecurityException e )
      {
        if ( s_logger.isDebugEnabled() )
        {
          s_logger.debug("Error occured while decrypting proxy password");
        }
        // Resetting to null makes this call return null and makes the next call try decryption
        // again.
        m_arrayProxyP = null ;
      }
    }

    // return the proxy credentials if both user and password are known
    if ( m_strProxyUser != null && m_arrayProxyP != null && m_arrayProxyP.length > 0 )
    {
      res = new NVPair( m_strProxyUser, new String(m_arrayProxyP) ) ;
    }

    return res ;
  }
}
