package oracle.sysman.ccr.util.crypt;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import oracle.sysman.ccr.common.network.JCEInitializationException;
import oracle.sysman.ccr.security.OCMCrypto;

/**
 * Encrypts the passwords the collector keeps (proxy and account passwords) with
 * AES. A seed is the Base64 text of an OCMCrypto initialization vector and key;
 * the encrypted text is Base64 too. Text encrypted under a second generation seed
 * (seed v2) uses the CBC protocol, under a first generation seed the CFB protocol.
 */
public class OCMCrypt
{
  private static final int PROTOCOL_V1 = 1;
  private static final int PROTOCOL_V2 = 2;

  public OCMCrypt()
  {
    if (!new OCMCrypto().getAesFlag())
    {
      throw new JCEInitializationException("AES encryption is not available in this Java runtime");
    }
  }

  /**
   * @return a new random seed
   */
  public String genOCMProxyKey()
  {
    OCMCrypto crypto = new OCMCrypto();
    try
    {
      crypto.generateSymmetricKey();
    }
    catch (GeneralSecurityException e)
    {
      throw new JCEInitializationException(e.getMessage());
    }
    return Base64.getEncoder().encodeToString(crypto.getIvAndKey());
  }

  public OCMEncryptedObject encrypt(String clearText, String seed)
  {
    try
    {
      OCMCrypto crypto = new OCMCrypto();
      crypto.setSymmetricKey(Base64.getDecoder().decode(seed));
      byte[] data = crypto.encrypt(clearText.getBytes(StandardCharsets.UTF_8), PROTOCOL_V2);
      return new OCMEncryptedObject(OCMEncryptedObject.getAesAlg(), Base64.getEncoder().encodeToString(data));
    }
    catch (GeneralSecurityException e)
    {
      throw new JCEInitializationException(e.getMessage());
    }
  }

  /**
   * Decrypts with seedV2 if it is given, else with seed.
   */
  public String decrypt(String encrypted, String seed, String seedV2)
    throws GeneralSecurityException
  {
    String key = (seedV2 != null ? seedV2 : seed);
    if (key == null)
    {
      throw new GeneralSecurityException("No seed for the encrypted text");
    }
    try
    {
      OCMCrypto crypto = new OCMCrypto();
      crypto.setSymmetricKey(Base64.getDecoder().decode(key));
      byte[] data = crypto.decrypt(Base64.getDecoder().decode(encrypted),
                                     seedV2 != null ? PROTOCOL_V2 : PROTOCOL_V1);
      return new String(data, StandardCharsets.UTF_8);
    }
    catch (IllegalArgumentException e)
    {
      throw new GeneralSecurityException("Malformed seed or encrypted text", e);
    }
  }
}
