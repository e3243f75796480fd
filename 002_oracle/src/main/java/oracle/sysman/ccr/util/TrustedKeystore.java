package oracle.sysman.ccr.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import oracle.sysman.ccr.ocmSDK.common.FileSpec;

/**
 * The keystore of the certificates trusted to sign components: a JKS store loaded without a password.
 */
public class TrustedKeystore
{
    /** File name of the trusted keystore, in the security directory or as a classpath resource beside this class. */
    public static final String KEYSTORE_NAME = "trusted.jks";

    private TrustedKeystore()
    {
    }

    /**
     * The default trusted keystore: the classpath resource when the system property ocm.keystore_resource
     * is true, else the file in ORACLE_HOME's security directory.
     */
    public static KeyStore getInstance() throws TrustedKeystoreException
    {
        if (Boolean.getBoolean("ocm.keystore_resource"))
        {
            InputStream in = TrustedKeystore.class.getResourceAsStream(KEYSTORE_NAME);
            if (in == null)
                throw new TrustedKeystoreException("Trusted keystore resource " + KEYSTORE_NAME + " not found");
            return load(in, KEYSTORE_NAME);
        }
        return createKeyStore(FileSpec.catfile(new String[] {System.getProperty(UplinkPath.ORACLE_HOME_PROP),
                                                             UplinkPath.SECURITY_PATH, KEYSTORE_NAME}));
    }

    /**
     * Loads the trusted keystore from the given file.
     */
    public static KeyStore createKeyStore(String path) throws TrustedKeystoreException
    {
        try
        {
            return load(new FileInputStream(path), path);
        }
        catch (IOException e)
        {
            throw new TrustedKeystoreException("Cannot open the trusted keystore " + path, e);
        }
    }

    private static KeyStore load(InputStream in, String name) throws TrustedKeystoreException
    {
        try (InputStream s = in)
        {
            KeyStore ks = KeyStore.getInstance("JKS");
            ks.load(s, null);
            return ks;
        }
        catch (IOException | GeneralSecurityException e)
        {
            throw new TrustedKeystoreException("Cannot load the trusted keystore " + name, e);
        }
    }
}
