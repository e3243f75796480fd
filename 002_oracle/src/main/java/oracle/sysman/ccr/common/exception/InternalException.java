package oracle.sysman.ccr.common.exception;

/**
 * Thrown on an internal failure.
 */
public class InternalException extends CCRException
{
    public InternalException(String message)
    {
        super(message);
    }
}
