package oracle.ops.mgmt.has;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.GetActiveNodes;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.RemoteCommand;
import oracle.ops.mgmt.operation.OperationResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Manages HAS cluster aliases.
 *
 */
public class ClusterAlias                                    
{
  //---------------------------------------------------------------------------
  // Members
  //---------------------------------------------------------------------------
  private HASContext m_ctx;
  private Boolean    m_supported;
  private Object     m_ref = new Object();

  //---------------------------------------------------------------------------
  // Constructors
  //---------------------------------------------------------------------------

  /**
   * Create a new ClusterAlias instance.
   *
   * @throws ClusterAliasException
   *
   */
  public ClusterAlias() throws ClusterAliasException
  //---------------------------------------------------------------------------
  {
    int moduleInit = 56;

    // Instantiate (or reuse an existing) HASContext object
    try
    {
      m_ctx = HASContext.getInstance(moduleInit, m_ref);
    }
    catch (HASContextException hce)
    {
      Trace.out("ClusterAlias Instance Allocation Failed: " + hce);
      throw new ClusterAliasException(NLSMessage.getHASInitFailed(), hce);
    }

    Trace.out("ClusterAlias Instance created.");
  }

  /**
   * Release any HAS resources that are currently in use by the ClusterAlias
   * instance.
   *
   * @throws ClusterAliasException
   *
   */
  public void destroy() throws ClusterAliasException
  //---------------------------------------------------------------------------
  {
    try
    {
      finalize();
    }
    catch (Throwable t)
    {
      throw new ClusterAliasException(NLSMessage.getInternalErrorMessage() + ":" + t.toString());
    }
  }

  //---------------------------------------------------------------------------
  // Protected Methods
  //---------------------------------------------------------------------------

  /**
   * Release the HAS context reference.
   *
   */
  protected void finalize() throws Throwable
  //---------------------------------------------------------------------------
  {
    Trace.out("ClusterAlias: finalized called for " + this);

    if (m_ctx != null)
    {
      m_ctx.releaseInstance(m_ref);
    }
                                                
    m_ctx = null;
  }

  //---------------------------------------------------------------------------
  // Private methods
  //---------------------------------------------------------------------------
  private void handleUnexpectedException(HASContextException hce)
      throws ClusterAliasException
  //---------------------------------------------------------------------------
  {
    throw new ClusterAliasException(hce.getMessage(), hce);
  }

  //---------------------------------------------------------------------------
  private void handleRemoteOpException(String msg, Exception e)
      throws ClusterAliasException, ClusterAliasNotFoundException
  //---------------------------------------------------------------------------
  {
    if (e instanceof ClusterAliasNotFoundException)
    {
      throw new ClusterAliasNotFoundException(msg, e);
    }
    else
    {
      throw new ClusterAliasException(msg, e);
    }
  }

  //---------------------------------------------------------------------------
  private void checkNode(String nodeName)
      throws NodeNotFoundException, ClusterAliasException
  //---------------------------------------------------------------------------
  {
    String[] nodeList = new String[]
                        { nodeName };
    checkNode(nodeList);
  }

  //---------------------------------------------------------------------------
  private void checkNode(String[] nodeList)
      throws NodeNotFoundException, ClusterAliasException
  //---------------------------------------------------------------------------
  {
    String[]         activeList = null;
    GetActiveNodes   nodeMgr    = null;

    // Get the list of current active nodes
    try {
      nodeMgr = GetActiveNodes.create();
      activeList = nodeMgr.getNodeList();
    }
    catch (ClusterException ce)
    {
      throw new ClusterAliasException(ce);
    }

    // Search the node list and see if the node is in the list
    Vector v = new Vector(nodeList.length);
    for (int i=0; i<nodeList.length; i++)
    {
      boolean found = false;
      for (int j=0; j<activeList.length; j++)
      {
        if (nodeList[i].equals(activeList[j])) {
          found = true;
          break;
        }
      }
      if (!found) v.addElement(nodeList[i]);
    }

    if (v.size() > 0)
    {
      // One or more nodes not found raise notFound exception
      String[] notFound = new String[v.size()];
      int i = 0;
      for (Enumeration e = v.elements();e.hasMoreElements();)
      {
        notFound[i++] = (String)e.nextElement();
      }
      throw new NodeNotFoundException(notFound);
    }
  }

