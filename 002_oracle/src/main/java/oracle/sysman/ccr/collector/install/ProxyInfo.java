package oracle.sysman.ccr.collector.install;

/**
 * ProxyInfo
 *
 * Holds information for unauthenticated proxies.
 *
 */
public class ProxyInfo
{
	/*****************************************************************************
	*  CLASS PRIVATE CONSTANTS                                                  *
	*                                                                           *
	* All class private constants should be declared in this section.           *
	*****************************************************************************/
	static final String PROXY_HOST = "http.proxyHost";
	static final String PROXY_PORT = "http.proxyPort";
	static final String PROXY_USER = "http.proxyUser";
	static final String PROXY_PSWD = "http.proxyPassword";
	
	/*****************************************************************************
	*  CONSTRUCTORS AND METHODS                                                 *
	*                                                                           *
	*  All non-default constructors form the public interface to the class.      *
	*  When the class has data, the methods should be listed alphabetically.    *
	*****************************************************************************/
	private String proxyHost;
	private int proxyPort;
	
	public static ProxyInfo getInstance(String proxyHost,
				int proxyPort)
	{
		ProxyInfo proxyInfo = new ProxyInfo();
		proxyInfo.setProxyHost(proxyHost);
		proxyInfo.setProxyPort(proxyPort);
		
		return proxyInfo;
	}
	
	public static ProxyInfo getInstance(String proxyHost,
				int proxyPort,
				char proxyUser[],
				char proxyPassword[])
	{
		AuthenticatingProxyInfo proxyInfo = new AuthenticatingProxyInfo();
		proxyInfo.setProxyHost(proxyHost);
		proxyInfo.setProxyPort(proxyPort);
		proxyInfo.setProxyUser(proxyUser);
		proxyInfo.setProxyPassword(proxyPassword);
		
		return proxyInfo;
	}
	
	public String getProxyHost()
	{
		return proxyHost;
	}
	
	public String getProxyPort()
	{
		return Integer.toString(proxyPort);
	}
	
	void setProxyHost(String proxyHost)
	{
		this.proxyHost = proxyHost;
	}
	
	void setProxyPort(int proxyPort)
	{
		this.proxyPort = proxyPort;
	}
}
