/*
 * Subclass of the common network EndPointAddr that adds no behaviour. Each constructor forwards
 * its URI or URL string, repeater flag and original URI to super, which raises any ParseException.
 */
package oracle.sysman.ccr.netmgr;

import HTTPClient.ParseException;
import HTTPClient.URI;

public class EndPointAddr extends oracle.sysman.ccr.common.network.EndPointAddr
{
  public EndPointAddr(URI url) throws ParseException
  {
    super(url);
  }

  public EndPointAddr(String url) throws ParseException
  {
    super(url);
  }

  public EndPointAddr(String url, boolean isRepeater) throws ParseException
  {
    super(url, isRepeater);
  }

  public EndPointAddr(String url, boolean isRepeater, URI originalURI) throws ParseException
  {
    super(url, isRepeater, originalURI);
  }
}
