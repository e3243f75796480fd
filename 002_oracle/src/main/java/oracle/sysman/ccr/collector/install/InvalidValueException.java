/*
 * Input-reading error reported with the unexpected-failure exit code.
 */
package oracle.sysman.ccr.collector.install;

class InvalidValueException extends ConfigCommandException
{
    InvalidValueException()
    {
        super(ConfigResponseMsgID.ERR_READING_INPUT, UNEXPECTED_FAILURE);
    }
}
