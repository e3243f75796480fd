package oracle.sysman.ccr.diagnostic.common.exception.diagstate;

import oracle.sysman.ccr.common.exception.CCRException;

/**
 * Thrown when the upload state cannot be read or written.
 */
public class StateAccessException extends CCRException
{
    public StateAccessException(String message)
    {
        super(message);
    }
}
