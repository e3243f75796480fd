/*
 * Reports a response file that cannot be found, passing file name and reason as message arguments.
 */
package oracle.sysman.ccr.collector.install;

class ResponseNotFoundException extends ConfigCommandException
{
    ResponseNotFoundException(String[] fileAndReason)
    {
        super(ConfigResponseMsgID.OCM_RESPONSE_NOTFOUND, fileAndReason, UNEXPECTED_FAILURE);
    }
}
