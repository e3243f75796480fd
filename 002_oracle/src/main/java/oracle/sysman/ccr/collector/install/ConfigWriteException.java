/*
 * Configuration write failure, reported with the reason text and the unexpected-failure exit code.
 */
package oracle.sysman.ccr.collector.install;

class ConfigWriteException extends ConfigCommandException
{
    ConfigWriteException(String reason)
    {
        super(ConfigResponseMsgID.ERR_CONFIG_WRITEERR, new Object[] {reason}, UNEXPECTED_FAILURE);
    }
}