  //---------------------------------------------------------------------------
  private RemoteCommand[] createJoinCommands(String alias, String[] nodeList)
      throws ClusterAliasException
  //---------------------------------------------------------------------------
  {
    RemoteCommand []remoteCommands = new RemoteCommand[nodeList.length];
    int i=0;
    try {
      for (i=0; i<nodeList.length; i++)
      {
        ClusterAliasJoinOperation joinOp = new ClusterAliasJoinOperation(alias);
        remoteCommands[i] = new RemoteCommand(nodeList[i], joinOp);
      }
    }
    catch (ClusterException ce)
    {
      String[] args = { alias };

      // Can't add node to cluster alias
      throw new ClusterAliasException(m_ctx.getNLSMessage("1004", args) +
                                     " " + nodeList[i]);
    }

    return remoteCommands;
  }

  //---------------------------------------------------------------------------
  private RemoteCommand[] createLeaveCommands(String alias, String[] nodeList)
      throws ClusterAliasException
  //---------------------------------------------------------------------------
  {
    RemoteCommand []remoteCommands = new RemoteCommand[nodeList.length];
    int i=0;
    try
    {
      for (i=0; i<nodeList.length; i++)
      {
        ClusterAliasLeaveOperation joinOp = new ClusterAliasLeaveOperation(alias);

        remoteCommands[i] = new RemoteCommand(nodeList[i], joinOp);
      }
    }
    catch (ClusterException ce)
    {
      String[] args = { alias };

      // Can't remove node from cluster alias
      throw new ClusterAliasException(m_ctx.getNLSMessage("1005", args) +
                                     " " + nodeList[i]);
    }

    return remoteCommands;
  }

  //---------------------------------------------------------------------------
  private void processRemoteOperationResult(String alias, RemoteCommand[] cmds, boolean join)
      throws ClusterAliasException, ClusterAliasNotFoundException,
             NodeNotFoundException
  //---------------------------------------------------------------------------
  {
    // Check for errors on any of the remote command results
    OperationResult   result;
    StringBuffer      sb             = new StringBuffer();
    Exception         resultException = null;
    boolean           status         = true;

    for (int i=0; i<cmds.length; i++)
    {
      try
      {
        // Get operation result
        result = cmds[i].getOperationResult();

        if (result.getStatus() != 0) {
          status = false;
          resultException = result.getException();
          sb.append(" " + cmds[i].getNode());
        }
      }
      catch (ClusterException ce)
      {
        Trace.out("Failed to get remote operation result for node: " + cmds[i].getNode());
        Trace.out(ce);
        resultException = ce;
        sb.append(" " + cmds[i].getNode());
        status = false;
      }
    }

    if (!status)
    {
      String[] args = { alias };

      String msg = (join)?
        m_ctx.getNLSMessage("1004", args) + sb.toString() + "\n" :
        m_ctx.getNLSMessage("1005", args) + sb.toString() + "\n";

      if (resultException == null) {
        throw new ClusterAliasException(msg);
      } else {
        handleRemoteOpException(msg, resultException);
      }
    }
  }

  //---------------------------------------------------------------------------
  // Validation Methods
  //---------------------------------------------------------------------------

  private void assertCtxNotNull() throws ClusterAliasException
  //---------------------------------------------------------------------------
  {
    HASDebug.assertFunc(this, m_ctx != null,
      "ClusterAlias: ctx is null");
  }

  //---------------------------------------------------------------------------
  // Public Methods
  //---------------------------------------------------------------------------

  /**
   * Test if the platform supports cluster alias.
   *
   * @throws ClusterAliasException
   * @return Boolean - True if cluster alias is supported, False otherwise
   *
   */
  public synchronized boolean isSupported() throws ClusterAliasException
  //---------------------------------------------------------------------------
  {
    HASDebug.assertFunc(this, m_ctx != null,
      "ClusterAlias: ctx is null");

    if (m_supported == null)
    {
      try
      {
        m_supported = new Boolean(m_ctx.isClusterAliasSupported());
      }
      catch (HASContextException hce)
      {
        handleUnexpectedException(hce);
      }
    }

    return m_supported.booleanValue();
  }

