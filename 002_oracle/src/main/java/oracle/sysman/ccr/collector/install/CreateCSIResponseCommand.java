package oracle.sysman.ccr.collector.install;

import java.io.IOException;

import oracle.sysman.ccr.ocmSDK.common.ResourceID;
import oracle.sysman.ccr.common.logging.Logger;

class CreateCSIResponseCommand extends CreateResponseCommand 
{
    private static final Logger s_logger 
        = Logger.getInstance(CreateCSIResponseCommand.class);
    private static boolean s_bFirstPromptRequest = true;

    private String m_strCSI = null;
    private String m_strMetaLinkId = null;
    private String m_strDefaultCSI = null;
    private String m_strDefaultMetalink = null;
    
    CreateCSIResponseCommand (String cmdName, String cmdArgs, 
                              String csi, String metaLinkId, String default_csi, String default_metalink)
    {
        super(cmdName, cmdArgs);
        init();
        m_strCSI = csi;
        m_strMetaLinkId = metaLinkId;
        m_strDefaultCSI = default_csi;
        m_strDefaultMetalink = default_metalink;
        if (s_logger.isDebugEnabled())
        {
            s_logger.debug(
                new StringBuffer("Constructing CSIResponse Command with: ")
                    .append(m_strCSI).append(", ")
                    .append(m_strMetaLinkId).append(", ")
                    .append(m_strDefaultCSI).append(", ")
                    .append(m_strDefaultMetalink).toString());
        }
    }
    
    private void init()
    {
        m_strCSI = null;
        m_strMetaLinkId = null;
    }   
    
    protected OCMRegistrationPrincipal promptForPrincipal() throws ConfigCommandException
    {
        OCMRegistrationPrincipal rp = null;
        while (rp == null) 
        {
            try
            {
                if (s_bFirstPromptRequest) {
                    // Show the intro only when the CSI or MetaLink ID
                    // was not supplied up front
                    if ((m_strCSI == null) || (m_strMetaLinkId == null)) {
                        String str = s_msgBundle.getMessage(
                            ConfigResponseMsgID.CSI_PROMPT_INTRO, false);
                        ConfigResponseCommand.displayWrappedLines(str);
                    }
                }
                
                // @todo Validation of CSI versus Metalink ID. At present we assume
                //       both of these have been entered correctly.
                
                m_strCSI = safePrompt(ConfigResponseMsgID.CSI_PROMPT,    // Message ID
                                      m_strCSI,                          // Persistant Var
                                      null,                              // Exception to throw
                                      s_bFirstPromptRequest);            // Use the current value?
                

                if ((m_strCSI != null) && (m_strCSI.length() != 0)) 
                {   
                    // If we get here the user has entered at least a CSI, now get Metalink Id
                    m_strMetaLinkId = safePrompt(ConfigResponseMsgID.CSI_MLID_PROMPT,           // Message ID
                                                 m_strMetaLinkId,                               // Persistent Var
                                                 ConfigResponseMsgID.ERR_MISSING_MLID,          // Exception to throw 
                                                 s_bFirstPromptRequest);                        // Use the current value?

                    rp = new MetaLinkCSIPrincipal( m_strMetaLinkId, m_strCSI, -99);
                }
                else 
                {
                    // No CSI provided, anonymous is the only option left
                    rp = new AnonymousRegistrationPrincipal();
                }
            }
            catch (InsufficientArgumentsException iae) 
            {
                ConfigResponseCommand.Stderr.println(iae.getMessage());
                ConfigResponseCommand.Stderr.println();
            }
            
            s_bFirstPromptRequest = false;
        }

        return rp;
    }
    
    // Check if the passed in parameter is null, or whitespace, if there is an exception
    // to throw assume the field is mandatory, if not then return the trimmed value.
    String safePrompt(ResourceID promptId,
                   String current_value,
                   ResourceID exceptionId,
                   boolean use_current_value) throws InsufficientArgumentsException
    {
        String retval = null;
        try 
        {
            // Check if we actually have to prompt the user
            if ((current_value != null) && (current_value.length() != 0) && (use_current_value))
            {
                // @todo need validation of this value!
                retval = current_value;
            }
            else
            {
                // Ask the question    
                retval = promptForInput(s_msgBundle.getMessage(promptId, false));
            }
         
            // Check if they got past the above without supplying anything.
            if ((retval == null) || ((retval.trim().length() == 0) && (exceptionId != null))) 
            {
                throw new InsufficientArgumentsException(exceptionId);
            }
        }
        catch (IOException ioe)
        {
            if (exceptionId != null) {
                throw new InsufficientArgumentsException(exceptionId);
            }
        }
        
        // Trim off any whitespace
        return retval == null ? null : retval.trim();
    }   
              
}
