package oracle.ops.mgmt.has;

import oracle.ops.mgmt.trace.Trace;

public class GroupMembership
{
	private HASContext m_ctx = null;
	private String m_clusterName = null;
	private Object m_ref = new Object();
	private static final String OCR_PREFIX = "ocr_";
	
    /**
     * Instantiate a GroupMembership
     *
     * @throws GroupMembershipException
     */
    public GroupMembership()
    throws GroupMembershipException
    {
    	super();
        // Trace layer identifier of the GroupMembership module
        final int moduleInit = 24;
        
        try
        {
        	m_ctx = HASContext.getInstance(moduleInit,m_ref);
        }
        catch(HASContextException hce)
        {
        	Trace.out("GroupMembership Instance Allocation Failed: " + hce);
        	throw new GroupMembershipException(
                NLSMessage.getHASInitFailed(),hce);  	
        }
        Trace.out("GroupMembership Instance created.");

        Trace.out("GroupMembership: Attempt to get cluster name.");
		if (m_ctx != null)
        {
			try {
				m_clusterName = m_ctx.getClusterName();
			} 
			catch(HASContextException hce)
			{
				Trace.out("GroupMembership Clustername Retrieval Failed: " + hce);
				throw new GroupMembershipException("GroupMembership: problem in retrieving cluster name\n"+hce.getMessage());
			}
			catch(ClusterUtilException cae)
			{
				Trace.out("GroupMembership Clustername Retrieval Failed: " + cae);
				throw new GroupMembershipException("GroupMembership: problem in retrieving cluster name\n"+cae.getMessage());
			}
			Trace.out("Cluster Name is:" + m_clusterName);
        }
    }

    /**
     * Explicitly destroy a GroupMembership object.
     * 
     * @exception GroupMembershipException When an internal 
     *     error occurs.
     */
    public void destroy() throws GroupMembershipException
    {
        try
        {
            finalize();
        }
        catch(Throwable t)
        {
            throw new GroupMembershipException(NLSMessage.getInternalErrorMessage() + ": " + t);
        }
    }	
	
    protected void finalize()throws Throwable
    {
    	   Trace.out("GroupMembership: finalized called for " + this);
    	   if (m_ctx != null){
    	        m_ctx.releaseInstance(m_ref);
                }
    	        m_ctx = null;
    }
    
    /**
	 * Check whether the CSS group provided is active.
	 * 
	 * @param groupName The CSS Group name.
	 * @return true if the group exists, otherwise false.
	 * @exception GroupMembershipException when the native group check fails
	 */
	public boolean checkGroup(String groupName)throws GroupMembershipException
	{
		boolean isGroupExists = false;
		try
		{
		  HASNativeResult result = new HASNativeResult();
          
          synchronized (HASContext.srvmlibSync) 
          {
              isGroupExists = GroupMembershipNative.checkGroup(result,groupName);
          }    
          
          Trace.out("checkGroup returned nr=" + result.getNativeResult() +
                    " status=" + result.getStatus());
          
          m_ctx.checkResult(result);
                    
          return isGroupExists;
		}
		catch(HASContextException hce)
		{
			throw new GroupMembershipException(
	                NLSMessage.getInternalErrorMessage(),hce);
		}
	}
	
		/**
	 * Check whether the OCR group of this cluster exists.
	 * 
	 * @return true if the group ocr_clustername exists, otherwise false.
	 *
	 */
	
	public boolean checkOCRgroup()
	{
		boolean isOCRgroup = false;
		String OCRgroupName = OCR_PREFIX + m_clusterName;
		  
		try
		{
			isOCRgroup = checkGroup(OCRgroupName);
		}
		catch(GroupMembershipException gme)
		{
			return false;
		}
		return isOCRgroup;
		
	}
}
