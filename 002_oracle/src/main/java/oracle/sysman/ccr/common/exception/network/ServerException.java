package oracle.sysman.ccr.common.exception.network;

import oracle.sysman.ccr.common.exception.CCRException;

/**
 * Thrown when the server reports an error of its own.
 */
public class ServerException extends CCRException
{
    public ServerException(String message)
    {
        super(message);
    }
}
