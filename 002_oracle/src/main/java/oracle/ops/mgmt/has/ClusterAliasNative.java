package oracle.ops.mgmt.has;

/**
 * Native definitions used by ClusterAlias.
 *
 */
class ClusterAliasNative
{
  //---------------------------------------------------------------------------
  // Public Methods
  //---------------------------------------------------------------------------

  /**
   * Test whether the platform supports cluster aliases.
   *
   * @param status - Check status after calling this method.
   * @return boolean - True if cluster aliases are supported, False otherwise
   *
   * @throws HASContextException
   * @throws ClusterAliasException
   *
   */
  static native boolean checkForClusterAliasSupport(AliasNativeResult status)
             throws HASContextException, ClusterAliasException;

  /**
   * Create a cluster alias.
   *
   * @param status - Check status after calling this method.
   * @param alias - The cluster alias to create
   * @param ip - IP to which the cluster alias resolves
   * @param netMask - NetMask to use when resolving the cluster alias
   *
   * @throws HASContextException
   * @throws ClusterAliasException
   * @throws AlreadyExistsException
   *
   */
  static native void createClusterAlias(HASNativeResult status, String alias, String ip, String netMask)
             throws HASContextException, ClusterAliasException, AlreadyExistsException;

  /**
   * Delete a cluster alias.
   *
   * @param status - Check status after calling this method.
   * @param alias - The cluster alias to delete
   *
   * @throws ClusterAliasException
   * @throws ClusterAliasNotFoundException
   * @throws HASContextException
   */
  static native void deleteClusterAlias(AliasNativeResult status, String alias)
             throws ClusterAliasException, ClusterAliasNotFoundException,
                    HASContextException;

  /**
   * Add the local node to a cluster alias.
   *
   * @param status - Check status after calling this method.
   * @param alias - The cluster alias to join
   *
   * @throws ClusterAliasException
   * @throws HASContextException
   * @throws AlreadyExistsException
   * @throws ClusterAliasNotFoundException
   * @throws NodeNotFoundException
   */
  static native void addNodeToClusterAlias(AliasNativeResult status, String alias)
             throws ClusterAliasException, HASContextException, AlreadyExistsException,
                    ClusterAliasNotFoundException, NodeNotFoundException;

  /**
   * Remove the local node from a cluster alias.
   *
   * @param status - Check status after calling this method.
   * @param alias - The cluster alias to leave
   *
   * @throws HASContextException
   * @throws ClusterAliasException
   * @throws NodeNotFoundException
   */
  static native void removeNodeFromClusterAlias(AliasNativeResult status, String alias)
             throws HASContextException, ClusterAliasException,
                    NodeNotFoundException;

}
