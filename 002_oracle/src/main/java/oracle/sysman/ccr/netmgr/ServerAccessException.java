package oracle.sysman.ccr.netmgr;

/**
 * Thrown when the server answers a request with an HTTP error status.
 */
public class ServerAccessException extends NetworkException
{
  public ServerAccessException(String message) {
    super(message);
  }
}
