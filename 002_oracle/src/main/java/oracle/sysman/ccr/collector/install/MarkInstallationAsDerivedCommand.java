package oracle.sysman.ccr.collector.install;

import oracle.sysman.ccr.collector.util.UplinkSystemConfigWriter;
import oracle.sysman.ccr.common.ConfigWriter;

/**
 * MarkInstallationAsDerivedCommand
 *
 * This command is used to mark the collectors as installed from a derived 
 * response file
 *
 */
class MarkInstallationAsDerivedCommand extends ConfigResponseCommand
{
	/*****************************************************************************
	*  CONSTRUCTORS AND METHODS                                                 *
	*                                                                           *
	* This section contains the class' constructors and methods.  When the       *
	* class has data, the methods should be listed alphabetically.              *
	*****************************************************************************/
	MarkInstallationAsDerivedCommand()
	{
		super();
	}
	
	void execute()
			throws ConfigCommandException
	{
		try
		{
			ConfigWriter writer = UplinkSystemConfigWriter.getInstance();
			
			writer.setProperty("ccr.derived", "true");
			
			writer.persistProperties();
		}
		catch (Exception e)
		{
			throw new ConfigReadException(e.getMessage());
		}
	}
}
