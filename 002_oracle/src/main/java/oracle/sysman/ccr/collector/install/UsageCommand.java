/*
 * Prints the usage text by fetching eighteen messages, USAGE_01 through USAGE_18, from the
 * ConfigResponse message bundle in a fixed order and handing each one to an inherited display
 * helper.
 */
package oracle.sysman.ccr.collector.install;

import oracle.sysman.ccr.ocmSDK.common.MessageBundle;

/**
 * UsageCommand.java : The usage command prints usage information to the terminal
 *
 */
class UsageCommand extends ConfigResponseCommand
{
    /**
     * Loaded once for the class from the same ConfigResponse bundle name that ResponseFile uses
     * for its error messages.
     */
    private final static MessageBundle s_msgBundle =
                   MessageBundle.getInstance("oracle.sysman.ccr.collector.install.ConfigResponse");

    /**
     * Takes no arguments and keeps no per-instance state, unlike ImportResponseCommand, which
     * stores a response file name.
     */
    UsageCommand()
    {
    }

    public void execute()
               throws ConfigCommandException
    {
        // The order of these calls is the order of the printed usage, so a new message ID must be
        // added here in the position where it should appear.
        displayWrappedLines(s_msgBundle.getMessage(ConfigResponseMsgID.USAGE_01, false));
        // USAGE_02 is the only message passed to displayLine instead of displayWrappedLines.
        displayLine(s_msgBundle.getMessage(ConfigResponseMsgID.USAGE_02, false));
        displayWrappedLines(s_msgBundle.getMessage(ConfigResponseMsgID.USAGE_03, false));
        displayWrappedLines(s_msgBundle.getMessage(ConfigResponseMsgID.USAGE_04, false));
        displayWrappedLines(s_msgBundle.getMessage(ConfigResponseMsgID.USAGE_05, false));
        displayWrappedLines(s_msgBundle.getMessage(ConfigResponseMsgID.USAGE_06, false));
        displayWrappedLines(s_msgBundle.getMessage(ConfigResponseMsgID.USAGE_07, false));
        displayWrappedLines(s_msgBundle.getMessage(ConfigResponseMsgID.USAGE_08, false));
        displayWrappedLines(s_msgBundle.getMessage(ConfigResponseMsgID.USAGE_09, false));
        displayWrappedLines(s_msgBundle.getMessage(ConfigResponseMsgID.USAGE_10, false));
        displayWrappedLines(s_msgBundle.getMessage(ConfigResponseMsgID.USAGE_11, false));
        displayWrappedLines(s_msgBundle.getMessage(ConfigResponseMsgID.USAGE_12, false));
        displayWrappedLines(s_msgBundle.getMessage(ConfigResponseMsgID.USAGE_13, false));
        displayWrappedLines(s_msgBundle.getMessage(ConfigResponseMsgID.USAGE_14, false));
        displayWrappedLines(s_msgBundle.getMessage(ConfigResponseMsgID.USAGE_15, false));
        displayWrappedLines(s_msgBundle.getMessage(ConfigResponseMsgID.USAGE_16, false));
        displayWrappedLines(s_msgBundle.getMessage(ConfigResponseMsgID.USAGE_17, false));
        displayWrappedLines(s_msgBundle.getMessage(ConfigResponseMsgID.USAGE_18, false));
    }
}
