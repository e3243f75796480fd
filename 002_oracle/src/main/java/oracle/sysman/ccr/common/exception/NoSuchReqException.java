package oracle.sysman.ccr.common.exception;

/**
 * Thrown when the server holds no request to restart.
 */
public class NoSuchReqException extends CCRException
{
    public NoSuchReqException(String message)
    {
        super(message);
    }
}
