package oracle.sysman.ccr.ocmSDK.component;

import oracle.sysman.ccr.common.exception.CCRException;

/**
 * Class used to flag problems with the state of the {@link Component}
 */
public class ComponentStateException extends CCRException
{

	/**
	 * Default constructor.
	 * 
	 * @see oracle.sysman.ccr.common.exception.CCRException#CCRException(java.lang.String)
	 */
	public ComponentStateException(String message)
	{
		super(message);
	}
	
	/**
	 * Default constructor.
	 * 
	 * @see oracle.sysman.ccr.common.exception.CCRException#CCRException(java.lang.String,java.lang.Throwable)
	 */
	public ComponentStateException(String message, Throwable cause)
	{
		super(message, cause);
	}

}
