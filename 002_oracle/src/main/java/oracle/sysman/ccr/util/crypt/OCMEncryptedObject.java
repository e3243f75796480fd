package oracle.sysman.ccr.util.crypt;

/**
 * Text encrypted by OCMCrypt and the mechanism that encrypted it.
 */
public class OCMEncryptedObject
{
  private static final int AES_ALG = 2;

  private final int m_mechanism;
  private final String m_data;

  OCMEncryptedObject(int mechanism, String data)
  {
    m_mechanism = mechanism;
    m_data = data;
  }

  public static int getAesAlg()
  {
    return AES_ALG;
  }

  public int getencryptMechanism()
  {
    return m_mechanism;
  }

  public String getencryptData()
  {
    return m_data;
  }
}
