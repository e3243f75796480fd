package oracle.ops.mgmt.cluster;

/**
 * <tt>ClusterException</tt> is raised when a cluster operation fails.
 */
public class ClusterException extends Exception
{
  public ClusterException(String msg)
  {
    super(msg);
  }

  public ClusterException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
