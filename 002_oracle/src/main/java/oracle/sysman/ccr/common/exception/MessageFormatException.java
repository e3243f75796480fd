package oracle.sysman.ccr.common.exception;

/**
 * Thrown when the server cannot read the request sent.
 */
public class MessageFormatException extends CCRException
{
    public MessageFormatException(String message)
    {
        super(message);
    }
}
