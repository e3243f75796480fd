package oracle.sysman.ccr.diagnostic.common.exception.diagpkg;

import oracle.sysman.ccr.common.exception.CCRException;

/**
 * Thrown when the diagnostic package is not a regular file.
 */
public class InvalidPackageException extends CCRException
{
    public InvalidPackageException(String message)
    {
        super(message);
    }
}
