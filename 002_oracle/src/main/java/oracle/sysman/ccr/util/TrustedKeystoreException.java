package oracle.sysman.ccr.util;

/**
 * Thrown when the trusted keystore cannot be found or loaded.
 */
public class TrustedKeystoreException extends Exception
{
    public TrustedKeystoreException(String message)
    {
        super(message);
    }

    public TrustedKeystoreException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
