package oracle.sysman.ccr.security;

import java.security.Security;

/**
 * The RSA cipher and the provider that OCMCrypto uses for public key encryption.
 */
class OCMRSA
{
  private static final OCMRSA s_instance = new OCMRSA();

  private final String m_providerName;

  private OCMRSA()
  {
    m_providerName = (Security.getProvider("IBMJCE") != null ? "IBMJCE" : "SunJCE");
  }

  static OCMRSA getInstance()
  {
    return s_instance;
  }

  String getRSAAlgorithm()
  {
    return "RSA/ECB/PKCS1Padding";
  }

  String getRSAProviderName()
  {
    return m_providerName;
  }
}
