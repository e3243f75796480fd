package oracle.sysman.ccr.collector.install;

import java.io.Console;
import java.io.EOFException;
import java.io.IOException;
import java.io.PrintStream;
import java.util.HashMap;

import oracle.sysman.ccr.ocmSDK.common.MessageBundle;
import oracle.sysman.ccr.util.SecurePrompter;

/**
 * A command of the response file tool, with the qualifiers of its command line
 * and the terminal input and output the commands share.
 */
abstract class ConfigResponseCommand
{
    static PrintStream Stdout = System.out;
    static PrintStream Stderr = System.err;

    static MessageBundle s_msgBundle =
      MessageBundle.getInstance("oracle.sysman.ccr.collector.install.ConfigResponse");

    private static final int WRAP_COLUMNS = 79;

    private HashMap m_qualifiers = new HashMap();

    ConfigResponseCommand()
    {
    }

    abstract void execute() throws ConfigCommandException;

    boolean displayBanner()
    {
        return !qualifierSet(ConfigResponse.SILENT_QUAL);
    }

    void setQualifiers(HashMap qualifiers)
    {
        m_qualifiers = qualifiers;
    }

    boolean qualifierSet(String qualifier)
    {
        return m_qualifiers.get(qualifier) != null;
    }

    Object getQualifier(String qualifier)
    {
        return m_qualifiers.get(qualifier);
    }

    /**
     * Shows the prompt and reads one line of standard input.
     * @throws EOFException at the end of the input
     */
    String promptForInput(String prompt) throws IOException
    {
        Console console = System.console();
        String line;
        if (console != null)
        {
            line = console.readLine("%s ", prompt);
        }
        else
        {
            char[] answer = SecurePrompter.readResponse(prompt + " ");
            line = (answer == null ? null : new String(answer));
        }
        if (line == null)
        {
            throw new EOFException();
        }
        return line;
    }

    static void displayLine(String line)
    {
        Stdout.println(line);
    }

    static void displayWrappedLines()
    {
        Stdout.println();
    }

    /**
     * Prints the text in lines of at most 79 columns, broken between words.
     */
    static void displayWrappedLines(String text)
    {
        StringBuffer line = new StringBuffer();
        String[] words = text.split(" ");
        for (int i = 0; i < words.length; i++)
        {
            if (line.length() > 0 && line.length() + 1 + words[i].length() > WRAP_COLUMNS)
            {
                Stdout.println(line);
                line.setLength(0);
            }
            if (line.length() > 0)
            {
                line.append(' ');
            }
            line.append(words[i]);
        }
        Stdout.println(line);
    }
}
