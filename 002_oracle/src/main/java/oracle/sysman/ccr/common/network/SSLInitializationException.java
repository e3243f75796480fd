/*
 * A checked exception for a TLS set-up that failed, keeping its message and its cause.
 */
package oracle.sysman.ccr.common.network;

public class SSLInitializationException extends Exception
{
  public SSLInitializationException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
