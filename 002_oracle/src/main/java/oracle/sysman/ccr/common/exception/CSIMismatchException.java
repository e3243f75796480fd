package oracle.sysman.ccr.common.exception;

/**
 * Thrown when the service request does not belong to the user's support identifier.
 */
public class CSIMismatchException extends CCRException
{
    public CSIMismatchException(String message)
    {
        super(message);
    }
}
