package oracle.sysman.ccr.collector.install;

import java.util.Vector;

import oracle.sysman.ccr.common.ConfigWriter;
import oracle.sysman.ccr.netmgr.EndPoint;
import oracle.sysman.ccr.netmgr.NetworkException;
import oracle.sysman.ccr.netmgr.OCMEndPoint;

/**
 * MetaLinkCSIPrincipal
 *
 * Represents a MetaLink principal specified by a MetaLink ID and a CSI.
 *
 */
public class MetaLinkCSIPrincipal extends OCMRegistrationPrincipal
{
	/*****************************************************************************
	*  CLASS PERSISTENT DATA                                                    *
	*                                                                           *
	* All class persistent data should be declared in this section.             *
	*****************************************************************************/
	static final long serialVersionUID = 3470915378307111412L;
	
	private String m_strMetaLinkID;
	private String m_strCSI;
	
	/*****************************************************************************
	*  CLASS PRIVATE CONSTANTS                                                  *
	*                                                                           *
	* All class private constants should be declared in this section.           *
	*****************************************************************************/
	private final int m_nCountryCode = 840;
	
	/*****************************************************************************
	*  CONSTRUCTORS AND METHODS                                                 *
	*                                                                           *
	*  All non-default constructors form the public interface to the class.      *
	*  When the class has data, the methods should be listed alphabetically.    *
	*****************************************************************************/
	MetaLinkCSIPrincipal(String strMetaLinkID,
		String strCSI)
	{
		super(null);	// As yet, no cipher text
		
		this.m_strMetaLinkID = strMetaLinkID;
		this.m_strCSI = strCSI;
	}
	
	/**
	 * MetaLinkCSIPrincipal
	 * 
	 * MetaLink ID, CSI, and Country code are specified.
	 * 
	 */
	MetaLinkCSIPrincipal(String strMetaLinkID,
		String strCSI,
		int nCountryCode)
	{
		super(null);	// As yet, no cipher text
		
		this.m_strMetaLinkID = strMetaLinkID;
		this.m_strCSI = strCSI;
	}
	
	public MetaLinkCSIPrincipal(String strMetaLinkID,
				String strCSI,
				int nCountryCode,
				String strCipherText)
	{
		super(strCipherText);
		this.m_strMetaLinkID = strMetaLinkID;
		this.m_strCSI = strCSI;
	}
	
	public MetaLinkCSIPrincipal(String strMetaLinkID,
					String strCSI,
					String strCipherText)
	{
		super(strCipherText);
		this.m_strMetaLinkID = strMetaLinkID;
		this.m_strCSI = strCSI;
	}
	
	protected String getAttemptedRegistrationMethod()
	{
		return "csi";
	}
	
	/**
	 * <title>getMetaLinkPrincipal</title>
	 * 
	 * <b>Project:<b> CCR
	 * 
	 * <b>Description:</b> Allows MetaLink username and CSI registration.
	 * 
	 * @return String
	 * 
	 */
	protected String getMetaLinkPrincipal()
	{
		if (MetaLinkEmailPrincipal.validAddress(m_strMetaLinkID))
			return m_strMetaLinkID;
		else
			return super.getMetaLinkPrincipal();
	}
	
	protected void validatePrincipal(EndPoint repeater_endpoint,
			NetworkConfiguration networkConfig)
			throws NetworkException
	{
	// Attempt to register against MetaLink at configuration time
		OCMEndPoint oes = new OCMEndPoint(repeater_endpoint);
		
		Object config = null;
		
		String strCipherText = oes.authenticateUser(m_strMetaLinkID, 
			m_strCSI);
			
			setCipherText(strCipherText);
	}
	
	void addConfigurationProperties(ConfigWriter writer, ConfigWriter readerId)
	{
		writer.setProperty("ccr.registration_mode", 
					"csi");
		writer.setProperty("ccr.support_id", m_strCSI);
		writer.setProperty("ccr.metalink_id", m_strMetaLinkID);
		writer.setProperty("ccr.registration_ct", getCipherText());
	}
	
	Vector verboseDisplay()
	{
		Vector vec = new Vector();
		
		String rArgs[] = new String[1];

        rArgs[0] = ConfigurationResponseInfo.s_msgBundle.getMessage(
				ConfigResponseMsgID.VERBOSE_REG_TYPE_CSI,
		        false);

		vec.add(ConfigurationResponseInfo.s_msgBundle.getMessage(
			ConfigResponseMsgID.VERBOSE_REG_TYPE,
			false,
			rArgs));
		
		rArgs = new String[2];
    		rArgs[0] = m_strMetaLinkID;
    		rArgs[1] = m_strCSI;
    		
    	vec.add(ConfigurationResponseInfo.s_msgBundle.getMessage(
    			ConfigResponseMsgID.VERBOSE_REG_CSI_VALUES,
    			false,
    			rArgs));
		
		return vec;
	}
}