  /**
   * Create a cluster alias
   *
   * @param alias - The cluster alias name
   * @param ip - The cluster alias ip address
   * @param netMask - The cluster alias netmask
   *
   * @throws ClusterAliasException
   * @throws IllegalArgumentException - An argument is null or has length equal
   * to 0
   *
   */
  public void create(String alias, String ip, String netMask)
      throws ClusterAliasException, IllegalArgumentException,
             AlreadyExistsException
  //---------------------------------------------------------------------------
  {
    // Verify arguments
    HASDebug.assertStringArgument(alias, "ClusterAlias");
    HASDebug.assertStringArgument(ip, "IP Address");
    HASDebug.assertStringArgument(netMask, "NetMask");

    // Verify variables
    assertCtxNotNull();

    try
    {
      m_ctx.createClusterAlias(alias, ip, netMask);
    }
    catch (HASContextException hce)
    {
      handleUnexpectedException(hce);
    }
  }

  /**
   * Delete a cluster alias
   *
   * @param alias - The cluster alias name
   *
   * @throws ClusterAliasException
   * @throws IllegalArgumentException - An argument is null or has length equal
   * to 0
   *
   */
  public void delete(String alias)
      throws ClusterAliasException, ClusterAliasNotFoundException,
             IllegalArgumentException
  //---------------------------------------------------------------------------
  {
    // Verify arguments
    HASDebug.assertStringArgument(alias, "ClusterAlias");

    // Verify variables
    assertCtxNotNull();

    try
    {
      m_ctx.deleteClusterAlias(alias);
    }
    catch (HASContextException hce)
    {
      handleUnexpectedException(hce);
    }
  }

  /**
   * Add the local node to a cluster alias
   *
   * @param alias - The cluster alias name
   *
   * @throws ClusterAliasException
   * @throws IllegalArgumentException - An argument is null or has length equal
   * to 0
   * @throws NodeNotFoundException - If the local node is not a member of the
   * cluster.
   * @throws ClusterAliasNotFoundException - If the cluster alias does not exist
   *
   */
  public void addNode(String alias)
      throws ClusterAliasException, IllegalArgumentException, NodeNotFoundException,
             ClusterAliasNotFoundException
  //---------------------------------------------------------------------------
  {
    // Verify arguments
    HASDebug.assertStringArgument(alias, "ClusterAlias");

    // Verify variables
    assertCtxNotNull();

    try
    {
    
      m_ctx.addNodeToClusterAlias(alias);
      
    }
    catch (HASContextException hce)
    {
      handleUnexpectedException(hce);
    } catch(AlreadyExistsException aee)
    {
      // already part of the cluster alias; treated as success
      
    }

  }

  /**
   * Add a node to a cluster alias
   *
   * @param alias - The cluster alias name
   * @param nodeName - Name of the node to join to the cluster alias
   *
   * @throws ClusterAliasException 
   * @throws IllegalArgumentException - An argument is null or has length equal
   * to 0
   * @throws NodeNotFoundException - If 'nodeName' is not a member of the
   * cluster.
   * @throws ClusterAliasNotFoundException - If the cluster alias does not exist
   *
   */
  public void addNode(String alias, String nodeName)
      throws ClusterAliasException, IllegalArgumentException, NodeNotFoundException,
             ClusterAliasNotFoundException
  //---------------------------------------------------------------------------
  {
    // Verify arguments
    HASDebug.assertStringArgument(alias, "ClusterAlias");
    HASDebug.assertStringArgument(nodeName, "NodeName");

    // Verify variables
    assertCtxNotNull();

    try
    {
      if (nodeName.equals(Cluster.getLocalNode()))
      {
        addNode(alias);
      }
      else
      {
        String[] nodeList = new String[] { nodeName };
        addNode(alias, nodeList);
      }
    }
    catch (ClusterException ce)
    {
      throw new ClusterAliasException(ce);
    }
  }

  /**
   * Add multiple nodes to a cluster alias
   *
   * @param alias - The cluster alias name
   * @param nodeList - A list of node names to join to the cluster alias
   *
   * @throws ClusterAliasException
   * @throws IllegalArgumentException - An argument is null or has length equal
   * to 0
   * @throws NodeNotFoundException - If a node from 'nodeList' is not a member
   * of the cluster.
   * @throws ClusterAliasNotFoundException - If the cluster alias does not exist
   *
   */
  public void addNode(String alias, String[] nodeList)
      throws ClusterAliasException, IllegalArgumentException, NodeNotFoundException,
             ClusterAliasNotFoundException
  //---------------------------------------------------------------------------
  {
    // Verify arguments
    HASDebug.assertStringArgument(alias, "ClusterAlias");

    if (nodeList.length <= 0)
      throw new IllegalArgumentException("Node list has no members.");

    // Create the remote join commands
    RemoteCommand[] cmds = createJoinCommands(alias, nodeList);

    try
    {
      // Submit the remote commands
      new ClusterCmd().submit((Command[])cmds);
    }
    catch (ClusterException ce)
    {
      Trace.out("Could not submit join cluster alias commands:" + ce.getMessage());
    }

    // Get remote operation results
    processRemoteOperationResult(alias, cmds, true);
  }

