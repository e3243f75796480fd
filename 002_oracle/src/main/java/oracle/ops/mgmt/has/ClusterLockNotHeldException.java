package oracle.ops.mgmt.has;

/**
 * HAS ClusterLock exception class for a cluster lock that is not held.
 *
 */
public class ClusterLockNotHeldException extends ClusterLockException
{
  public ClusterLockNotHeldException()
  //----------------------------------------------------------------------------
  {
    super(NLSMessage.getInternalErrorMessage());
  }

  /**
   * Constructor with an exception message
   */
  public ClusterLockNotHeldException(String msg)
  //----------------------------------------------------------------------------
  {
    super(msg);
  }

  /**
   * Constructs a new ClusterLockNotHeldException with the given parameters.
   *
   * @param msg The exception message
   * @param e Trigger exception (Throwable)
   */
  public ClusterLockNotHeldException(String msg, Exception e)
  //----------------------------------------------------------------------------
  {
    super(msg, e);
  }

  /**
   * Construct a new ClusterLockNotHeldException with the given parameters.
   *
   * @param e - Trigger exception (Throwable)
   */
  public ClusterLockNotHeldException(Exception e)
  //----------------------------------------------------------------------------
  {
    super(e);
  }

  /**
   * Construct a new ClusterLockNotHeldException with specific parameters.
   *
   * @param key Resource Key for this exception's NLS message buffer
   * @param arg1 Argument for the key
   * @param nativeError For any native error
   */
  //----------------------------------------------------------------------------
  public ClusterLockNotHeldException(String key, String arg1, String nativeError)
      //----------------------------------------------------------------------------
  {
    super(NLSMessage.getNLSMessage(key, arg1, nativeError));
  }
}
