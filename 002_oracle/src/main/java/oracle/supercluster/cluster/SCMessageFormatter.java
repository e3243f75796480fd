/*
 * Formats each log record as one line: bracketed thread name, timestamp and source class.method,
 * then the message and the line separator. SCFileHandler installs it when no other formatter
 * loads.
 */
package oracle.supercluster.cluster;

import java.text.SimpleDateFormat;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * Custom Formatter for logging supercluster related messages.
 *
 */
public class SCMessageFormatter extends Formatter
{
    private static final SimpleDateFormat s_sdf =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
    /**
     * Falls back to "\n" when line.separator is not set.
     */
    private static final String s_newLine =
            System.getProperty("line.separator", "\n");

    public SCMessageFormatter()
    {
        super();
    }

    /* (non-Javadoc)
     * @see java.util.logging.Formatter#format(java.util.logging.LogRecord)
     */
    public String format(LogRecord logRecord)
    {
        StringBuilder sb = new StringBuilder();
        sb.append('[').append(Thread.currentThread().getName()).append("] ");
        sb.append('[').append(s_sdf.format(logRecord.getMillis())).append("] ");
        sb.append('[').append(logRecord.getSourceClassName()).append('.');
        sb.append(logRecord.getSourceMethodName()).append("]  ");
        // Appends the raw message, so {0}-style parameters are left unreplaced.
        sb.append(logRecord.getMessage());
        sb.append(s_newLine);
        return sb.toString();
    }
}
