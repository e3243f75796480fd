package oracle.sysman.ccr.diagnostic.common.exception.diagstate;

import oracle.sysman.ccr.common.exception.CCRException;

/**
 * Thrown when the upload state cannot be created.
 */
public class StateCreationException extends CCRException
{
    public StateCreationException(String message)
    {
        super(message);
    }
}
