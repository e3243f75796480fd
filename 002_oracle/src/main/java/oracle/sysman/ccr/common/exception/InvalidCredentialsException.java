package oracle.sysman.ccr.common.exception;

/**
 * Thrown when the server refuses the user's credentials.
 */
public class InvalidCredentialsException extends CCRException
{
    public InvalidCredentialsException(String message)
    {
        super(message);
    }
}
