/*
 * Reports a corrupt response file by name, with its own CORRUPT_RESPONSE_FILE exit code rather
 * than the generic one.
 */
package oracle.sysman.ccr.collector.install;

class CorruptResponseFileException extends ConfigCommandException
{
    CorruptResponseFileException(String strFileName)
    {
        super(ConfigResponseMsgID.ERR_CORRUPT_RESPONSE_FILE, new Object[] {strFileName}, CORRUPT_RESPONSE_FILE);
    }
}
