package oracle.sysman.ccr.ocmSDK.component;

import oracle.sysman.ccr.common.exception.CCRException;

/**
 * Class used to flag that verification of a {@link Component} failed
 */
public class ComponentVerificationException extends CCRException
{

	/**
	 * Default constructor.
	 * 
	 * @see oracle.sysman.ccr.common.exception.CCRException#CCRException(java.lang.String)
	 */
	public ComponentVerificationException(String message)
	{
		super(message);
	}
	
	/**
	 * Default constructor.
	 * 
	 * @see oracle.sysman.ccr.common.exception.CCRException#CCRException(java.lang.String,java.lang.Throwable)
	 */
	public ComponentVerificationException(String message, Throwable cause)
	{
		super(message, cause);
	}

}
