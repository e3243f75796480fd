package oracle.ops.mgmt.has;

/**
 * Cluster alias exception class.  This class for all exceptions thrown by
 * the ClusterAlias class.
 *
 */
public class ClusterAliasException extends HASException
{
  public ClusterAliasException(String msg)
  //----------------------------------------------------------------------------
  {
    super(msg);
  }

//----------------------------------------------------------------------------
  public ClusterAliasException(String msg, Exception e)
  //----------------------------------------------------------------------------
  {
    super(msg, e);
  }

  /**
   * Construct a new ClusterAliasException with the given parameters
   * @param e - Trigger exception (Throwable)
   */
  //----------------------------------------------------------------------------
  public ClusterAliasException(Exception e)
  //----------------------------------------------------------------------------
  {
    super(e);
  }

  /**
   * Construct a new ClusterAliasException with specific parameters.
   *
   * @param key Resource Key for this exception's NLS message buffer
   * @param arg1 Argument for the key
   * @param nativeError For any native error
   */
  //----------------------------------------------------------------------------
  public ClusterAliasException(String key, String arg1, String nativeError)
      //----------------------------------------------------------------------------
  {
    super(NLSMessage.getNLSMessage(key, arg1, nativeError));
  }
}
