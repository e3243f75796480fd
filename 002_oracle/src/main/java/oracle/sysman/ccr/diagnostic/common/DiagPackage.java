package oracle.sysman.ccr.diagnostic.common;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.NoSuchAlgorithmException;

import oracle.sysman.ccr.common.exception.InternalException;
import oracle.sysman.ccr.diagnostic.common.exception.diagpkg.InvalidPackageException;
import oracle.sysman.ccr.diagnostic.common.exception.diagpkg.PackageAccessException;
import oracle.sysman.ccr.diagnostic.common.exception.diagpkg.PackageModifiedException;
import oracle.sysman.ccr.diagnostic.common.exception.diagpkg.PackageNotFoundException;
import oracle.sysman.ccr.util.Utils;

/**
 * A diagnostic package opened read-only for its upload. Its size, modification time and SHA-256 digest are
 * taken when it is opened; a read finding another size or time reports the package modified.
 */
public class DiagPackage
{
    private final File m_file;
    private final long m_size;
    private final long m_modified;
    private final String m_digest;
    private RandomAccessFile m_in;

    public DiagPackage(String path)
        throws InvalidPackageException, PackageNotFoundException, PackageAccessException, InternalException
    {
        m_file = new File(path);
        if (!m_file.exists())
            throw new PackageNotFoundException("Diagnostic package not found: " + path);
        if (!m_file.isFile())
            throw new InvalidPackageException("Diagnostic package is not a regular file: " + path);
        m_size = m_file.length();
        m_modified = m_file.lastModified();
        try
        {
            m_digest = Utils.getDigest(m_file);
            m_in = new RandomAccessFile(m_file, "r");
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new InternalException("SHA-256 digest not available: " + e.getMessage());
        }
        catch (IOException e)
        {
            throw new PackageAccessException("Cannot read diagnostic package " + path + ": " + e.getMessage());
        }
    }

    /** The package's base name. */
    public String getName()
    {
        return m_file.getName();
    }

    public long getSize()
    {
        return m_size;
    }

    /** SHA-256 of the package, lowercase hex. */
    public String getDigest()
    {
        return m_digest;
    }

    /**
     * Reads the next chunk: full buffers but for the last one; 0 or less at the end.
     */
    public int readChunk(byte[] chunk) throws PackageAccessException, PackageModifiedException
    {
        checkUnmodified();
        try
        {
            int total = 0;
            for (int n; total < chunk.length && (n = m_in.read(chunk, total, chunk.length - total)) > 0;)
                total += n;
            return total;
        }
        catch (IOException e)
        {
            throw new PackageAccessException("Cannot read diagnostic package " + m_file.getPath() + ": " + e.getMessage());
        }
    }

    /**
     * Reads the chunk starting at the given offset, then goes on from there.
     */
    public int readChunk(long offset, byte[] chunk) throws PackageAccessException, PackageModifiedException
    {
        checkUnmodified();
        try
        {
            m_in.seek(offset);
        }
        catch (IOException e)
        {
            throw new PackageAccessException("Cannot read diagnostic package " + m_file.getPath() + ": " + e.getMessage());
        }
        return readChunk(chunk);
    }

    private void checkUnmodified() throws PackageModifiedException, PackageAccessException
    {
        if (m_in == null)
            throw new PackageAccessException("Diagnostic package is closed: " + m_file.getPath());
        if (m_file.length() != m_size || m_file.lastModified() != m_modified)
            throw new PackageModifiedException("Diagnostic package modified during the upload: " + m_file.getPath());
    }

    /** Closes the package; closing again does nothing. */
    public void close()
    {
        try
        {
            if (m_in != null)
                m_in.close();
        }
        catch (IOException e)
        {
            /* nothing left to release */
        }
        m_in = null;
    }
}
