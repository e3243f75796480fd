/*
 * Round-trip tests for OCM encryption. The first test encrypts with OCMCrypt under a generated
 * proxy key and checks three things: the result names the AES mechanism, it hides the plaintext,
 * and it decrypts back with that key. The second test encrypts with OCMCrypto under protocol
 * versions 1 and 2 and checks that a second instance, given only the IV and key, decrypts each
 * result.
 */
package oracle.sysman.ccr.util.crypt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import java.security.GeneralSecurityException;

import oracle.sysman.ccr.security.OCMCrypto;

import org.junit.Test;

public class CryptTest
{
  @Test
  public void ocmCryptDecryptsWhatItEncrypted() throws Exception
  {
    OCMCrypt crypt = new OCMCrypt();
    String seed = crypt.genOCMProxyKey();
    OCMEncryptedObject enc = crypt.encrypt("pr0xy p\u00e4ss", seed);
    assertEquals(OCMEncryptedObject.getAesAlg(), enc.getencryptMechanism());
    assertFalse(enc.getencryptData().contains("pr0xy"));
    // A fresh instance with a null middle argument must still decrypt, so the result may depend
    // only on the data and the seed.
    assertEquals("pr0xy p\u00e4ss", new OCMCrypt().decrypt(enc.getencryptData(), null, seed));

    String other = crypt.genOCMProxyKey();
    try
    {
      // A different key passes either way: decryption throws, or it gives something other than the
      // plaintext.
      assertNotEquals("pr0xy p\u00e4ss", crypt.decrypt(enc.getencryptData(), null, other));
    }
    catch (GeneralSecurityException e)
    {
      // a wrong key mostly breaks the padding
    }
  }

  @Test
  public void ocmCryptoRoundTripsBothProtocolVersions() throws Exception
  {
    OCMCrypto crypto = new OCMCrypto();
    crypto.generateSymmetricKey();
    byte[] text = "seventeen bytes!!".getBytes();
    for (int version : new int[] { 1, 2 })
    {
      byte[] enc = crypto.encrypt(text, version);
      // For this 17-byte text, version 1 must keep the length and version 2 must give exactly 32
      // bytes, which is two 16-byte blocks.
      assertEquals(version == 1 ? text.length : 32, enc.length);
      OCMCrypto other = new OCMCrypto();
      // Only getIvAndKey is handed over, so the test proves that it carries everything decrypt
      // needs.
      other.setSymmetricKey(crypto.getIvAndKey());
      assertArrayEquals(text, other.decrypt(enc, version));
    }
  }
}
