package oracle.ops.mgmt.command;

import oracle.ops.mgmt.cluster.ClusterException;

/**
 * A command that ClusterCmd runs.
 */
public interface Command
{
  /**
   * Runs the command.
   *
   * @throws ClusterException when it cannot be run
   */
  void execute() throws ClusterException;
}
