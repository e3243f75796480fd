/*
 * Answers the HTTP client's authorization prompts with a stored username and password; the values
 * are static, so every instance returns the same pair.
 */
package oracle.sysman.ccr.ocmSDK.websvc.content;

import HTTPClient.AuthorizationInfo;
import HTTPClient.AuthorizationPrompter;
import HTTPClient.NVPair;

public class OCMContentAuthHandler implements AuthorizationPrompter
{
  private static String m_username = null;
  private static byte[] m_password = null;

  protected static OCMContentAuthHandler getInstance()
  {
    return new OCMContentAuthHandler();
  }

  /**
   * Returns null unless both values are set. The password bytes become a String in the platform
   * default charset, and the same pair serves proxy and server challenges.
   */
  public NVPair getUsernamePassword( AuthorizationInfo info, boolean proxy )
  {
    NVPair ret_val = null;
    if( m_username != null && m_password != null )
    {
      ret_val = new NVPair( m_username, new String( m_password ));
    }
	return ret_val;
  }

  /*
   * Stores a copy of the passed-in password.
   */
  protected static void setPassword( byte[] pw )
  {
    m_password = new byte[pw.length];
    System.arraycopy( pw, 0, m_password, 0, pw.length );
  }

  protected static void setUsername( String un )
  {
    m_username = un;
  }
}
