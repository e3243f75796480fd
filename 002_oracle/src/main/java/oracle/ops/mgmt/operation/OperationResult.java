package oracle.ops.mgmt.operation;

import java.io.Serializable;

/**
 * The outcome of an Operation: a status (0 when it succeeded) and the exception it failed with, if any.
 */
public class OperationResult implements Serializable
{
  private final int m_status;
  private final Exception m_exception;

  public OperationResult(int status, Exception exception)
  {
    m_status = status;
    m_exception = exception;
  }

  /**
   * @return 0 when the operation succeeded
   */
  public int getStatus()
  {
    return m_status;
  }

  /**
   * @return the exception the operation failed with, or null
   */
  public Exception getException()
  {
    return m_exception;
  }
}
