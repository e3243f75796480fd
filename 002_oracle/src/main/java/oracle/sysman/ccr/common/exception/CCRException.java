package oracle.sysman.ccr.common.exception;

/**
 * Base class of the collector's checked exceptions; the cause is handed to the superclass.
 */
public class CCRException extends Exception
{
    public CCRException(String message)
    {
        super(message);
    }

    public CCRException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
