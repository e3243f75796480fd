package oracle.sysman.ccr.common.exception;

/**
 * Thrown when the service request is not known to the server.
 */
public class InvalidSRException extends CCRException
{
    public InvalidSRException(String message)
    {
        super(message);
    }
}
