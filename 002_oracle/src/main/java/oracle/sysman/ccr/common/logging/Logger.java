package oracle.sysman.ccr.common.logging;

import org.apache.log4j.LogManager;

/**
 * The collector's logger: a thin front over a log4j logger named after the class.
 */
public class Logger
{
  private final org.apache.log4j.Logger m_logger;

  private Logger(Class clazz)
  {
    m_logger = org.apache.log4j.Logger.getLogger(clazz);
  }

  public static Logger getInstance(Class clazz)
  {
    return new Logger(clazz);
  }

  /**
   * @return true when log4j has been configured, that is the root logger has an appender
   */
  public static boolean isLoggingConfigured()
  {
    return LogManager.getRootLogger().getAllAppenders().hasMoreElements();
  }

  public boolean isDebugEnabled()
  {
    return m_logger.isDebugEnabled();
  }

  public void debug(String message)
  {
    m_logger.debug(message);
  }

  public void error(Object message)
  {
    m_logger.error(message);
  }
}
