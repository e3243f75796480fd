package oracle.sysman.ccr.util;

import java.security.SecureRandom;

/**
 * Source of the random numbers the collector's ciphers use.
 */
public class SecureRandomUtil
{
  public static SecureRandom getSecureRandomInstance()
  {
    return new SecureRandom();
  }

  /**
   * @param bUseJDKContext whether the JDK's TLS context will use it; the JDK's generator serves both
   */
  public static SecureRandom getSecureRandomInstance(boolean bUseJDKContext)
  {
    return getSecureRandomInstance();
  }
}
