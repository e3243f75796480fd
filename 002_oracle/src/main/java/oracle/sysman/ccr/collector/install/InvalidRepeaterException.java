package oracle.sysman.ccr.collector.install;

import oracle.sysman.ccr.ocmSDK.common.ResourceID;

/**
 * InvalidRepeaterException
 *
 * This exception escalates during the configuration file process and the user 
 * has the opportunity to use an alternative Repeater.
 *
 */
public class InvalidRepeaterException extends ConnectionException
{
	/*****************************************************************************
	*  CONSTRUCTORS AND METHODS                                                 *
	*                                                                           *
	*  All non-default constructors form the public interface to the class.      *
	*  When the class has data, the methods should be listed alphabetically.    *
	*****************************************************************************/
	InvalidRepeaterException(ResourceID errMsgID)
	{
		super(errMsgID);
	}
	
	InvalidRepeaterException(ResourceID errMsgID, Object[] objs)
	{
		super(errMsgID, objs);
	}
}
