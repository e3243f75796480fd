package oracle.sysman.ccr.common.network;

import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * Public key encryption of the data the collector exchanges.
 */
public interface CryptoHandler
{
  byte[] publicEncrypt(byte[] in, PublicKey pubKey) throws GeneralSecurityException;

  byte[] privateDecrypt(byte[] in, PrivateKey privKey) throws GeneralSecurityException;
}
