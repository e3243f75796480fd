package oracle.sysman.ccr.diagnostic.common.exception;

import oracle.sysman.ccr.common.exception.CCRException;

/**
 * Thrown when an upload of the same package is already in progress.
 */
public class DuplicateUploadException extends CCRException
{
    public DuplicateUploadException(String message)
    {
        super(message);
    }
}
