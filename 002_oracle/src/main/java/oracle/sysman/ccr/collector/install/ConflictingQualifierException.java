/*
 * Syntax error carrying only the CONFLICTING_QUALIFIER message, with no arguments.
 */
package oracle.sysman.ccr.collector.install;

class ConflictingQualifierException extends SyntaxException
{
    ConflictingQualifierException()
    {
        super(ConfigResponseMsgID.CONFLICTING_QUALIFIER);
    }
}
