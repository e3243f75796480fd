package oracle.ops.mgmt.cluster;

/**
 * <tt>ClusterInfoException</tt> is raised when the cluster state cannot be determined.
 */
public class ClusterInfoException extends Exception
{
  public ClusterInfoException(String msg)
  {
    super(msg);
  }

  public ClusterInfoException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
