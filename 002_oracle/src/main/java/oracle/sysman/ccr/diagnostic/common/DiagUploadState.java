/*
 * Keeps the record of one package's upload for one service request in a properties file, so that
 * its progress outlasts the process. The constructor loads any existing record and checks that its
 * progress parses as a number. It resets the record to state NEW with progress 0 when the recorded
 * size or digest differs from the package's. Each update then rewrites the whole file. The record
 * is held in memory and every write stores all of it, so getState and getProgress return the last
 * values set, not what is on disk.
 */
package oracle.sysman.ccr.diagnostic.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import oracle.sysman.ccr.diagnostic.common.exception.diagstate.InvalidStateException;
import oracle.sysman.ccr.diagnostic.common.exception.diagstate.StateAccessException;
import oracle.sysman.ccr.diagnostic.common.exception.diagstate.StateCreationException;
import oracle.sysman.ccr.ocmSDK.common.FileSpec;
import oracle.sysman.ccr.util.UplinkPath;

/**
 * The recorded state of the upload of one package for one service request: one properties file in the
 * diagnostic state directory under CCR_CONFIG_HOME (the working directory without it). A record of the same
 * package with another size or digest is replaced.
 */
public class DiagUploadState
{
    private final File m_file;
    private final String m_sr;
    private final String m_pkgName;
    private final Properties m_record = new Properties();

    public DiagUploadState(String sr, String pkgName, long size, String digest)
        throws StateCreationException, StateAccessException, InvalidStateException
    {
        m_sr = sr;
        m_pkgName = pkgName;
        File dir = new File(FileSpec.catfile(new String[] {System.getProperty(UplinkPath.CCR_CONFIG_HOME_PROP),
                                                           UplinkPath.STATE_DIAGNOSTIC_PATH}));
        // isDirectory is checked first because mkdirs returns false for a directory that already
        // exists; so mkdirs decides failure only when the directory is absent.
        if (!dir.isDirectory() && !dir.mkdirs())
            throw new StateCreationException(DiagnosticUtil.prefixMsg("Cannot create the upload state directory " + dir, sr, pkgName));
        // The name joins the service request and the package with an underscore, e.g. 3-123 and
        // pkg.zip give 3-123_pkg.zip.properties.
        m_file = new File(dir, sr + "_" + pkgName + ".properties");
        if (m_file.isFile())
        {
            try (InputStream in = new FileInputStream(m_file))
            {
                m_record.load(in);
                // The parse only validates the value: a missing progress key gives null, and
                // Long.parseLong(null) throws NumberFormatException, which the RuntimeException
                // catch turns into InvalidStateException.
                Long.parseLong(m_record.getProperty("progress"));
            }
            catch (IOException e)
            {
                throw new StateAccessException(DiagnosticUtil.prefixMsg("Cannot read the upload state " + m_file + ": " + e.getMessage(), sr, pkgName));
            }
            catch (RuntimeException e)
            {
                throw new InvalidStateException(DiagnosticUtil.prefixMsg("Invalid upload state " + m_file, sr, pkgName));
            }
        }
        // Size is compared as its decimal string, and with no file both properties are null, so a
        // new record is always written then. Example: stored size 1024, package now 2048, so the
        // old progress is dropped and restarts at 0.
        if (!Long.toString(size).equals(m_record.getProperty("size")) || !digest.equals(m_record.getProperty("digest")))
        {
            // Clearing first drops any other keys an old record held, so the new record has
            // exactly these six.
            m_record.clear();
            m_record.setProperty("sr", sr);
            m_record.setProperty("package", pkgName);
            m_record.setProperty("size", Long.toString(size));
            m_record.setProperty("digest", digest);
            m_record.setProperty("state", "NEW");
            m_record.setProperty("progress", "0");
            try
            {
                write();
            }
            catch (StateAccessException e)
            {
                // A failed first write is reported as a creation failure, keeping the message
                // write already prefixed.
                throw new StateCreationException(e.getMessage());
            }
        }
    }

    /**
     * Records the state and the bytes acknowledged so far.
     */
    public void update(String state, long progress) throws StateCreationException, StateAccessException
    {
        // Memory changes before the write, so if write throws, getState and getProgress already
        // return the new values while the file keeps the old ones.
        m_record.setProperty("state", state);
        m_record.setProperty("progress", Long.toString(progress));
        write();
    }

    private void write() throws StateAccessException
    {
        // FileOutputStream truncates the file, so each call replaces the whole record.
        try (OutputStream out = new FileOutputStream(m_file))
        {
            m_record.store(out, "diagnostic upload state");
        }
        catch (IOException e)
        {
            throw new StateAccessException(DiagnosticUtil.prefixMsg("Cannot write the upload state " + m_file + ": " + e.getMessage(), m_sr, m_pkgName));
        }
    }

    public String getState()
    {
        return m_record.getProperty("state");
    }

    public long getProgress()
    {
        // Both the constructor and update leave only a number parsed or made by Long.toString
        // here, so this parse does not throw.
        return Long.parseLong(m_record.getProperty("progress"));
    }
}
