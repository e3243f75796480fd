package oracle.sysman.ccr.ocmSDK.component;

/**
 * Invalid Component Version Exception
 */
public class InvalidComponentVersionException extends InvalidComponentException
{

	/**
	 * Default constructor.
	 * 
	 * @see oracle.sysman.ccr.common.exception.CCRException#CCRException(java.lang.String)
	 */
	public InvalidComponentVersionException(String message)
	{
		super(message);
	}
	
	/**
	 * Default constructor.
	 * 
	 * @see oracle.sysman.ccr.common.exception.CCRException#CCRException(java.lang.String,java.lang.Throwable)
	 */
	public InvalidComponentVersionException(String message, Throwable cause)
	{
		super(message, cause);
	}

}