  /**
   * Remove the local node from a cluster alias
   *
   * @param alias - The cluster alias name
   *
   * @throws ClusterAliasException
   * @throws ClusterAliasNotFoundException
   * @throws IllegalArgumentException - An argument is null or has length equal
   * to 0
   * @throws NodeNotFoundException - If the local node is not a member of the
   * cluster.
   *
   */
  public void removeNode(String alias)
      throws ClusterAliasException, ClusterAliasNotFoundException,
             IllegalArgumentException, NodeNotFoundException
  //---------------------------------------------------------------------------
  {
    // Verify arguments
    HASDebug.assertStringArgument(alias, "ClusterAlias");

    // Verify variables
    assertCtxNotNull();

    try
    {
      m_ctx.removeNodeFromClusterAlias(alias);
    }
    catch (HASContextException hce)
    {
      handleUnexpectedException(hce);
    }
  }

  /**
   * Remove a node from a cluster alias
   *
   * @param alias - The cluster alias name
   * @param nodeName - Name of the node to remove from the cluster alias
   *
   * @throws ClusterAliasException 
   * @throws ClusterAliasNotFoundException
   * @throws IllegalArgumentException - An argument is null or has length equal
   * to 0
   * @throws NodeNotFoundException - If 'nodeName' is not a member of the
   * cluster.
   *
   */
  public void removeNode(String alias, String nodeName)
      throws ClusterAliasException, NodeNotFoundException, IllegalArgumentException
  //---------------------------------------------------------------------------
  {
    // Verify arguments
    HASDebug.assertStringArgument(alias, "ClusterAlias");
    HASDebug.assertStringArgument(nodeName, "NodeName");

    // Verify variables
    assertCtxNotNull();

    try
    {
      if (nodeName.equals(Cluster.getLocalNode()))
      {
        removeNode(alias);
      }
      else
      {
        String[] nodeList = new String[]
                            { nodeName };
        removeNode(alias, nodeList);
      }
    }
    catch (ClusterException ce)
    {
      throw new ClusterAliasException(ce);
    }
  }

  /**
   * Remove multiple nodes from a cluster alias
   *
   * @param alias - The cluster alias name
   * @param nodeList - A list of node names to remove from the cluster alias
   *
   * @throws ClusterAliasException 
   * @throws IllegalArgumentException - An argument is null or has length equal
   * to 0
   * @throws NodeNotFoundException - If a node from 'nodeList' is not a member
   * of the cluster.
   * @throws ClusterAliasNotFoundException - If the cluster alias does not exist
   *
   */
  public void removeNode(String alias, String[] nodeList)
      throws ClusterAliasException, IllegalArgumentException, NodeNotFoundException,
             ClusterAliasNotFoundException
  //---------------------------------------------------------------------------
  {
    // Verify arguments
    HASDebug.assertStringArgument(alias, "ClusterAlias");

    if (nodeList.length <= 0)
      throw new IllegalArgumentException("Node list has no members.");

    // Create the remote leave commands
    RemoteCommand[] cmds = createLeaveCommands(alias, nodeList);

    try
    {
      // Submit the remote commands
      new ClusterCmd().submit((Command[])cmds);
    }
    catch (ClusterException ce)
    {
      Trace.out("Could not submit leave cluster alias commands:" + ce.getMessage());
    }

    // Get remote operation result(s)
    processRemoteOperationResult(alias, cmds, false);
  }

  /**
   * Get the name of the current cluster
   *
   * @throws UtilException
   * @throws ClusterAliasException
   * @return String - Cluster name
   *
   */
  public String getClusterName() throws UtilException, ClusterAliasException
  //---------------------------------------------------------------------------
  {
    // Verify variables
    assertCtxNotNull();

    try
    {
      return m_ctx.getClusterName();
    }
    catch (HASContextException hasce) 
    {
      this.handleUnexpectedException(hasce);
    }
    catch (ClusterUtilException hasce)
    {
      throw new ClusterAliasException(hasce);
    }
    return null;
  }

}
