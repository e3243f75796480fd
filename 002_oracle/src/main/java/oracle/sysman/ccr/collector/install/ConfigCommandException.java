/*
 * Serves as the base for command failures that carry a process exit code along with their message.
 * Each constructor builds the message the parent way, from an exception or from a resource id with
 * optional arguments, and stores the code that main later passes to System.exit.
 */
package oracle.sysman.ccr.collector.install;

import oracle.sysman.ccr.ocmSDK.common.ResourceID;

abstract class ConfigCommandException extends ConfigResponseException
                                      implements ConfigResponseExitConsts
{   
    private int m_nExitCode = SUCCESS;    // Populate with default value


    ConfigCommandException(Exception exception, int exitCode)
    {
        super(exception);
        
        m_nExitCode = exitCode;
    }


    ConfigCommandException(ResourceID resourceID, int exitCode)
    {
        super(resourceID);
        
        m_nExitCode = exitCode;
    }


    ConfigCommandException(ResourceID resourceID, Object[] objArgs, int exitCode)
    {
        super(resourceID, objArgs);
        
        m_nExitCode = exitCode;
    }


    int exitCode(  )
    {
        return m_nExitCode;
    }
}
