package oracle.sysman.ccr.common.exception;

/**
 * Thrown when no usable endpoint is found.
 */
public class InvalidEndPointException extends CCRException
{
    public InvalidEndPointException(String message)
    {
        super(message);
    }
}
