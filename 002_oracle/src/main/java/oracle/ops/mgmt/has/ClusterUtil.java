package oracle.ops.mgmt.has;

import oracle.cluster.asm.ASMMode;
import oracle.cluster.common.CSSMode;
import oracle.cluster.common.NodeRole;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.ops.mgmt.has.resource.PrkhMsgID;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

public class ClusterUtil
implements PrkhMsgID
{
	private HASContext m_ctx;
	private boolean m_bSKGXN;
	private Object m_ref = new Object();

    public ClusterUtil() throws ClusterUtilException
    {
        super();

        // Trace layer identifier of the ClusterUtil module
        final int moduleInit = 16;
        
        try
        {
        	m_ctx = HASContext.getInstance(moduleInit, m_ref);
        }
        catch (HASContextException hce)
        {
        	throw new ClusterUtilException(
                NLSMessage.getHASInitFailed(),hce);  	
        }
        
        Trace.out("ClusterUtil Instance created");

        m_bSKGXN = !(Boolean.getBoolean("srvm.daemon.use_css"));
            
        Trace.out("ClusterUtil m_bSKGXN=" + m_bSKGXN);
    }

    public void destroy() throws ClusterUtilException
    {
        try
        {
            finalize();
        }
        catch(Throwable t)
        {
            throw new ClusterUtilException(NLSMessage.getInternalErrorMessage() + ": " + t);
        }
    }

    protected void finalize() throws Throwable
    {
     	 if (Trace.getTraceFile() != null)
       	  Trace.out("ClusterUtil: finalized called for " + this);
    	    
         if (m_ctx != null)  
                m_ctx.releaseInstance(m_ref);
        
            m_ctx = null;
    }
    
    /**
     * Handle a HASContextException in an unexpected context.
     *
     * @param hce The HASContextException to handle.
     * @throws ClusterUtilException Always thrown, equivalent to
     * the supplied HASContextException.
     */
    private void handleUnexpectedException(HASContextException hce)
    throws ClusterUtilException
    {
        // Let the ClusterUtilException constructor process this hce.
        throw new ClusterUtilException(
            NLSMessage.getInternalErrorMessage(),hce);
    }

    /**
     * Handle a HASContextException in a well defined context.
     *
     * @param hce The HASContextException to handle. This is not
     * modified.
     * @param strTopMsg A message describing the context in which
     * the exception was caught.
     * @throws ClusterUtilException Always thrown, with an
     * error message made of strTopMsg, a line separator and
     * the CSS error message.
     * The CSS error message is followed by the specific
     * error code in some cases.
     */
    private void handleHASContextException(HASContextException hce,
                                           String strTopMsg)
    throws ClusterUtilException
    {
        String strErrCode = "";
        String strCSSErrCode = "";

        // Display the code if it is not a code we
        // know from CSS.
        switch (hce.getCode())
        {
            case 2:
                strCSSErrCode = "1051";
                break;

            case 3:
                strCSSErrCode = "1054";
                break;

            case 6:
                strCSSErrCode = "1058";
                break;

            case 11:
                strCSSErrCode = "1053";
                break;

            case 13:
                strCSSErrCode = "1050";
                break;

            case 16:
                strCSSErrCode = "1052";
                break;

            case 21:
                strCSSErrCode = "1055";
                break;

            default:
                // Include the error code found
                // in the hce object
                strCSSErrCode = "1056";
                strErrCode = "(error code[" +
                             Integer.toString(hce.getCode()) + "])";               
        }

        MessageBundle messageBundle = MessageBundle.getMessageBundle("Prkh");
        String strCSSErrMsg = "";
        strCSSErrMsg = messageBundle.getMessage(strCSSErrCode,true) +
                       strErrCode;
         
        strCSSErrMsg = strTopMsg + System.getProperty("line.separator") +
                       strCSSErrMsg;
         
    	throw new ClusterUtilException(strCSSErrMsg,hce);        
    }
    
    /**
     * Get the name of the cluster.
     *
     * @return The name of the cluster. 
     * @exception ClusterUtilException An unexpected error has occurred.
     */
    public String getClusterName() throws ClusterUtilException
    {
    	try
		{
    		return m_ctx.getClusterName();
		}
    	catch (HASContextException hasce)
		{
    		handleUnexpectedException(hasce);    		
		}
        
    	return null;
    }
    
    public String getClientID(String resourceName,
    		                  String resourceType) throws ClusterUtilException
    {
    	String clientid = null;
    	
    	try
		{
    		HASNativeResult result = new HASNativeResult();
    		
    		synchronized (HASContext.srvmlibSync)
    			{
    			clientid = ClusterUtilNative.getClientID(result, getClusterName(), resourceName, resourceType);
    			}
    		
    		m_ctx.checkResult(result);
		}
    	catch (HASContextException hasce)
		{
    		handleUnexpectedException(hasce);    		
		}
    	
    	return clientid;
    }
    
    public void DHCPReleaseLease(String clientid) throws ClusterUtilException
    {
    	try
		{
    		HASNativeResult result = new HASNativeResult();
    		
    		synchronized (HASContext.srvmlibSync)
				{
					ClusterUtilNative.DHCPReleaseLease(result, clientid);
				}
    		
    		m_ctx.checkResult(result);
		}
    	catch (HASContextException hasce)
		{
    		handleUnexpectedException(hasce);    		
		}    	
    }
    
    /**
     * Return the name of the local node as known in the cluster.
     * 
     * @return Name the local node.
     * @exception ClusterUtilException Exception returned by cluster utility
     */
    public String getLocalNodeName() throws ClusterUtilException 
    {
        try
        {
            HASNativeResult result = new HASNativeResult();
            String localNode = null;
            synchronized (HASContext.srvmlibSync)
              {
                localNode = ClusterUtilNative.getLocalNodeName(result);
               }  
            m_ctx.checkResult(result);
            return localNode;
        }
        catch (HASContextException hasce)
        {
            handleUnexpectedException(hasce);
        }
        
        return null;
    }

    /**
     * Return the node names for the given role.
     * 
     * @param role A NodeRole with the desired role.
     * @return An array of string with node names.
     * @exception ClusterUtilException Exception returned by cluster utility.
     */
    public String[] getNodeNames(NodeRole role) throws ClusterUtilException
    {
        return getActiveNodesHelper(role.getRole(), false);
    }

    /**
     * Return the names of all nodes.
     * 
     * @return An array of string with node names.
     * @exception ClusterUtilException Exception returned by cluster utility.
     */
    public String[] getNodeNames() throws ClusterUtilException
    {
        return getNodeNames(NodeRole.NONE);
    }
    
    /**
     * Return the RIM nodes.
     * 
     * @return An array of string with node names.
     * @exception ClusterUtilException Exception returned by cluster utility.
     */
    public String[] getRIMNodes() throws ClusterUtilException
    {
        return getNodeNames(NodeRole.RIM);
    }

    /**
     * Return the Hub nodes.
     * 
     * @return An array of string with node names.
     * @exception ClusterUtilException Exception returned by cluster utility.
     */
    public String[] getHUBNodes() throws ClusterUtilException
    {
        return getNodeNames(NodeRole.HUB);
    }

    private String[] getActiveNodesHelper(int flag, boolean isActive)
        throws ClusterUtilException 
    {
        int enumCount = NodeRole.values().length;
        
        try
        {
            HASNativeResult result = new HASNativeResult();
            String[] nodes = null;
            synchronized (HASContext.srvmlibSync)
            {
                nodes = ClusterUtilNative.getNodeNames(result, flag, isActive);
            }
            m_ctx.checkResult(result);
            return nodes;
        }
        catch (HASContextException hasce)
        {
            handleUnexpectedException(hasce);
        }
        
        return null;
    }

    /**
     * Get the names of Active nodes in a RAC cluster.
     * 
     * @return An array of String with node names.
     * @exception ClusterUtilException Exception returned by cluster utility
     */
    public String[] getActiveNodes() throws ClusterUtilException 
    {
        return getActiveNodesHelper(NodeRole.NONE.getRole(), true);
    }

    /**
     * Get the host name for a node as known in the cluster.
     * 
     * @param nodeName A String containing a node name.
     * @return A string with the host name.
     * @exception ClusterUtilException Exception returned by cluster utility
     */
    public String getHostName(String nodeName) throws ClusterUtilException 
    {
        try
        {
            HASNativeResult result = new HASNativeResult();
            String hostName = null;
            synchronized (HASContext.srvmlibSync)
              {
                hostName = ClusterUtilNative.getHostName(result, nodeName);
              }  
            m_ctx.checkResult(result);
            return hostName;
        }
        catch (HASContextException hasce)
        {
           handleUnexpectedException(hasce);
        }
        
        return null;
    }

    /**
     * Get the role the current node has in the cluster.
     * 
     * @return A NodeRole
     * 
     * @exception ClusterUtilException Exception returned by cluster utility
     */
    public NodeRole getNodeActiveRole() throws ClusterUtilException 
    {   
        try
        {
            HASNativeResult result = new HASNativeResult();
            int role = 0;
            synchronized (HASContext.srvmlibSync)
              {
                role = ClusterUtilNative.getNodeActiveRole(result);
                Trace.out("Get NodeActiveRole " + role);                  
              }  
            m_ctx.checkResult(result);
 
            return NodeRole.getEnumMember(role);
        }
    	catch (HASContextException hasce)
		{
    		handleUnexpectedException(hasce);    		    		
		}
        catch (EnumConstantNotPresentException ecnpe)
        {
            return NodeRole.NONE;           
        }
    	    	
    	return NodeRole.NONE;
    }

    /**
     * Get the role that a node has in the cluster.
     * 
     * @param nodeName A string with the name of a node.
     * @return A NodeRole.
     * @exception ClusterUtilException Exception returned by cluster utility
     */
    public NodeRole getNodeConfiguredRole(String nodeName) throws ClusterUtilException 
    {   
        try
        {
            HASNativeResult result = new HASNativeResult();
            int role = 0;
            synchronized (HASContext.srvmlibSync)
              {
                role = ClusterUtilNative.getNodeConfiguredRole(result, nodeName);
                Trace.out("NodeConfiguredRole is " + role); 
              }
            m_ctx.checkResult(result);
            return NodeRole.getEnumMember(role);
        }
    	catch (HASContextException hasce)
		{
    		handleUnexpectedException(hasce);    		    		
		}
    	catch (EnumConstantNotPresentException ecnpe)
    	{//Unknown property passed, role unknown
    	    return NodeRole.NONE;
    	}
        
    	return NodeRole.NONE;
    }   
 
    /**
      * Checks whether the given clustered database instance is up or down in the cluster.
      * 
      * @param groupName A String with the name of the database group.
      * @return TRUE if the database instance is Up, FALSE otherwise. 
      * @exception ClusterUtilException Exception returned by cluster utility
      */
     public boolean checkClustDb(String groupName) throws ClusterUtilException
     {
        return checkClustDb(groupName, false);
     }

     /**
      * Checks whether the given clustered database instance is up or down in the cluster.
      * 
      * @param groupName A String with the name of the database group.
      * @return TRUE if the database instance is Up, FALSE otherwise. 
      * @exception ClusterUtilException Exception returned by cluster utility
      */
     public boolean checkClustDb(String groupName, boolean bskgxn) throws ClusterUtilException
     {
    	 try
    	 {
    		 HASNativeResult result = new HASNativeResult();
    		 boolean alive = false;
    		 
    		 synchronized (HASContext.srvmlibSync)
    		 {
    			 alive = ClusterUtilNative.checkClustDb(result, groupName, bskgxn);
    		 }
            
                 Trace.out("Returned back from native code in ClusterUtil alive=" + alive);
    		 m_ctx.checkResult(result);
    		
    		 return alive;    		
    	 }    	
    	 catch (HASContextException hasce)
    	 {
    		 handleUnexpectedException(hasce);    		    		
    	 }
    	
    	 return false;
     }

     /**
      * Checks whether the instance of the given clustered database is up or down in the cluster.
      * 
      * @param groupName A String with the name of the database group.
      * @param instanceName A String with the name of an instance within the database.
      * @return TRUE if the database instance is Up, FALSE otherwise. 
      * @exception ClusterUtilException Exception returned by cluster utility.
      */
     public boolean checkInstance(String groupName, String instanceName) throws ClusterUtilException
     {
    	 return checkInstance(groupName, instanceName, false);
     }

     /**
      * Checks whether the instance of the given clustered database is up or down in the cluster.
      * 
      * @param groupName A String with the name of the database group.
      * @param instanceName A String with the name of an instance within the database.
      * @return TRUE if the database instance is Up, FALSE otherwise. 
      * @exception ClusterUtilException Exception returned by cluster utility.
      */
     public boolean checkInstance(String groupName, String instanceName, boolean bskgxn) throws ClusterUtilException
     { 
    	 try
    	 {
    		 HASNativeResult result = new HASNativeResult();
    		 boolean alive = false;    		
    		 
    		 synchronized (HASContext.srvmlibSync)
    		 {
    			 alive = ClusterUtilNative.checkInstance(result, groupName, instanceName, bskgxn);
    		 }
    		 
    		 Trace.out("alive = " + alive);
    		 m_ctx.checkResult(result);
    		 
    		 return alive;
    		
    		
    	 }    	
    	 catch (HASContextException hasce)
    	 {
    		 handleUnexpectedException(hasce);    		    		
    	 }
    	
    	 return false;
     }
     
      /**
       * Get the instance number for the given clustered database instance.
       * 
       * @param dbUniqueName A String with the unique name of the database.
       * @param instanceName A String with the name of an instance within the 
       *              database.
       * @return An number instance.
       * @exception ClusterUtilException Exception returned by cluster utility
       */
      public int getInstanceNumber(String dbUniqueName, String instanceName) throws ClusterUtilException 
      { 
      	try
      	{
      		HASNativeResult result = new HASNativeResult();
      		String dbGrpName = "DB" + dbUniqueName.toUpperCase();
      		int instNum = -1;
      		
      		synchronized (HASContext.srvmlibSync)
      		{
                instNum = ClusterUtilNative.getInstanceNumber(result, dbGrpName, instanceName.toLowerCase());
      		}
      		
      		Trace.out("instNum = " + instNum);
      		m_ctx.checkResult(result);
      		
      		return instNum;
      		
      		
      	}    	
      	catch (HASContextException hasce)
      	{
      		handleUnexpectedException(hasce);    		    		
      	}
      	
      	return -1;    		
      }

      public int getGSDPortNum(String groupName,String nodeName) throws ClusterUtilException
      {
    	  Trace.out(" groupname = " + groupName + " nodename-" + nodeName);
    	  try
    	  {
    		  HASNativeResult result = new HASNativeResult();
    		  
    		  int port = -1;
    		  synchronized (HASContext.srvmlibSync)
    		  {
    			  port = ClusterUtilNative.getGSDPortNum(result, groupName, nodeName,m_bSKGXN);
    		  }
    		  m_ctx.checkResult(result);
    		  
    		  return port;    	  
    	  }
    	  catch (HASContextException hasce)
    	  {
    		  handleUnexpectedException(hasce);    	  
    	  }
    	  
		return 0;
      }
      public String[] getLiveDaemons(String groupName)
      	throws ClusterUtilException
      {
    	  try
    	  {
    		  HASNativeResult result = new HASNativeResult();
    		  String[] liveNodes = null;
    		  
    		  synchronized (HASContext.srvmlibSync)
    		  {
    			  liveNodes = ClusterUtilNative.getLiveDaemons(result,groupName,m_bSKGXN);
    		  }
          Trace.out("Out of getLiveDaemons");
    		  // Check the native method for any errors after the call is complete.
    		  m_ctx.checkResult(result);
    		  
    		  // no live daemons found
    		
    		  if (liveNodes.length == 0)
    		  {
    			  Trace.out("Returning null");
    			  return null;
    		  }
    		  else
    		  {
    			  Trace.out("No of LiveDaemons " + liveNodes.length);
    			  Trace.out("Result " + result.getStatus());
    			  return liveNodes;
    		  }
    	  }
    	  catch (HASContextException hasce)
    	  {
    		  Trace.out("Exception in getting LiveDaemons");
    		  Trace.out(hasce);
    		  handleUnexpectedException(hasce);
    	  }
    	  
    	  return null;
      }
      
      public void regInGroup(String groupName,
                             int portNum)
      	throws ClusterUtilException
      {
    	  try
    	  {
    		  HASNativeResult result = new HASNativeResult();
    		  
    		  synchronized (HASContext.srvmlibSync)
    		  {
    			  ClusterUtilNative.regInGroup(result,groupName,portNum,m_bSKGXN);
    		  }
    		  
    		  m_ctx.checkResult(result);
    	  }
    	  catch (HASContextException hasce)    	  
    	  {
    		  handleUnexpectedException(hasce);
    	  }
      }
      
      public void pollCSSGroup(String groupName)
      	throws ClusterUtilException
      {
    	  try
    	  {
    		  HASNativeResult result = new HASNativeResult();
    		  ClusterUtilNative.pollCSSGroup(result, groupName);
    		  
    		  m_ctx.checkResult(result);
    	  }
    	  catch (HASContextException hasce)
    	  {
    		  handleUnexpectedException(hasce);
    	  }
      }
      
      public String[] get9iDaemons(String groupName)
      throws ClusterUtilException
      {
    	  try
    	  { 
    		  HASNativeResult result = new HASNativeResult();
    		  
    		  Trace.out("Inside ClusterUtil.get9iDaemons");
    		  String[] daemons = null;
    		  
    		  synchronized (HASContext.srvmlibSync)
    		  {
    			  daemons = ClusterUtilNative.get9iDaemons(result,groupName);
    		  }
    		  Trace.out("Returned from native code");
    		  m_ctx.checkResult(result);

    		  return daemons;
    	  }
    	  catch (HASContextException hasce)
    	  {
    		  handleUnexpectedException(hasce);
    	  }
    	  
		return null;
      }
      
      public CSSMode getCSSMode() throws ClusterUtilException
      {  
    	  try
    	  {
    		  HASNativeResult result = new HASNativeResult();
    		  Trace.out("Returned from native code");
    		  int mod = 0;
    		  
    		  synchronized (HASContext.srvmlibSync) 
    		  {
    			  mod = ClusterUtilNative.getCSSMode(result);
    		  }
    		  Trace.out("Returned from native code");
    		  m_ctx.checkResult(result);
    		  return CSSMode.getEnumMember(mod);
    	  }
    	  catch (HASContextException hasce)
		{
			String errMsg = m_ctx.getNLSMessage("1016");
			
			handleHASContextException(hasce,errMsg);
		}
    	    	
    	  catch (EnumConstantNotPresentException ecnpe)
		{
    		return CSSMode.cssNULL;
		}
    	
    	  return CSSMode.cssNULL;
        
      }
      
      
      
     public boolean isNodeNum0Exists() throws ClusterUtilException
     {
         boolean n0exists = false;

         try
         {
             HASNativeResult result = new HASNativeResult();

             Trace.out("Calling native code isNodeNum0Exists");
             synchronized (HASContext.srvmlibSync) 
             {
                 n0exists = ClusterUtilNative.isNodeNum0Exists(result);
             }

             Trace.out("Returned from native code"); 

             m_ctx.checkResult(result);
         }
         catch (HASContextException hasce)
         {
             String errMsg = m_ctx.getNLSMessage("1057");
             handleHASContextException(hasce, errMsg);
         }

         return n0exists;        
     }
         
	public ASMMode getASMMode() throws ClusterUtilException
	{
		String modestr=null;

		try
		{
			HASNativeResult result = new HASNativeResult();
			
			Trace.out("Calling native code getASMMode");
			
			synchronized (HASContext.srvmlibSync) 
		    {
				modestr = ClusterUtilNative.getASMMode(result);
		    }
			
			Trace.out("Returned from native code");
			Trace.out("mode string returned from native code is " + modestr);

			m_ctx.checkResult(result);
			return ASMMode.getEnumMember(modestr);        
		}
		catch (HASContextException hasce)
		{
			String errMsg = m_ctx.getNLSMessage("1059");
			handleHASContextException(hasce, errMsg);
			return ASMMode.NONE;
		}
		catch(EnumConstNotFoundException ecnpe)
		{
			throw new ClusterUtilException(ecnpe);
		}
	}

}
