package oracle.sysman.ccr.netmgr;

public class SSLInitializationException extends oracle.sysman.ccr.common.network.SSLInitializationException
{
  public SSLInitializationException(String message, Throwable cause)
  {
    super(message, cause);
  }

  /**
   * The network manager's form of a TLS set-up failure of the common network layer.
   */
  public static SSLInitializationException rethrownSSLInitializationException(
    oracle.sysman.ccr.common.network.SSLInitializationException e)
  {
    return new SSLInitializationException(e.getMessage(), e.getCause());
  }
}
