package oracle.ops.mgmt.operation;

import java.io.Serializable;
import java.util.concurrent.Callable;

/**
 * An operation that a RemoteCommand carries to a node of the cluster and runs there.
 */
public interface Operation extends Callable<OperationResult>, Serializable
{
  /**
   * Runs the operation on the node it was sent to.
   *
   * @return the outcome of the operation
   */
  OperationResult call();
}
