package oracle.resourcediscovery;

import java.io.PrintStream;

/**
 * Handles tracing
 */
public class Tracing {

  /** Set default trace level to errors only */
  private static TraceLevels traceLevel = TraceLevels.ERRORS_ONLY;

  /** Contains a reference to the API context */
  private static  ResourceDiscovery resourceDiscovery = null;

  /** Contains a reference to the output stream to receive traced messages */
  private static PrintStream traceStream = null;

  /**
   * The initial trace level is ERRORS_ONLY. To activate trace output,
   * use this method to set up the desired trace level.
   * @param resourceDiscovery The initialized context of the API.
   * @param outputStream The stream to which trace information is
   * written; if null, messages are passed to the API context.
   * @param traceLevel The trace level value to use.
   * @return The new trace level setting after the change.
   * @throws ResourceDiscoveryException
   */
  public static TraceLevels initialize(final ResourceDiscovery resourceDiscovery,
      final PrintStream outputStream, final TraceLevels traceLevel  )
          throws ResourceDiscoveryException {

    Tracing.resourceDiscovery = resourceDiscovery;
    Tracing.traceLevel = traceLevel;
    Tracing.traceStream = outputStream;

    return(Tracing.traceLevel);
  }

  /**
   * Trace a message with the calling method information to the output stream.
   * @param traceLevel The lowest trace level at which this message should
   *   be emitted.
   * @param message The message text to trace.
   */
  public static void trace( final TraceLevels traceLevel, final String message)
     {

    if ( Tracing.traceLevel
                        .compareTo(traceLevel) < 0) return;

    final Throwable refToCalledMethod = new Throwable();

    final StackTraceElement[] ste = refToCalledMethod.getStackTrace();

    String trace;
    if ( ste.length >= 2) {
      final StackTraceElement CALLER_TRACE = ste[1];

      final StringBuffer callerTrace = new StringBuffer(message.length());
      final String CALLING_CLASS = CALLER_TRACE.getClassName();
      final String CALLING_FUNCTION = CALLER_TRACE.getMethodName();

      callerTrace.append(CALLING_CLASS).append("::")
      .append(CALLING_FUNCTION).append(": ");
      callerTrace.append(message);
      trace = callerTrace.toString();
    } else {
      trace = message;
    }

    if (traceStream == null) {
      if (resourceDiscovery != null) {
        resourceDiscovery.trace(traceLevel, trace);
      }
    } else {
      traceStream.println(trace);
      traceStream.flush();
      System.gc();
    }
  }

  /**
   * Returns the current trace level.
   * @return The current Trace level
   */
  public static TraceLevels getTraceLevel( ) {

    return(Tracing.traceLevel);
  }

  public static void terminate( ) {

    Tracing.resourceDiscovery = null;
    Tracing.traceStream = null;
  }

}
