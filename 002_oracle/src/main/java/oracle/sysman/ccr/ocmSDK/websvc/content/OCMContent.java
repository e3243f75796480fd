/*
 * Lists the packages a content server offers and streams single package files, using connection
 * settings kept in static fields. setConnectionInfo stores the endpoint, proxy and credentials.
 * getUpdates then turns its query table into request parameters and sends them to the endpoint
 * plus a fixed path. It wraps each parsed component in a Package that keeps the endpoint and this
 * OCMContent instance, so Package.download later calls back into getFile. The settings are static,
 * so they are shared by every call and must be set before getUpdates to take effect.
 */
package oracle.sysman.ccr.ocmSDK.websvc.content;

import HTTPClient.DefaultAuthHandler;
import HTTPClient.ModuleException;
import HTTPClient.NVPair;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import oracle.sysman.ccr.netmgr.NetworkException;
import oracle.sysman.ccr.ocmSDK.component.Component;
import oracle.sysman.ccr.ocmSDK.component.ComponentResponseParser;
import oracle.sysman.ccr.ocmSDK.websvc.CommunicationsException;
import oracle.sysman.ccr.ocmSDK.websvc.HttpClientException;
import oracle.sysman.ccr.ocmSDK.websvc.HttpServerException;
import oracle.sysman.ccr.ocmSDK.websvc.UnexpectedWebsvcException;
import oracle.sysman.ccr.ocmSDK.websvc.Webservice;
import oracle.sysman.ccr.ocmSDK.websvc.WebsvcInitException;

public class OCMContent extends Webservice {

	/**
	 * Fallback server, used when the configured endpoint is null or empty.
	 */
	private static final String defEndPoint = 
		"https://ccr.oracle.com/";
	private static final String URI = "/emccr/contentServer/getUpgrades";

	/**
	 * Set only through setConnectionInfo; getUpdates reads it afresh on each call.
	 */
	private static String m_endPoint = null;
	private static String m_proxyHost = null;
	private static String m_proxyPort = null;
	private static String m_proxyUser = null;
	private static byte[] m_proxyPass = null;

	private OCMContent() throws WebsvcInitException {
		super(false);
	}

	/**
	 * Issues a GET for the given file through the configured proxy and returns the response body
	 * stream, which Package.download reads and closes. Each checked failure from doRequest is
	 * rethrown as NetworkException carrying only the original message.
	 */
	protected InputStream getFile(String endPoint, String file)
			throws NetworkException {
		InputStream  in;

		NVPair reqProperties[] = new NVPair[0];
		ComponentResponseParser handler = 
			new ComponentResponseParser(endPoint);

		try {
			in = doRequest(endPoint, m_proxyHost, m_proxyPort, file,
					reqProperties, handler, true, "Get").getInputStream();
		} catch (IOException e) {
			throw new NetworkException(e.getMessage());
		} catch (ModuleException e) {
			throw new NetworkException(e.getMessage());
		} catch (CommunicationsException e) {
			throw new NetworkException(e.getMessage());
		} catch(UnexpectedWebsvcException e) {
			throw new NetworkException(e.getMessage());
		} catch(HttpClientException e) {
			throw new NetworkException(e.getMessage());
		} catch(HttpServerException e) {
			throw new NetworkException(e.getMessage());
		}

		return in;
	}
	
	/**
	 * Converts a name-to-value table into request parameters and skips keys whose value is null; a
	 * null table gives an empty array. For example, {os=linux, arch=null} yields the single pair
	 * os=linux. Values must be Strings or the cast fails, and pair order follows the table's key
	 * iteration.
	 */
	private static NVPair[] getURLParams(Hashtable hash) {
		Vector query = new Vector();
		if (hash != null) 
		{
			Iterator  iter = hash.keySet().iterator();
			while (iter.hasNext()) {
				String key = (String) iter.next();
				if (hash.get(key) != null)
					query.add(new NVPair(key, (String )hash.get(key)));
			}
		}

		NVPair[] nvp = new NVPair[query.size()];
		query.copyInto(nvp);

		return nvp;
	}

	/** The method to retrieve the updates list from content server
	 * 
	 * @param params
	 * @return the packages available for download
	 * @throws WebsvcInitException
	 * @throws CommunicationsException
	 * @throws UnexpectedWebsvcException
	 * @throws HttpClientException
	 * @throws HttpServerException
	 * @throws ContentException
	 */
	public static Package[] getUpdates( Hashtable params )
		throws WebsvcInitException, CommunicationsException,
		UnexpectedWebsvcException, HttpClientException,
		HttpServerException, ContentException
	{
		OCMContent content = new OCMContent();
		NVPair reqParms[] = getURLParams( params );
		String endPoint;

		// Use the configured endpoint (if any), otherwise the default
		if( m_endPoint == null || m_endPoint.length() == 0 ) {
			endPoint = defEndPoint;
		}
		else {
			endPoint = m_endPoint;
		}
		
		String uri = endPoint + URI;

		ComponentResponseParser handler = new ComponentResponseParser(uri);

		// Installs the static credential handler as the authorization prompter before the request,
		// so any authentication challenge is answered with the username and password from
		// setConnectionInfo.
		DefaultAuthHandler.setAuthorizationPrompter(
				OCMContentAuthHandler.getInstance());
		// The handler parses the response during this call, so the component list is read from it
		// only afterwards.
		content.doRequest(uri, m_proxyHost, m_proxyPort, reqParms, handler);

		Component[] comps = handler.getFilesForDownload();
		Package[] pkgs = new Package[comps.length];
		for (int i = 0; i < comps.length; i++) {
			// Each package keeps the same endpoint and OCMContent so its download goes to the same
			// server and proxy.
			pkgs[i] = new Package( comps[i], endPoint, content );
	       }
		

		return pkgs;
	}

	public static void setConnectionInfo(String endPoint, String ph,
			String pp, String un, byte[] pw) {
		m_endPoint = endPoint;
		m_proxyHost = ph;
		m_proxyPort = pp;
		// Credentials are replaced only when non-empty, so passing null or empty keeps the values
		// stored earlier.
		if (un != null && un.length() > 0)
			OCMContentAuthHandler.setUsername(un);
		if (pw != null && pw.length > 0)
			OCMContentAuthHandler.setPassword(pw);
	}

}
