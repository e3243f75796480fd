package oracle.sysman.ccr.collector.install;

import HTTPClient.ParseException;
import HTTPClient.ProtocolNotSuppException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Properties;

import javax.net.ssl.SSLPeerUnverifiedException;

import oracle.sysman.ccr.netmgr.EndPoint;
import oracle.sysman.ccr.netmgr.EndPointAddr;
import oracle.sysman.ccr.netmgr.SSLInitializationException;

/**
 * RepeaterEndPoint
 *
 * Adds proxy information to EndPoint.  This is permitted without disrupting the
 * configuration file, since the repeater connect information is Java properties.
 * Consequently, it is easier to determine proxy/host/port from configuration, 
 * rather than store an extra property.
 *
 */
public class RepeaterEndPoint extends EndPoint
{
	/*****************************************************************************
	*  CLASS PRIVATE DATA                                                       *
	*                                                                           *
	* All class private data should be declared in this section.                *
	*****************************************************************************/
	private ProxyInfo m_proxyInfo = null;
	
	/*****************************************************************************
	*  CLASS PRIVATE CONSTANTS                                                  *
	*                                                                           *
	* All class private constants should be declared in this section.           *
	*****************************************************************************/
	private String DEFAULT_PORT = "80";
	
	/*****************************************************************************
	*  CONSTRUCTORS AND METHODS                                                 *
	*                                                                           *
	*  All non-default constructors form the public interface to the class.      *
	*  When the class has data, the methods should be listed alphabetically.    *
	*****************************************************************************/
	RepeaterEndPoint(EndPointAddr eAddr,
        Properties connProps)
		throws SSLInitializationException,
			SSLPeerUnverifiedException,
			MalformedURLException,
			ParseException,
			ProtocolNotSuppException,
			UnknownHostException,
			IOException,
			UnexpectedException
	{
		super(eAddr, connProps);
		
	// Is a proxy defined?
		String proxyHost = connProps.getProperty(ProxyInfo.PROXY_HOST);
		
	// Yes
		if (proxyHost != null && proxyHost.length() > 0)
		{
			String strProxyPort = connProps.getProperty(ProxyInfo.PROXY_PORT,
				DEFAULT_PORT);
				
			int proxyPort;
			
			try
			{
				proxyPort = Integer.parseInt(strProxyPort);
			}
			catch (NumberFormatException nfe)
			{
				throw new UnexpectedException(nfe.getMessage());
			}
			
		// Check for authentication
			String proxyUser = connProps.getProperty(ProxyInfo.PROXY_USER);
			
			if (proxyUser != null && proxyUser.length() > 0)
			{
				String proxyPswd = connProps.getProperty(ProxyInfo.PROXY_PSWD, "");
			
				m_proxyInfo = ProxyInfo.getInstance(proxyHost, 
					proxyPort,
					proxyUser.toCharArray(),
					proxyPswd.toCharArray());
			}
		// No
			else
				m_proxyInfo = ProxyInfo.getInstance(proxyHost, proxyPort);
		}
	}
	
	public ProxyInfo getProxyInfo()
	{
		return m_proxyInfo;
	}
}
