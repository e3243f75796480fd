/*
 * Defines the exit codes that main hands to System.exit: zero for success and a distinct nonzero
 * value for each kind of failure.
 */
package oracle.sysman.ccr.collector.install;

public interface ConfigResponseExitConsts
{
    static final int SUCCESS = 0;
    static final int PREREQ_FAILURE = 1;
    static final int INVALID_USAGE = 3;
    static final int MISSING_QUAL_VALUE = 7;
    static final int CONNECT_FAILURE = 9;
    static final int DISCONNECTED_MODE = 10;
    static final int UNEXPECTED_FAILURE = 11;
    public static final int LICENSE_DECLINED = 12;
    public static final int CORRUPT_RESPONSE_FILE = 14;
}
