package oracle.sysman.ccr.common.network;

import HTTPClient.ParseException;
import HTTPClient.URI;

/**
 * The address of an end point: its URI and whether it is a repeater.
 */
public class EndPointAddr
{
  private final URI m_uri;
  private final boolean m_isRepeater;

  public EndPointAddr(URI url) throws ParseException
  {
    this(null, false, url);
  }

  public EndPointAddr(String url) throws ParseException
  {
    this(url, false);
  }

  public EndPointAddr(String url, boolean isRepeater) throws ParseException
  {
    this(url, isRepeater, null);
  }

  /**
   * @param url the address, or null to use originalURI
   */
  public EndPointAddr(String url, boolean isRepeater, URI originalURI) throws ParseException
  {
    m_uri = (url != null ? new URI(url) : originalURI);
    m_isRepeater = isRepeater;
  }

  public URI getURI()
  {
    return m_uri;
  }

  public boolean getIsRepeater()
  {
    return m_isRepeater;
  }
}
