package oracle.sysman.ccr.netmgr;

/**
 * Thrown when an upload session timed out again after its timeout reached the limit.
 */
public class SessionTimeoutLimitException extends NetworkException
{
  public SessionTimeoutLimitException(String message) {
    super(message);
  }
}
