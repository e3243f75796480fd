package oracle.sysman.ccr.common.exception;

/**
 * Thrown when a service request number is malformed.
 */
public class SRFormatException extends CCRException
{
    public SRFormatException(String message)
    {
        super(message);
    }
}
