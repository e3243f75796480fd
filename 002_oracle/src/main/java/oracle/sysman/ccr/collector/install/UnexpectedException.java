/*
 * Wraps the reason for an unexpected failure as the single argument of the generic error message.
 */
package oracle.sysman.ccr.collector.install;

class UnexpectedException extends ConfigCommandException
{
    UnexpectedException(String reason)
    {
        super(ConfigResponseMsgID.UNEXPECTED_ERR, new Object[] {reason}, UNEXPECTED_FAILURE);
    }
}
