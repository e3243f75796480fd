package oracle.sysman.ccr.common.exception.network;

/**
 * A server answer that cannot be read.
 */
public class InvalidResponseException extends Exception
{
  public InvalidResponseException(String message)
  {
    super(message);
  }
}
