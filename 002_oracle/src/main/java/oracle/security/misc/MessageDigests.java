package oracle.security.misc;

import java.security.MessageDigest;
import java.security.Provider;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Message digests for Checksum: the digest of the data followed by each extra given, in the order passed.
 * MD5, SHA (SHA-1) and MD2 come from the JDK, MD4 from the Bouncy Castle provider.
 */
class MessageDigests
{
  private static final Provider BC = new BouncyCastleProvider();

  static byte[] digest(String alg, byte[] data, byte[] x) throws Exception
  {
    return digest(alg, data, x, null);
  }

  static byte[] digest(String alg, byte[] data, byte[] x, byte[] y) throws Exception
  {
    MessageDigest md = alg.equals("MD4") ? MessageDigest.getInstance(alg, BC) : MessageDigest.getInstance(alg);
    md.update(data);
    if (x != null)
      md.update(x);
    if (y != null)
      md.update(y);
    return md.digest();
  }
}
