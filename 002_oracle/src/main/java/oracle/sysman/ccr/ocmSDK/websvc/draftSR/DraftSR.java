/*
 * Creates a draft service request on the support service. create builds an XML request from the
 * caller's credentials and details, posts it to a fixed path, and returns the service request
 * number the response parser collected. The parser turns nonzero status codes in the response into
 * specific exceptions.
 */
package oracle.sysman.ccr.ocmSDK.websvc.draftSR;

import oracle.sysman.ccr.ocmSDK.websvc.CSINotFoundException;
import oracle.sysman.ccr.ocmSDK.websvc.CSINotInProfileException;
import oracle.sysman.ccr.ocmSDK.websvc.CommunicationsException;
import oracle.sysman.ccr.ocmSDK.websvc.HttpClientException;
import oracle.sysman.ccr.ocmSDK.websvc.HttpServerException;
import oracle.sysman.ccr.ocmSDK.websvc.InvalidCSIException;
import oracle.sysman.ccr.ocmSDK.websvc.InvalidCountryCodeException;
import oracle.sysman.ccr.ocmSDK.websvc.InvalidCredentialsException;
import oracle.sysman.ccr.ocmSDK.websvc.NoPermissionException;
import oracle.sysman.ccr.ocmSDK.websvc.UnexpectedWebsvcException;
import oracle.sysman.ccr.ocmSDK.websvc.UserFrozenException;
import oracle.sysman.ccr.ocmSDK.websvc.Webservice;
import oracle.sysman.ccr.ocmSDK.websvc.WebsvcInitException;
import oracle.sysman.ccr.ocmSDK.websvc.WebsvcResponse;

public class DraftSR extends Webservice
{
  private static final String URI = "/emdiag/pendingSR";

  /**
   * Private, so instances are made only inside create.
   */
  private DraftSR()
    throws WebsvcInitException
  {
  }

  static public String create(char[]             username,
                              char[]             password,
                              String             csi,
                              int                countryCode,
                              String             serviceName,
                              String             serviceVersion,
                              String             description)
    throws WebsvcInitException, CommunicationsException,
           UnexpectedWebsvcException, HttpClientException,
           HttpServerException, InvalidCountryCodeException,
           InvalidCredentialsException, NoPermissionException,
           UserFrozenException, DraftSRException,
           CSINotInProfileException, CSINotFoundException,
           InvalidCSIException
  {

    DraftSR               ocm      = new DraftSR();
    // Username and password arrive as char arrays and go straight to the request builder without
    // being turned into Strings here.
    String                xmldoc   = XMLRequest.constructXMLRequest(username, password, csi,
                                                                    countryCode, serviceName,
                                                                    serviceVersion, description);
    DraftSRResponseParser handler  = new DraftSRResponseParser();
    // The parser receives element events while the response is read, so it must be passed here
    // before getServiceRequest reads its buffer.
    WebsvcResponse        response = ocm.doRequest( URI,
                                                    xmldoc,
                                                    handler );

    // Status 0 returns the trimmed SERVICE_REQUEST text. Codes 1 to 8 map to dedicated exceptions,
    // for example 3 to CSINotValidForSRCreationException, and any other code raises
    // DraftSRException with the server's message.
    return handler.getServiceRequest( response );
  }

}
