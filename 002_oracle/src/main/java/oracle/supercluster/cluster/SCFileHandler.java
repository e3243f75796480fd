package oracle.supercluster.cluster;

import java.io.File;
import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.LogManager;
import java.util.logging.LogRecord;

import oracle.ops.mgmt.trace.Trace;
import oracle.supercluster.impl.cluster.ClusterFactoryImpl;

/**
 * A handler for writing formatted records to rotating log files in a
 * log directory. It wraps a FileHandler and uses a SCMessageFormatter
 * unless another formatter is configured.
 * The properties are read from the LogManager configuration, first as
 * <code><i>package</i>.SCFileHandler.<i>comp</i>.<i>prop</i></code> and then
 * as <code><i>package</i>.SCFileHandler.<i>prop</i></code>, where
 * <code><i>comp</i></code> is the last part of the system property
 * <code>oracle.supercluster.cluster.server</code> (default: <code>eonsd</code>):
 * <ul>
 * <li><code>basename</code>: the file name pattern inside the log directory
 *   (default: <code><i>comp</i>_%g.log</code>).</li>
 * <li><code>limit</code>: the maximum size of a log file (default: 10MB).</li>
 * <li><code>count</code>: the number of log files (default: 3).</li>
 * <li><code>append</code>: whether to append to existing log files
 *   (default: false).</li>
 * <li><code>tracing</code>: whether tracing should be enabled, used when the
 *   system property <code>TRACING.ENABLED</code> is not true
 *   (default: false).</li>
 * <li><code>tracing.level</code>: the trace level, used when the system
 *   property <code>TRACING.LEVEL</code> is not set (default: 1).</li>
 * </ul>
 * <p>Specifying customized formatters
 *
 * In addition a system property <code><i>package</i>.SCFileHandler.formatter</code>
 * can name a further system property which specifies the formatter class to use.
 * This must be set at initialization time to affect logging.
 *
 * @see java.util.logging.Logger
 * @see java.util.logging.FileHandler
 */

public class SCFileHandler extends Handler
{
    /**
     * The default log file size in bytes.
     */
    public static final int DEFAULT_LOG_FILE_SIZE = 10 * 1024 * 1024;

    /**
     * The default number of log files to use.
     */
    public static final int DEFAULT_NUM_LOG_FILES = 3;

    /** Property name for base name of rotating log files. */
    private static final String BASENAME_PROPNAME = "basename";
    /** Property name for max filesize of rotating log files. */
    private static final String LIMIT_PROPNAME = "limit";
    /** Property name for number of rotating log files. */
    private static final String COUNT_PROPNAME = "count";
    /** Property name whether to append to existing rotating log files. */
    private static final String APPEND_PROPNAME = "append";
    /** Property name for obtaining the server application name. */
    private static final String SERVER_PROPNAME = "oracle.supercluster.cluster.server";
    /** This class's name. */
    private static final String THIS_CLASSPATH = SCFileHandler.class.getName();
    /** Property name for whether tracing is to be enabled. */
    private static final String TRACING_PROPNAME = "tracing";
    /** Property name for specifying the tracing level. */
    private static final String TRACING_LEVEL_PROPNAME = "tracing.level";
    
    /**
     * Property key to obtain the Formatter to be used with
     * log messages. If this Property is not defined, the
     * default SCMessageFormatter implementation will be
     * used.
     */
     private static final String LOG_FORMATTER =  "oracle.supercluster.cluster.SCFileHandler.formatter";

    /** The actual FileHandler. */
    private FileHandler m_fileHandler;

    /** The log directory location. */
    private String m_logDir;
        
    /**
     * Obtains a Formatter to format log messages. 
     * @param fmname name of the system property holding the Formatter class
     * @return the Formatter, or null if it could not be loaded
     */    
    private Formatter getFormatter(String fmname)
    {
        String formatterClass = System.getProperty(fmname);
        Formatter ft = null;
        try
        {    
        	if (formatterClass == null) return null;
            Class clz = ClassLoader.getSystemClassLoader().loadClass(formatterClass);
            ft = ((Formatter) clz.newInstance());
            return ft;
        }
        catch(Exception ex)
        {   
        	Trace.out("error in loading logging formatter class: " + ex.toString());
            return null;
        }
    }
    /**
     * Construct a default SCFileHandler. This will be configured
     * entirely from the <code>SCFileHandler.basename</code>,
     * <code>SCFileHandler.limit</code>, <code>SCFileHandler.count</code>
     * and <code>SCFileHandler.append</code> properties. If any of these
     * properties is not defined for the component, then it is searched for
     * as a global property. The log directory as obtained from the
     * <code>ClusterFactoryImpl</code> is used.
     *
     * @exception IOException if there are IO problems opening the files.
     * @exception SecurityException if a security manager exists and if
     *             the caller does not have LoggingPermission("control").
     */
    public SCFileHandler() throws IOException, SecurityException
    {
        String logDir = "";
        try
        {
            logDir = ClusterFactoryImpl.getInstance().getLogDirectory();
        }
        catch(Exception ex)
        {
        }
        this.m_logDir = logDir;
        setup();
    }

