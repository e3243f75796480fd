package oracle.sysman.ccr.collector.install;

import oracle.sysman.ccr.common.ConfigWriter;
import oracle.sysman.ccr.netmgr.EndPoint;
import oracle.sysman.ccr.netmgr.NetworkException;

/**
 * OCMRegistrationPrincipal
 *
 * The class encapsulates the life cycle of CCR registration relative to 
 * MetaLink.  It has been broken out as an independent entity to the contain the
 * copious possibilities with which MetaLink may be addressed.
 *
 */
public abstract class OCMRegistrationPrincipal extends ConfigurationResponseInfo
{
	/*****************************************************************************
	*  CLASS PRIVATE DATA                                                       *
	*                                                                           *
	* All class private data should be declared in this section.                *
	*****************************************************************************/
	String m_strCipherText = null;
	
	/*****************************************************************************
	*  CLASS PERSISTENT DATA                                                    *
	*                                                                           *
	* All class persistent data should be declared in this section.             *
	*****************************************************************************/
	static final long serialVersionUID = -6296377376773970996L;
	
	/*****************************************************************************
	*  CONSTRUCTORS AND METHODS                                                 *
	*                                                                           *
	*  All non-default constructors form the public interface to the class.      *
	*  When the class has data, the methods should be listed alphabetically.    *
	*****************************************************************************/
	public OCMRegistrationPrincipal(String strCipherText)
	{
		this.m_strCipherText = strCipherText;
	}
	
	String getCipherText()
	{
		return m_strCipherText;
	}
	
	/**
	 * <title>getMetaLinkPrincipal</title>
	 * 
	 * <b>Project:<b> CCR
	 * 
	 * <b>Description:</b> Most registration schemes do not define a username,
	 * so subclasses that do override this method.
	 * 
	 * @return NULL, by default.
	 * 
	 */
	protected String getMetaLinkPrincipal()
	{
		return null;
	}
	
	void setCipherText(String strCipherText)
	{
		this.m_strCipherText = strCipherText;
	}
	
	static void filterConfigurationProperties(ConfigWriter writer, 
		ConfigWriter readerId,
		ConfigurationResponseInfo info)
	{
		writer.removeProperty("ccr.registration_mode");
		writer.removeProperty("ccr.registration_ct");	// Cipher text
		writer.removeProperty("ccr.metalink_id");
		writer.removeProperty("ccr.metalink_email.address");
		writer.removeProperty("ccr.metalink_email.password");
		writer.removeProperty("ccr.metalink_email.seed");
		writer.removeProperty("ccr.metalink_email.seed.v2");
		
		writer.removeProperty("ccr.support_id");
		writer.removeProperty("ccr.country_code");
	}
	
	protected abstract String getAttemptedRegistrationMethod();
	
	protected abstract void validatePrincipal(EndPoint repeater_endpoint,
			NetworkConfiguration networkConfig)
			throws NetworkException;
}
