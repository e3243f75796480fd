/*
 * Builds the XML body of a pending service request by filling a fixed template with the API
 * version and the caller's values.
 */
package oracle.sysman.ccr.ocmSDK.websvc.draftSR;

import java.text.MessageFormat;

import oracle.sysman.ccr.ocmSDK.websvc.XMLRequestUtils;

class XMLRequest
{
  /**
   * Sent as the API_VERSION attribute of the PendingSR element.
   */
  private static final String API_VERSION = "10.2.6.0.0";

  private static final String REQUEST =
              "<PendingSR API_VERSION=\"{0}\">\n" +
              "  <Username>{1}</Username>\n" +
              "  <Password>{2}</Password>\n" +
              "  <CSI>{3}</CSI>\n" +
              "  <CountryCode>{4}</CountryCode>\n" +
              "  <ServiceName>{5}</ServiceName>\n" +
              "  <ServiceVersion>{6}</ServiceVersion>\n" +
              "  <Description>{7}</Description>\n" +
              "</PendingSR>";

  /**
   * Placeholders {0} to {7} take the array entries in order, and each text value passes through
   * XMLRequestUtils.protectedWrite first. The country code is boxed, so MessageFormat formats it
   * as a number in the default locale; 1234 would render as 1,234 where grouping separators apply.
   */
  static String constructXMLRequest(char[] username, char[] password,
                                    String csi, int country_code,
                                    String servicename, String serviceversion,
                                    String description)
  {


    return MessageFormat.format(REQUEST, new Object[]
                                                {
                                                  API_VERSION,
                                                  XMLRequestUtils.protectedWrite(username),
                                                  XMLRequestUtils.protectedWrite(password),
                                                  XMLRequestUtils.protectedWrite(csi),
                                                  new Integer(country_code),
                                                  XMLRequestUtils.protectedWrite(servicename),
                                                  XMLRequestUtils.protectedWrite(serviceversion),
                                                  XMLRequestUtils.protectedWrite(description)
                                                });
  }


}
