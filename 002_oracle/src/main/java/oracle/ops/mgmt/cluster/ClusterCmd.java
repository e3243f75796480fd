package oracle.ops.mgmt.cluster;

import java.io.File;
import java.io.IOException;

import oracle.cluster.stub.ClusterwareConf;
import oracle.ops.mgmt.command.Command;

/**
 * Runs commands on the nodes of the cluster.
 */
public class ClusterCmd
{
  /**
   * Runs each command; a command keeps its own result.
   *
   * @param cmds the commands
   * @throws ClusterException when a command failed (the others still ran)
   */
  public void submit(Command[] cmds) throws ClusterException
  {
    ClusterException failure = null;
    for (Command c : cmds)
    {
      try
      {
        c.execute();
      }
      catch (ClusterException e)
      {
        failure = e;
      }
    }
    if (failure != null)
      throw failure;
  }

  /**
   * Creates a directory with its parents on each node and sets its permissions.
   *
   * @param nodes the nodes
   * @param dir the directory
   * @param mode the octal permissions, e.g. "0775"
   * @throws ClusterException when a node is not a node of the cluster or the directory cannot be made
   */
  public void createDirWithPermissionsOnNodes(String[] nodes, String dir, String mode) throws ClusterException
  {
    for (String node : nodes)
    {
      if (!ClusterwareConf.nodes().contains(node))
        throw new ClusterException("Node " + node + " is not a node of the cluster");
      String path = ClusterwareConf.nodeFile(node, dir).getPath();
      run(node, "mkdir", "-p", path);
      run(node, "chmod", mode, path);
    }
  }

  private static void run(String node, String... cmd) throws ClusterException
  {
    try
    {
      Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
      String out = new String(p.getInputStream().readAllBytes());
      if (p.waitFor() != 0)
        throw new ClusterException("'" + String.join(" ", cmd) + "' failed on node " + node + ": " + out.trim());
    }
    catch (IOException | InterruptedException e)
    {
      throw new ClusterException("Cannot run '" + String.join(" ", cmd) + "' on node " + node, e);
    }
  }
}
