package oracle.sysman.ccr.diagnostic.common.exception.diagstate;

import oracle.sysman.ccr.common.exception.CCRException;

/**
 * Thrown when a recorded upload state cannot be read back.
 */
public class InvalidStateException extends CCRException
{
    public InvalidStateException(String message)
    {
        super(message);
    }
}
