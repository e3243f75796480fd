/*
 * Prints the value that a response file gives one configuration key. It applies the file to two
 * in-memory writers the same way export does, then looks the key up there.
 */
package oracle.sysman.ccr.collector.install;

import java.io.IOException;

import oracle.sysman.ccr.common.ConfigWriter;

/**
 * -query: prints the value one configuration member gets from a response file.
 */
class QueryResponseCommand extends ConfigResponseCommand
{
    private static final String DEFAULT_RESPONSE_FILENAME = "ocm.rsp";

    private final String m_strMember;
    private final String m_strResponseFile;

    QueryResponseCommand(String strMember, String strResponseFile)
    {
        m_strMember = strMember;
        // Without a file name, the default ocm.rsp is used.
        m_strResponseFile = (strResponseFile == null ? DEFAULT_RESPONSE_FILENAME : strResponseFile);
    }

    void execute() throws ConfigCommandException
    {
        ResponseFile rsp = DisplayResponseCommand.read(m_strResponseFile);
        ConfigWriter local;
        ConfigWriter global;
        try
        {
            // Writers with no file only hold properties and never persist, so a query changes no
            // configuration file.
            local = new ConfigWriter(null);
            global = new ConfigWriter(null);
        }
        catch (IOException e)
        {
            throw new UnexpectedException(e.getMessage());
        }
        ExportResponseCommand.apply(rsp, local, global);
        // The local value wins and the global one is used only when local has none; a key found in
        // neither is reported as an invalid argument.
        String value = local.getProperty(m_strMember);
        if (value == null)
        {
            value = global.getProperty(m_strMember);
        }
        if (value == null)
        {
            throw new SyntaxException(ConfigResponseMsgID.OCM_INVALID_ARG_VALUE, new Object[] { m_strMember });
        }
        displayLine(value);
    }
}
