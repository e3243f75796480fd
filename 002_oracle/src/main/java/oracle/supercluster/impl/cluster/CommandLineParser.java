package oracle.supercluster.impl.cluster;

import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.util.Utils;
import oracle.supercluster.resources.SclcMsgID;

/**
 * CommandLineParser parses the command line arguments of scrctl.
 */

public class CommandLineParser
{
    /**
     * @return m_cmdOpt effective options.
     */
    public CommandOption getCommandOption()
    {
        return m_cmdOpt;
    }

    public enum CommandOption
    {
        Start("start"), Stop("stop"), Status("status"), Help0("help"), Help1("-h"), Help2("?");

        private String m_value;

        /**
         * Private constructor for enumeration.
         *
         * @param val
         *            command option.
         */
        private CommandOption(String val)
        {
            m_value = val;
        }

        /**
         * For display purpose value of arguments.
         *
         * @return String value of arguments.
         */
        public String toString()
        {
            return m_value;
        }

        /**
         * Finds the argument defined by the user from the enumeration.
         *
         * @param val
         *            user defined argument is matched against defined ones.
         * @return CommandOption effective argument.
         * @throws IllegalArgumentException
         *             if command option is invalid.
         */
        public static CommandOption getOption(String val) throws IllegalArgumentException
        {
            for (CommandOption cmdOpt : CommandOption.values())
            {
                if (cmdOpt.toString().equalsIgnoreCase(val))
                {
                    return cmdOpt;
                }
            }

            throw new IllegalArgumentException(MessageBundle.getMessage(SclcMsgID.ILLEGAL_ARG, false,
                new Object[] { val }));
        }

        /**
         *
         * @return start|stop|status
         */
        public static String getSyntaxOptions()
        {
            return Start.toString() + "|" + Stop.toString() + "|" + Status.toString();
        }
    }

    /**
     * Constructor for command line parser. Parses the command line arguments
     * and performs validation.
     *
     * @param args
     *            command line arguments.
     */
    public CommandLineParser(String[] args) throws IllegalArgumentException
    {
        if (args.length == 0)
            throw new IllegalArgumentException(MessageBundle.getMessage(SclcMsgID.NO_ARGS, false, new Object[] { ResourceLiterals.SCRCTL_SCRIPT
                .toString() }));
        if (args.length > 1)
            throw new IllegalArgumentException(Utils.getString(args, ","));
        m_cmdOpt = CommandOption.getOption(args[0]);
    }

    // effective arguments
    private CommandOption m_cmdOpt;
}
