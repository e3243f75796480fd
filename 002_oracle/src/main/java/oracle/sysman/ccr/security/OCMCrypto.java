package oracle.sysman.ccr.security;

import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import oracle.sysman.ccr.common.logging.Logger;
import oracle.sysman.ccr.common.network.CryptoHandler;
import oracle.sysman.ccr.util.SecureRandomUtil;

public class OCMCrypto implements CryptoHandler
{

  // -----------------------------------------------------
  // SYMMETRIC CIPHER CONSTANTS
  // -----------------------------------------------------
  // Provider Name
  /**
   * The Symmetric Provider String for CCR. For SUN, this string is "SunJCE".
   * The other possible string is IBMJCE. It is determined on first use by
   * checking whether the IBMJCE provider is installed.
   */
  private static String s_symProvider = null;

  private static final String SUN_SYM_PROVIDER = "SunJCE";

  private static final String IBM_SYM_PROVIDER = "IBMJCE";

  // Algorithm
  private static final String SYM_ALG = "AES";

  // Encryption Mode
  private static final String SYM_METHOD = "CFB";

  private static final String SYM_METHOD_V2 = "CBC";

  // Padding Mode
  private static final String SYM_PADDING = "NoPadding";

  private static final String SYM_PADDING_V2 = "PKCS5Padding";

  // Full Cipher Specidication
  private static final String SYM_ALG_METHOD_PADDING = SYM_ALG
      .concat("/")
      .concat(SYM_METHOD).concat("/").concat(SYM_PADDING);

  private static final String SYM_ALG_METHOD_PADDING_V2 = SYM_ALG
      .concat("/")
      .concat(SYM_METHOD_V2).concat("/").concat(SYM_PADDING_V2);

  private static final int IV_BLOCK_SIZE = 16;

  /**
   * <code>m_ivAndKey</code> is the byte array where: <li>ivLength Int 1 <li>IV
   * ivLength <li>Key
   */
  private byte[] m_ivAndKey = null;

  /**
   * The initialization block in the symmetric cipher
   */
  private byte[] m_ivBytes = null;

  /**
   * Symmetric cipher key
   */
  private byte[] m_keyBytes = null;

  SecureRandom m_random = null;

  private static final Logger s_logger = Logger
      .getInstance(OCMCrypto.class);

  // -----------------------------------------------------

  // Is AES supported?
  private static boolean AES_FLAG = true;

  public boolean getAesFlag()
  {
    return AES_FLAG;
  }

  static
  {
    try
    {
      KeyGenerator.getInstance(SYM_ALG);
    }

    // In some cases, when calling KeyGenerator.getInstance at RunTime,
    // instead of throwing an exception, it returs an error
    // - take care of such a case
    catch (NoSuchAlgorithmException nsae)
    {
      AES_FLAG = false;
    }
    catch (ExceptionInInitializerError eiie)
    {
      if (eiie.getException().getMessage().startsWith(
          "Cannot set up certs for trusted CAs"))
      {
        AES_FLAG = false;
      }
      else
      {
        throw eiie;
      }
    }
  }

  public void generateSymmetricKey() throws GeneralSecurityException
  {
    generateKey();
  }

  public void setSymmetricKey(byte[] arrIvAndKey)
  {
    m_ivAndKey = arrIvAndKey;

    int ivLength = (m_ivAndKey[0]) & 0xff;
    if (ivLength != OCMCrypto.IV_BLOCK_SIZE)
    {
      throw new IllegalArgumentException("The input iv size is " + ivLength
          + " when " + OCMCrypto.IV_BLOCK_SIZE + "is expected");
    }

    int keyLength = (m_ivAndKey.length - ivLength - 1);
    m_ivBytes = new byte[ivLength];
    m_keyBytes = new byte[keyLength];
    System.arraycopy(m_ivAndKey, 1, m_ivBytes, 0, ivLength);
    System.arraycopy(m_ivAndKey, (1 + ivLength), m_keyBytes, 0, keyLength);
  }

  public byte[] getIvAndKey()
  {
    if (m_ivAndKey == null)
    {
      m_ivAndKey = new byte[m_ivBytes.length + m_keyBytes.length + 1];
      m_ivAndKey[0] = (byte) m_ivBytes.length;
      System.arraycopy(m_ivBytes, 0, m_ivAndKey, 1, m_ivBytes.length);
      System.arraycopy(m_keyBytes, 0, m_ivAndKey, (1 + m_ivBytes.length),
          m_keyBytes.length);
    }
    return m_ivAndKey;
  }

  public byte[] encrypt(byte[] cleartext, int encryptionProtocolVersion)
      throws GeneralSecurityException
  {
    s_logger.debug("OCMCrypto.encrypt: Using encryptionProtocolVersion = "
        + encryptionProtocolVersion);
    return process(cleartext, Cipher.ENCRYPT_MODE, encryptionProtocolVersion);
  }

  public byte[] decrypt(byte[] ciphertext, int encryptionProtocolVersion)
      throws GeneralSecurityException
  {
    s_logger.debug("OCMCrypto.decrypt: Using encryptionProtocolVersion = "
        + encryptionProtocolVersion);
    return process(ciphertext, Cipher.DECRYPT_MODE, encryptionProtocolVersion);
  }

  private byte[] process(byte[] input, int mode, int encryptionProtocolVersion)
      throws GeneralSecurityException
  {
    if (input.length == 0)
    {
      return input;
    }
    Cipher cipher = getCipher(mode, encryptionProtocolVersion);

    byte[] out = new byte[cipher.getOutputSize(input.length)];
    int n = cipher.update(input, 0, input.length, out, 0);

    return shrinkArray(out, n + cipher.doFinal(out, n));
  }

