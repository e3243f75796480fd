/*
 * Reads a response file and prints its creation date and creator, then the verbose lines of its
 * license, network and registration parts in that order, skipping any part that is null. Its
 * static read is also used by ExportResponseCommand.
 */
package oracle.sysman.ccr.collector.install;

import java.io.FileNotFoundException;
import java.util.Vector;

/**
 * -verbose: shows what a response file holds.
 */
class DisplayResponseCommand extends ConfigResponseCommand
{
    private final String m_strResponseFile;

    DisplayResponseCommand(String strResponseFile)
    {
        m_strResponseFile = strResponseFile;
    }

    /**
     * @return the response file
     * @throws ResponseNotFoundException when it cannot be read
     */
    static ResponseFile read(String strResponseFile) throws CorruptResponseFileException, ResponseNotFoundException
    {
        try
        {
            // A corrupt file surfaces as CorruptResponseFileException unchanged; only
            // FileNotFoundException is converted.
            return ResponseFile.reconstituteResponseFile(strResponseFile);
        }
        catch (FileNotFoundException e)
        {
            // The message carries both the path and the underlying error text.
            throw new ResponseNotFoundException(new String[] { strResponseFile, e.getMessage() });
        }
    }

    void execute() throws ConfigCommandException
    {
        ResponseFile rsp = read(m_strResponseFile);
        displayLine(s_msgBundle.getMessage(ConfigResponseMsgID.VERBOSE_CREATION_DATE, false,
                                           new Object[] { rsp.getCreationDate() }));
        displayLine(s_msgBundle.getMessage(ConfigResponseMsgID.VERBOSE_CREATOR, false,
                                           new Object[] { rsp.getCreator() }));
        ConfigurationResponseInfo[] parts = { rsp.getLicenseInstance(), rsp.getNetworkConfig(),
                                              rsp.getRegistrationPrincipal() };
        for (int i = 0; i < parts.length; i++)
        {
            if (parts[i] != null)
            {
                Vector lines = parts[i].verboseDisplay();
                for (int j = 0; j < lines.size(); j++)
                {
                    displayLine((String) lines.get(j));
                }
            }
        }
    }
}
