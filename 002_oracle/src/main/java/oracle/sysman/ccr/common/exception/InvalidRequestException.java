package oracle.sysman.ccr.common.exception;

/**
 * Thrown when a request is not valid now, e.g. while another upload runs.
 */
public class InvalidRequestException extends CCRException
{
    public InvalidRequestException(String message)
    {
        super(message);
    }
}