  private void generateKey() throws GeneralSecurityException
  {
    if (s_logger.isDebugEnabled())
    {
      s_logger.debug("OCMCrypto:Generating Key\n");
    }
    SecureRandom r = getSecureRandom();

    // Generate an Initialization vector and get the Key
    m_ivAndKey = null;
    m_ivBytes = new byte[OCMCrypto.IV_BLOCK_SIZE];
    r.nextBytes(m_ivBytes);

    KeyGenerator kgen = KeyGenerator.getInstance(getAlgorithm(),
        getAESProviderName());
    if (s_logger.isDebugEnabled())
    {
      s_logger.debug("Key Generator params:" +
          "Alg=" + getAlgorithm() +
          "Provider=" + getAESProviderName());
    }
    if (kgen == null)
    {
      throw new GeneralSecurityException("Key generator failed\n");
    }
    kgen.init(getKeyLength(), r);

    SecretKey theKey = kgen.generateKey();
    m_keyBytes = theKey.getEncoded();
    if (s_logger.isDebugEnabled())
    {
      s_logger.debug("OCMCrypto: Key Generated");
    }
  }

  private synchronized SecureRandom getSecureRandom()
  {
    if (m_random == null)
    {
      m_random = SecureRandomUtil.getSecureRandomInstance();
    }
    return m_random;
  }

  private Cipher getCipher(int opmode, int encryptionProtocolVersion)
      throws GeneralSecurityException
  {
    SecretKeySpec skeySpec = new SecretKeySpec(m_keyBytes, getAlgorithm());

    Cipher cipher = Cipher.getInstance(
        getAlgoMethodPadding(encryptionProtocolVersion), getAESProviderName());
    cipher.init(opmode, skeySpec, new IvParameterSpec(m_ivBytes),
        getSecureRandom());
    return cipher;
  }

  private byte[] shrinkArray(byte[] input, int size)
  {
    byte[] shortArray = input;

    if (size < input.length)
    {
      shortArray = new byte[size];
      System.arraycopy(input, 0, shortArray, 0, size);
    }
    return shortArray;
  }

  protected int getKeyLength()
  {
    return KEY_LENGTH;
  }

  private static final int KEY_LENGTH = 128;

  /**
   * @return Returns the appropriate syntax for the cipher's algorithm method
   *         and padding. For V1, it is the legacy AES_CFB. For V2, it is the
   *         new AES_CBC
   */
  private String getAlgoMethodPadding(int encryptionProtocolVersion)
  {
    if (encryptionProtocolVersion < 2)
    {
      return SYM_ALG_METHOD_PADDING;
    }
    return SYM_ALG_METHOD_PADDING_V2;
  }

  /**
   * This method returns the AES provider string. The first time this is
   * invoked, we search for an available Sym Provider. If <tt>IBMJCE</tt> is
   * available, it is used, otherwise <tt>SunJCE</tt> is used
   * 
   * @return String the symm provider
   */
  protected static String getAESProviderName()
  {
    if (s_symProvider == null)
    {
      synchronized (OCMCrypto.class)
      {
        // make sure the caches were not changed while waiting for lock
        if (s_symProvider == null)
        {
          // prefer the IBM provider when it is installed
          if (Security.getProvider(OCMCrypto.IBM_SYM_PROVIDER) != null)
          {
            s_symProvider = OCMCrypto.IBM_SYM_PROVIDER;
          }
          else
          {
            s_symProvider = OCMCrypto.SUN_SYM_PROVIDER;
          }
        }// inner if (s_symProvider == null)
      }// sync
    }// if (s_symProvider == null)

    return s_symProvider;
  }

  protected String getAlgorithm()
  {
    return OCMCrypto.SYM_ALG;
  }

  public InputStream getCipherInputStream(InputStream is,
      int encryptionProtocolVersion) throws GeneralSecurityException
  {
    s_logger.debug("OCMCrypto.getCipherInputStream: Using encryptionProtocolVersion = "
        + encryptionProtocolVersion);
    return new CipherInputStream(is, getCipher(Cipher.ENCRYPT_MODE,
        encryptionProtocolVersion));
  }

  // implementing methods from the CryptoHandler interface
  /*
   * Encrypts the data with the given public key using the RSA cipher.
   */
  public byte[] publicEncrypt(byte[] in, PublicKey pubKey)
      throws GeneralSecurityException
  {
    Cipher cyph = getRSACipher();
    cyph.init(Cipher.ENCRYPT_MODE, pubKey, getSecureRandom());
    return cyph.doFinal(in);
  }

  private Cipher getRSACipher() throws GeneralSecurityException
  {
    OCMRSA rsa = OCMRSA.getInstance();
    Cipher cyph = Cipher.getInstance(rsa.getRSAAlgorithm(), rsa
        .getRSAProviderName());
    s_logger.debug("Using Crypto provider '"
        + cyph.getProvider().getName() + "'");
    s_logger.debug("Using Crypto algorithm '"
        + cyph.getAlgorithm() + "'");
    return cyph;
  }

  /*
   * Decrypts the data with the given private key using the RSA cipher.
   */
  public byte[] privateDecrypt(byte[] in, PrivateKey privKey)
      throws GeneralSecurityException
  {
    Cipher cyph = getRSACipher();
    cyph.init(Cipher.DECRYPT_MODE, privKey, getSecureRandom());
    return cyph.doFinal(in);
  }
}
