/*
 * Performs the registration request over an end point's HTTP connection. Each authenticateUser
 * overload builds its form name and header pairs and passes them to authenticate, which posts
 * them, parses the XML reply and returns the cipher value. A transport failure or a non-200 status
 * throws a NetworkException. Unparsable XML, a non-success status code, or a missing or empty
 * cipher throws one with the INVALID_RESPONSE message and the reason. Apart from the end point
 * given at construction, no state is kept between calls.
 */
package oracle.sysman.ccr.netmgr;

import HTTPClient.HTTPResponse;
import HTTPClient.ModuleException;
import HTTPClient.NVPair;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.sysman.ccr.common.LiveLinkCommConst;
import oracle.sysman.ccr.ocmSDK.common.MessageBundle;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The registration service at an end point: authenticates a customer support
 * identifier (CSI) with its account, or an account's e-mail address and
 * password, and returns the registration cipher text the service issues.
 * The request is a form POST to the end point's path (as a directory); the
 * answer is RESPONSE/STATUS@CODE (SC_SUCCESS on success, else STATUS/MESSAGE)
 * and RESPONSE/REGISTRATION_CIPHER@VALUE.
 */
public class OCMEndPoint implements LiveLinkCommConst
{
  private static MessageBundle s_msgBundle = MessageBundle.getInstance(OCMNetworkMsgID.FACILITY);

  private final EndPoint m_endPoint;

  public OCMEndPoint(EndPoint endPoint)
  {
    m_endPoint = endPoint;
  }

  public String authenticateUser(String accountId, String csi)
    throws NetworkException
  {
    // The CSI and account go as request headers; only the command and the form name are posted in
    // the body.
    return authenticate(AUTH_FORM_CSI, new NVPair[] { new NVPair(CUST_SUPPORT_ID, csi),
                                                      new NVPair(CUST_META_ID, accountId) });
  }

  public String authenticateUser(String user, byte[] password)
    throws NetworkException
  {
    return authenticate(AUTH_FORM_MLIDPW, new NVPair[] { new NVPair(CUST_META_EMAIL, user),
                                                         new NVPair(CUST_META_PWD, new String(password)) });
  }

  private String authenticate(String form, NVPair[] headers)
    throws NetworkException
  {
    String path = m_endPoint.getConnectionURL().getPath();
    byte[] answer;
    try
    {
      // A missing trailing slash is added, e.g. /reg becomes /reg/, so the form is posted to the
      // path as a directory.
      HTTPResponse rsp = m_endPoint.getConnection().Post(path.endsWith("/") ? path : path + "/",
        new NVPair[] { new NVPair(AUTH_CMD, AUTH_CMD_AUTHENTICATE), new NVPair(AUTH_CMD_FORM, form) }, headers);
      // Only 200 is accepted; any other status, other 2xx codes included, fails before the body is
      // read.
      if (rsp.getStatusCode() != 200)
      {
        throw new NetworkException("HTTP " + rsp.getStatusCode() + " " + rsp.getReasonLine());
      }
      answer = rsp.getData();
    }
    catch (IOException | ModuleException e)
    {
      throw new NetworkException(e.getMessage(), e);
    }

    Element root;
    try
    {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      // This feature makes the parser reject any reply that has a DOCTYPE. A parser that does not
      // know the feature throws here, and that is reported as an invalid response.
      f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      // A null body is parsed as zero bytes, which fails with a parse error and becomes an
      // invalid-response exception rather than a NullPointerException.
      root = f.newDocumentBuilder().parse(new ByteArrayInputStream(answer == null ? new byte[0] : answer))
              .getDocumentElement();
    }
    catch (Exception e)
    {
      throw invalid(e.getMessage());
    }
    // getElementsByTagName searches all descendants, so these elements are found at any depth, not
    // only directly under the root.
    Element status = first(root, STATUS_ELEMENT);
    Element cipher = first(root, REGISTRATION_CIPHER_ELEMENT);
    // The code is compared as text with SC_SUCCESS in decimal; a missing attribute reads as an
    // empty string and so fails.
    if (status == null || !String.valueOf(SC_SUCCESS).equals(status.getAttribute(STATUS_CODE_ATTR)))
    {
      Element msg = (status == null ? null : first(status, STATUS_MESSAGE_ELEMENT));
      throw invalid(msg == null ? "no status" : msg.getTextContent());
    }
    if (cipher == null || cipher.getAttribute(REGISTRATION_CIPHER_VALUE_ATTR).length() == 0)
    {
      throw invalid("no registration cipher");
    }
    return cipher.getAttribute(REGISTRATION_CIPHER_VALUE_ATTR);
  }

  private static Element first(Element e, String name)
  {
    NodeList l = e.getElementsByTagName(name);
    // The first match in document order, or null when there is none.
    return l.getLength() == 0 ? null : (Element) l.item(0);
  }

  private static NetworkException invalid(String reason)
  {
    // The reason is the message's single argument.
    return new NetworkException(s_msgBundle.getMessage(OCMNetworkMsgID.INVALID_RESPONSE, false, new Object[] { reason }));
  }
}
