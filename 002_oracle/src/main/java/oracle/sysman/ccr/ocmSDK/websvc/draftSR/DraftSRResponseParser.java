package oracle.sysman.ccr.ocmSDK.websvc.draftSR;

import oracle.sysman.ccr.ocmSDK.websvc.CSINotFoundException;
import oracle.sysman.ccr.ocmSDK.websvc.CSINotInProfileException;
import oracle.sysman.ccr.ocmSDK.websvc.InvalidCSIException;
import oracle.sysman.ccr.ocmSDK.websvc.InvalidCountryCodeException;
import oracle.sysman.ccr.ocmSDK.websvc.InvalidCredentialsException;
import oracle.sysman.ccr.ocmSDK.websvc.NoPermissionException;
import oracle.sysman.ccr.ocmSDK.websvc.UserFrozenException;
import oracle.sysman.ccr.ocmSDK.websvc.WebsvcResponse;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

class DraftSRResponseParser implements ContentHandler
{
  private StringBuffer m_sbServiceRequest  = new StringBuffer();
  private String       m_strCurrentElement = null;

  private final String SERVICE_REQUEST_ELEMENT = "SERVICE_REQUEST";

  // Request status codes reported in the response
  private static final int CSI_NOT_FOUND          =  1;
  private static final int INVALID_CSI            =  2;
  private static final int CSI_NOT_USABLE_FOR_SR  =  3;
  private static final int INVALID_CREDS          =  4;
  private static final int USER_FROZEN            =  5;
  private static final int NO_PERMISSION          =  6;
  private static final int CSI_NOT_IN_PROFILE     =  7;
  private static final int INVALID_CC             =  8;

  /**
   *  Receive notification of character data.
   **/
  public void characters(char[] buf,
                         int    offset,
                         int    len)
    throws SAXException
  {
    if ((m_strCurrentElement != null) &&
        (m_strCurrentElement.equals(SERVICE_REQUEST_ELEMENT)))
    {
      m_sbServiceRequest.append(buf, offset, len);
    }
  }

  /**
   * Receive notification of the end of the document.
   * @throws SAXException
   */
  public void endDocument()
    throws SAXException
  {
  }

  /**
   * Receive notification of the end of an element.
   * @param uri
   * @param localName
   * @param elementName
   * @throws SAXException
   */
  public void endElement(String uri, String localName, String elementName)
    throws SAXException
  {
    if ((m_strCurrentElement != null) &&
        (m_strCurrentElement.equals(SERVICE_REQUEST_ELEMENT)))
    {
      m_strCurrentElement = null;
    }

  }

  /**
   *  End the scope of a prefix-URI mapping.
   **/
  public void endPrefixMapping(String prefix) throws SAXException {}

  public String getServiceRequest(WebsvcResponse response)
    throws InvalidCountryCodeException, InvalidCredentialsException,
           NoPermissionException, UserFrozenException, DraftSRException,
           CSINotInProfileException, InvalidCredentialsException, InvalidCSIException
  {
    // Validate the Response code and message
    switch(response.getRequestStatusCode())
    {
      case 0:
        return m_sbServiceRequest.toString().trim();

      case CSI_NOT_FOUND:
        throw new CSINotFoundException();

      case CSI_NOT_USABLE_FOR_SR:
        throw new CSINotValidForSRCreationException();

      case INVALID_CREDS:
        throw new InvalidCredentialsException();

      case INVALID_CSI:
        throw new InvalidCSIException();

      case USER_FROZEN:
        throw new UserFrozenException();

      case NO_PERMISSION:
        throw new NoPermissionException();

      case CSI_NOT_IN_PROFILE:
        throw new CSINotInProfileException();

      case INVALID_CC:
        throw new InvalidCountryCodeException();

      default:
        throw new DraftSRException(response.getRequestResponseMessage());
    }
  }

  /**
   * Receive notification of ignorable whitespace in element content.
   * @param buf
   * @param offset
   * @param len
   * @throws SAXException
   */
  public void ignorableWhitespace(char[] buf, int offset, int len)
    throws SAXException
  {
    return;
  }


  /**
   * Receive notification of a processing instruction.
   * @param target
   * @param data
   * @throws SAXException
   */
  public void processingInstruction(String target, String data)
    throws SAXException
  {
  }

  /**
   * Receive an object for locating the origin of SAX document events.
   * @param locator
   */
  public void setDocumentLocator(Locator locator)
  {
  }

  /**
   * Receive notification of a skipped entity.
   * @param entity
   * @throws SAXException
   */
  public void skippedEntity(String entity) throws SAXException {}

  /**
   * Receive notification of the beginning of the document.
   * @throws SAXException
   */
  public void startDocument()
    throws SAXException
  {
  }

  /**
   * Receive notification of the beginning of an element.
   * @param uri
   * @param localName
   * @param elementName
   * @param atts
   * @throws SAXException
   */
  public void startElement(String     uri,
                           String     localName,
                           String     elementName,
                           Attributes atts)
    throws SAXException
  {
    if (elementName.equals(SERVICE_REQUEST_ELEMENT))
    {
      m_strCurrentElement = elementName;
    }


  }

  /**
   *  Begin the scope of a prefix-URI Namespace mapping.
   **/
  public void startPrefixMapping(String prefix, String uri)
    throws SAXException {}
}
