/*
 * Signals that a component's jar, manifest or attributes cannot be accepted; both constructors
 * pass straight to CCRException, and InvalidComponentVersionException extends it, so catching this
 * also catches version errors.
 */
package oracle.sysman.ccr.ocmSDK.component;

import oracle.sysman.ccr.common.exception.CCRException;

/**
 * @internal
 */
public class InvalidComponentException extends CCRException
{

	/**
	 * Default constructor.
	 * 
	 * @see oracle.sysman.ccr.common.exception.CCRException#CCRException(java.lang.String)
	 */
	public InvalidComponentException(String message)
	{
		super(message);
	}
	
	/**
	 * Default constructor.
	 * 
	 * @see oracle.sysman.ccr.common.exception.CCRException#CCRException(java.lang.String,java.lang.Throwable)
	 */
	public InvalidComponentException(String message, Throwable cause)
	{
		super(message, cause);
	}

}
