package oracle.sysman.ccr.common.exception;

/**
 * Thrown when the server refuses the registration key.
 */
public class KeyMismatchException extends CCRException
{
    public KeyMismatchException(String message)
    {
        super(message);
    }
}
