package oracle.sysman.ccr.collector.install;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

import oracle.sysman.ccr.ocmSDK.common.Config;
import oracle.sysman.ccr.ocmSDK.websvc.OCMConfig;

/**
 * ImportResponseCommand
 *
 * This command is used to convert the existing local configuration 
 * into a response file
 *
 */
class ImportResponseCommand extends ConfigResponseCommand
{
	/*****************************************************************************
	*  CLASS PRIVATE DATA                                                       *
	*                                                                           *
	* All class private data should be declared in this section.                *
	*****************************************************************************/
	private String m_responseFileName;
	
	/*****************************************************************************
	*  CLASS PRIVATE CONSTANTS                                                  *
	*                                                                           *
	* All class private constants should be declared in this section.           *
	*****************************************************************************/
	private static final String OCM_ROOT = "OCM_ROOT";
	private static final String ORACLE_CONFIG_HOME = "ORACLE_CONFIG_HOME";
	
	/*****************************************************************************
	*  CONSTRUCTORS AND METHODS                                                 *
	*                                                                           *
	* This section contains the class' constructors and methods.  When the       *
	* class has data, the methods should be listed alphabetically.              *
	*****************************************************************************/
	ImportResponseCommand(String fileName)
	{
		super();
		
	m_responseFileName = fileName;
	}
	
	void execute()
			throws ConfigCommandException
	{		
	// Get OCM_ROOT
		String strOCMRoot = System.getProperty(OCM_ROOT);
		
		File ocm_root = new File(strOCMRoot);
		
	// The configuration root is the parent of OCM_ROOT
		String strUCXRoot = ocm_root.getParent();
		
	// If run from an Oracle Home, ensure to retrieve configuration data from 
	// ORACLE_CONFIG_HOME
		String strORACLE_CONFIG_HOME = System.getProperty(ORACLE_CONFIG_HOME);
		
	// Load the existing configuration properties for import
		Properties props = null;
		
		try
		{
			Config config = (Config) OCMConfig.getInstance(strUCXRoot, 
					strORACLE_CONFIG_HOME,
					true);

			props = config.getProperties();
		}
		catch (Exception e)
		{
			throw new ConfigReadException(e.getMessage());
		}

	// Extract relevant collector properties for response
		String strMetaLinkID = props.getProperty("ccr.metalink_id");
		String strSupportID = props.getProperty("ccr.support_id");
		String strRegCipherText = props.getProperty("ccr.registration_ct");
		String strMetaLinkEmail = props.getProperty("ccr.metalink_email.address");
		
		OCMRegistrationPrincipal principal;
		
	// CSI?
		if (!(strSupportID == null || strSupportID.length() == 0))
		{
			principal = 
				new MetaLinkCSIPrincipal(strMetaLinkID, 
					strSupportID,
					strRegCipherText);
		}
	// Email defined?
		else if (!(strMetaLinkEmail == null || strMetaLinkEmail.length() == 0))
		{
		// No cipher text, etc.
			if (strRegCipherText == null)
				principal = 
					new AnonymousMailRegistrationPrincipal(strMetaLinkEmail);
			else
			{
				principal =
					new MetaLinkEmailPrincipal(strMetaLinkEmail, 
					new byte[0], 
					strRegCipherText);
			}
		}
	// Anonymous
		else
			principal = new AnonymousRegistrationPrincipal();
		
		try
		{
		// License from Read-Only configuration is implicitly accepted
			CreateResponseCommand.createResponseFile(m_responseFileName,
					new LicenseAgreement(true),
					new NetworkConfiguration(props),
					principal);
		}
		catch (IOException ioe)
		{
			throw new ConfigWriteException(ioe.getMessage());
		}
	}
}
