/*
 * A checked network failure; the second constructor also keeps the cause.
 */
package oracle.sysman.ccr.common.network;

public class NetworkException extends Exception
{
  public NetworkException(String message)
  {
    super(message);
  }

  public NetworkException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
