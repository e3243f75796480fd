/*
 * Builds a TLS context from the certificates in a key store. init must run before
 * getSocketFactory, because the context is null until then.
 */
package oracle.sysman.ccr.common.network;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * A TLS context that trusts the certificates of a key store.
 */
public abstract class OCMSSLContext
{
  private SSLContext m_context = null;

  public void init(KeyStore trusted, SecureRandom random)
    throws SSLInitializationException
  {
    try
    {
      // Trust managers use the platform default algorithm and are initialized from the given key
      // store.
      TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      tmf.init(trusted);
      SSLContext context = SSLContext.getInstance("TLS");
      context.init(null, tmf.getTrustManagers(), random);
      // The context is assigned only after setup succeeds, so a failed init leaves any earlier
      // context in place.
      m_context = context;
    }
    catch (GeneralSecurityException e)
    {
      // Security failures are rethrown as SSLInitializationException with the original cause
      // attached.
      throw new SSLInitializationException(e.getMessage(), e);
    }
  }

  public SSLSocketFactory getSocketFactory()
  {
    return m_context.getSocketFactory();
  }
}
