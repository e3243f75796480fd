package oracle.sysman.ccr.common.exception;

/**
 * Thrown when the service request is closed.
 */
public class SRClosedException extends CCRException
{
    public SRClosedException(String message)
    {
        super(message);
    }
}
