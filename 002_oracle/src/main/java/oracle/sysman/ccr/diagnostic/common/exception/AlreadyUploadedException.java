package oracle.sysman.ccr.diagnostic.common.exception;

import oracle.sysman.ccr.common.exception.CCRException;

/**
 * Thrown when the package has already been uploaded for the service request.
 */
public class AlreadyUploadedException extends CCRException
{
    public AlreadyUploadedException(String message)
    {
        super(message);
    }
}
