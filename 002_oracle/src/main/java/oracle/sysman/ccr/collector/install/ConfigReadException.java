/*
 * Configuration read failure, reported with the reason text and the unexpected-failure exit code.
 */
package oracle.sysman.ccr.collector.install;

class ConfigReadException extends ConfigCommandException
{
    ConfigReadException(String reason)
    {
        super(ConfigResponseMsgID.ERR_CONFIG_READERR, new Object[] {reason}, UNEXPECTED_FAILURE);
    }
}
