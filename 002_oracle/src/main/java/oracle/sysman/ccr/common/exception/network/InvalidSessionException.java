package oracle.sysman.ccr.common.exception.network;

import oracle.sysman.ccr.common.exception.CCRException;

/**
 * Thrown when the server does not know the session.
 */
public class InvalidSessionException extends CCRException
{
    public InvalidSessionException(String message)
    {
        super(message);
    }
}
