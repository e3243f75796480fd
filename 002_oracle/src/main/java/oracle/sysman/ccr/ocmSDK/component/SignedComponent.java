package oracle.sysman.ccr.ocmSDK.component;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.Certificate;
import java.util.Enumeration;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.zip.ZipEntry;

import oracle.sysman.ccr.common.exception.CCRException;
import oracle.sysman.ccr.util.TrustedKeystore;
import oracle.sysman.ccr.util.TrustedKeystoreException;

/**
 * Implementation of {@link Component} specific to verification requirements
 * of CCR signed Component distributions.
 *
 */
public class SignedComponent extends Component
{

    /**
     * Instantiates a new instance of the {@link Component} which will be verified
     * when certain methods are invoked.
     * @see Component#Component(File)
     * @param jarFile CCR JAR file
     * @throws InvalidComponentException
     */
    public SignedComponent(File jarFile) throws InvalidComponentException
    {
        super(jarFile, true);
    }

    /**
     * Command-line utility verifying signed component jar files
     * @param argv the jar files to verify
     */
    public static void main(String[] argv)
    {
        if (argv.length == 0)
            System.out.println("No Jar files identified to verify");
        else
        {
            try
            {
                for (int i = 0; i < argv.length; i++)
                {
                    verify(argv[i]);
                }
            }
            catch (CCRException cex)
            {
                Throwable       nextEx          = cex;

                while (nextEx != null)
                {
                    System.err.println(nextEx.getMessage());
                    nextEx      = (nextEx instanceof CCRException) ? ((CCRException) nextEx).getCause() : null;
                }
            }
            catch (FileNotFoundException fex)
            {
                System.err.println(fex.getMessage());
            }
        }
    }

    /**
     * Verifies the signatures in the component which has been instantiated in a Component object
     * @param sJarFile jar file to verify
     * @throws ComponentVerificationException the exception indicates verification failed
     * @throws InvalidComponentException The exception indicates that the component unsuitable for verification
     * @throws FileNotFoundException
     */
    public static void verify(String sJarFile) throws ComponentVerificationException, InvalidComponentException,
            FileNotFoundException
    {
        verify(sJarFile, null);
    }

    /**
     * Verifies the signatures in the component which has been instantiated in a Component object
     * @param sJarFile jar file to verify
     * @param alternateTrustedKeystoreFile the alternate trusted keystore file, used instead of the default trusted keystore when not null
     * @throws ComponentVerificationException the exception indicates verification failed
     * @throws InvalidComponentException The exception indicates that the component unsuitable for verification
     * @throws FileNotFoundException
     */
    public static void verify(String sJarFile, File alternateTrustedKeystoreFile) throws ComponentVerificationException, InvalidComponentException,
            FileNotFoundException
    {
        SignedComponent sc         = null;
        Vector          jarElements;

        try
        {
            sc = new SignedComponent(new File(sJarFile));
            
            jarElements             = sc.verifySignatures();
            sc.verifyCertificates(jarElements, alternateTrustedKeystoreFile);
        }
        finally
        {
            if (sc != null)
                sc.close();
        }
    }

    /**
     * Pass through certificate verification for the CCR signed JAR files.
     * @param jarElements Vector of Zip entries, used for verification
     * @param alternateTrustedKeystoreFile the alternate trusted keystore file, used instead of the default trusted keystore when not null
     * @throws ComponentVerificationException
     */
    private void verifyCertificates(Vector jarElements, File alternateTrustedKeystoreFile) throws FileNotFoundException, ComponentVerificationException
    {
        Certificate[]       certs               = null;
        Enumeration         entries             = jarElements.elements();
        String              strEntryName        = null;
        int                 nNumberElements     = 0;
        JarEntry            jarEntry            = null;
        KeyStore            m_keystore          = null;
        
        try
        {
            if (alternateTrustedKeystoreFile == null)
            {
                m_keystore = TrustedKeystore.getInstance();
            }
            else
            {
                m_keystore = TrustedKeystore.createKeyStore(alternateTrustedKeystoreFile.getPath());
            }
        }
        catch (TrustedKeystoreException e)
        {
            throw new ComponentVerificationException("Unable to verify certificates for signed jar", e);
        }

        // Check each entry to see if an attached signature object exists and its first
        // certificate is known to the trusted keystore.
        while (entries.hasMoreElements())
        {
            jarEntry    = (JarEntry) entries.nextElement();
            strEntryName= jarEntry.getName();
            
            if (strEntryName.toUpperCase().startsWith("META-INF/") || jarEntry.isDirectory())
                continue;   // META-INF directory and directory entries (never signed) not checked for signature
            
            // count what we have
            ++nNumberElements;

            // This doesn't mean we're good until we check the signatures -
            // we're good so far
            certs = jarEntry.getCertificates();
            if (certs == null)
                throw new ComponentVerificationException("Component Element " 
                		+ strEntryName + " was not signed");
            if (certs.length > 0)
           	{
   				try
    			{
                     if (m_keystore.getCertificateAlias(certs[0]) == null)
                     	throw new ComponentVerificationException("Certificate validation problem encountered for "
                                + strEntryName, new ComponentVerificationException("Component signed by an unknown certificate"));
 				}
    			catch (KeyStoreException ke)
    			{
    				throw new ComponentVerificationException("Certificate validation problem encountered for "
                                + strEntryName, ke);
    			}
           	}
        }

        if (nNumberElements <= 0)
            throw new ComponentVerificationException("Component contains no elements");
    }

    /**
     * Scan the signed jar file, returning a Vector of JarEntry objects if the Manifest
     * was correct(!). A JarEntry cannot be checked for an attached signature until it
     * has been opened, read and close by one of the JarInputStream methods. Therefore
     * we save them in a Vector and if the entire jar file can be simply parsed start to
     * finish, we should be in good shape for checking the certificates that who who signed it.
     * @throws ComponentVerificationException
     */
    private Vector verifySignatures() throws FileNotFoundException, ComponentVerificationException
    {
        Vector              jarElements     = new Vector();
        Enumeration         entries         = null;
        ZipEntry            zipEntry        = null;
        InputStream         zipInputStream  = null;
        byte[]              buffer          = new byte[8192];
        int bytesread;

        try
        {
            entries = m_jarFile.entries();
            while (entries.hasMoreElements())
            {
                zipEntry    = (JarEntry) entries.nextElement();
                jarElements.add(zipEntry);
                zipInputStream = m_jarFile.getInputStream(zipEntry);
                while ((bytesread = zipInputStream.read(buffer, 0, buffer.length)) != -1)
                    ;
                zipInputStream.close();
            }
        }
        catch (IOException e)
        {
            throw new ComponentVerificationException("An error was encountered reading the component package " + m_jarFile.getName(), e);
        }
        catch (SecurityException se)
        {
            throw new ComponentVerificationException(zipEntry.getName() + " in signed JAR file has been tampered with", se);
        }
        finally
        {
            close();
        }
        return jarElements;
    }

}