    /**
     * Construct a default SCFileHandler with the specified directory.
     *
     * @param logDir the directory to use for log files
     * @exception IOException if there are IO problems opening the files.
     * @exception SecurityException if a security manager exists and if
     *             the caller does not have LoggingPermission("control").
     * @exception NullPointerException if logDir is <code>null</code>.
     */

    public SCFileHandler(final String logDir)
    throws IOException, SecurityException
    {
        this.m_logDir = logDir;
        setup();
    }

    /**
     * Final initialization process common to the different constructors.
     */
    private void setup() throws IOException, SecurityException
    {
        String name = System.getProperty(SERVER_PROPNAME);
        if (name == null)
        {
            name = "eonsd";
        }
        else
        {
            int index = name.lastIndexOf('.');
            if (index > 0)
                name = name.substring(index + 1);
        }

        final LogManager lmgr = LogManager.getLogManager();
        final String className = SCFileHandler.class.getName();
        String pattern = lmgr.getProperty(className + '.'
                + name + '.' + BASENAME_PROPNAME);
        if (pattern == null)
            pattern = lmgr.getProperty(className + '.' + BASENAME_PROPNAME);
        if (pattern == null)
            pattern = name + "_%g.log";

        pattern = getPattern(pattern);        
        int limit = getInt(lmgr, name, LIMIT_PROPNAME, DEFAULT_LOG_FILE_SIZE);
        int count = getInt(lmgr, name, COUNT_PROPNAME, DEFAULT_NUM_LOG_FILES);
        boolean append = getBool(lmgr, name, APPEND_PROPNAME);

        boolean tracingOn = Boolean.getBoolean("TRACING.ENABLED");
        if (!tracingOn)
            tracingOn = getBool(lmgr, name, TRACING_PROPNAME);        
        int tracingLvl = -1;
        try
        {
            tracingLvl = Integer.parseInt(System.getProperty("TRACING.LEVEL", "-1"));
        }
        catch (NumberFormatException nfe)
        {
        }
        if (tracingLvl == -1)
            tracingLvl = getInt(lmgr, name, TRACING_LEVEL_PROPNAME, 1);
        if(tracingOn)
        {
            String traceFile = pattern;
            int index = traceFile.lastIndexOf(File.separator);
            if (index > 0)
                traceFile = pattern.substring(0, index)  + File.separator + name + ".trc";
            Trace.out("trace file is " + traceFile);
            Trace.setMaxLogOutputSize(limit / 1024 * 1024);
            Trace.setMaxLogOutputFiles(count);
            Trace.traceEnabled(tracingOn);
            Trace.setTraceLevel(tracingLvl);
            boolean succ = Trace.configure(true, true, true, true, traceFile, true);
            Trace.out("trace configure status=" + succ);
        }
        
        m_fileHandler = new FileHandler(pattern, limit, count, append);  
        
        Formatter formatter = null;
        String formatterName = System.getProperty(LOG_FORMATTER);
        if (formatterName != null)
        	formatter =  getFormatter(formatterName);      
        if (formatter == null)
        	formatter = new SCMessageFormatter();
        m_fileHandler.setFormatter(formatter);	
        
    }

    /* (non-Javadoc)
     * @see java.util.logging.Handler#close()
     */
    public void close() throws SecurityException
    {
        this.m_fileHandler.close();
    }

    /* (non-Javadoc)
     * @see java.util.logging.Handler#flush()
     */
    public void flush()
    {
        this.m_fileHandler.flush();
    }

    /* (non-Javadoc)
     * @see java.util.logging.Handler#publish(java.util.logging.LogRecord)
     */
    public void publish(LogRecord record)
    {
        this.m_fileHandler.publish(record);
    }

    /**
     * Look for an integer property with given name and return default
     * value if not found.
     */
    private int getInt(final LogManager lmgr, final String compName,
            final String prop, final int defaultValue)
    {
        final String className = SCFileHandler.class.getName();
        String intStr = lmgr.getProperty(className + '.'
                + compName + '.' + prop);
        if (intStr == null)
            intStr = lmgr.getProperty(className + '.' + prop);
        Trace.out("intStr=" + intStr);
        if (intStr == null)
            return defaultValue;
        try
        {
            return Integer.parseInt(intStr.trim());
        }
        catch (NumberFormatException nfe)
        {
            return defaultValue;
        }
    }

    /**
     * Look for a boolean property with given name and return false if
     * not found.
     */
    private boolean getBool(final LogManager lmgr, final String compName,
            final String prop)
    {
        final String className = SCFileHandler.class.getName();
        String boolStr = lmgr.getProperty(className + '.'
                + compName + '.' + prop);
        if (boolStr == null)
            boolStr = lmgr.getProperty(className + '.' + prop);
        Trace.out("boolStr=" + boolStr);
         return Boolean.parseBoolean(boolStr);
    }

    /**
     * Get the pattern to use for the log file(s) by prefixing the given
     * patternSuffix with the absolute log directory, creating the directory
     * if it does not exist.
     */
    private String getPattern(final String patternSuffix)
    {
        String fsep = File.separator;
        final File logDir = new File(this.m_logDir);
        if (!logDir.exists())
        {
            boolean status = logDir.mkdirs();
            Trace.out("Create log directory status:" + status);
        }
        String pattern = logDir.getAbsolutePath() + fsep + patternSuffix;
        Trace.out("pattern string=" + pattern);
        return pattern;
    }
}
