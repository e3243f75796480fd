/*
 * Declares the native entry points behind ClusterUtil's cluster, node, group and daemon queries,
 * with no Java logic of its own. Every method is static, package-private and takes a
 * HASNativeResult as its first argument. ClusterUtil creates a fresh result per call and invokes
 * most of these methods inside a block synchronized on HASContext.srvmlibSync. It then passes the
 * result to checkResult and converts any HASContextException into a ClusterUtilException.
 */
package oracle.ops.mgmt.has;

public class ClusterUtilNative
{
	static native String getClusterName(HASNativeResult result)
	throws HASContextException,ClusterUtilException;

	static native String getLocalNodeName(HASNativeResult result)
	throws HASContextException,ClusterUtilException;

	/**
	 * ClusterUtil passes NodeRole.getRole() as flag, and isActive is true only from
	 * getActiveNodes, which uses NodeRole.NONE.
	 */
	static native String[] getNodeNames(HASNativeResult result, int flag,
                                        boolean isActive)
	throws HASContextException,ClusterUtilException;

	static native String getHostName(HASNativeResult result, String nodeName)
	throws HASContextException,ClusterUtilException;

	/**
	 * The int is mapped through NodeRole.getEnumMember, and an unknown code becomes NodeRole.NONE.
	 */
	static native int getNodeActiveRole(HASNativeResult result)
	throws HASContextException,ClusterUtilException;

	static native int getNodeConfiguredRole(HASNativeResult result, 
                                            String nodeName)
	throws HASContextException,ClusterUtilException;

	static native boolean checkClustDb(HASNativeResult result,
			                           String groupName, boolean bskgxn)
	throws HASContextException,ClusterUtilException;

	static native boolean checkInstance(HASNativeResult result,
			                            String groupName,
			                            String instanceName,
			                            boolean bskgxn)
	throws HASContextException,ClusterUtilException;

	/**
	 * ClusterUtil passes a group name here, not the raw unique name: "orcl" and "ORCL1" arrive as
	 * "DBORCL" and "orcl1".
	 */
	static native int getInstanceNumber(HASNativeResult result,
			                            String dbUniqueName,
			                            String instanceName)
    throws HASContextException,ClusterUtilException;

	/**
	 * bskgxnStyle receives ClusterUtil's m_bSKGXN, which is true unless the system property
	 * srvm.daemon.use_css is "true".
	 */
	static native int getGSDPortNum(HASNativeResult result,
                                    String groupName,
                                    String nodeName,
                                    boolean bskgxnStyle)
    throws HASContextException,ClusterUtilException;

	/**
	 * ClusterUtil.getLiveDaemons turns an empty array into null.
	 */
	static native String[] getLiveDaemons(HASNativeResult result,
                                          String groupName,
                                          boolean bskgxnStyle)
	throws HASContextException,ClusterUtilException;

	static native void regInGroup(HASNativeResult result,
                                  String groupName,
                                  int portNum,
                                  boolean bskgxnStyle)
    throws HASContextException, ClusterUtilException;

	static native void pollCSSGroup(HASNativeResult result,
                                    String groupName)
    throws HASContextException,ClusterUtilException;

	static native String[] get9iDaemons(HASNativeResult result,
                                        String groupName)
    throws HASContextException,ClusterUtilException;

	/**
	 * An unknown mode code is mapped to CSSMode.cssNULL.
	 */
	static native int getCSSMode(HASNativeResult result)
    throws HASContextException,ClusterUtilException;

	static native String getClientID(HASNativeResult result,
                                     String clusterName,
                                     String resourceName,
                                     String resourceType)
	throws HASContextException,ClusterUtilException;

        static native void DHCPReleaseLease(HASNativeResult result,
                                            String clientid)
	throws HASContextException,ClusterUtilException;

    static native boolean isNodeNum0Exists(HASNativeResult result)
    throws HASContextException,ClusterUtilException;
    
	/**
	 * A string that ASMMode.getEnumMember cannot match becomes a ClusterUtilException.
	 */
	static native String getASMMode(HASNativeResult result)
    throws HASContextException,ClusterUtilException;
	
}
