package oracle.sysman.ccr.common.network;

/**
 * The Java cryptography extension cannot provide the cipher the collector needs.
 */
public class JCEInitializationException extends RuntimeException
{
  public JCEInitializationException(String message)
  {
    super(message);
  }
}
