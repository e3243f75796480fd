/*
 * Builds an XML credential document with a version attribute and a user name and password, each
 * wrapped in CDATA. createValidationXML clears and refills a reusable buffer, and toString returns
 * its content. close empties the buffer and drops it, so no other method may be called after
 * close.
 */
package oracle.sysman.ccr.netmgr;

import oracle.sysman.ccr.ocmSDK.common.MessageBundle;
import oracle.sysman.ccr.common.logging.Logger;

public class ValidationRequest extends DiagnosticRequest
{
  static Class validationRequestClass;
  private static Logger s_logger = Logger.getInstance(validationRequestClass != null ? validationRequestClass : (validationRequestClass = classForName("oracle.sysman.ccr.netmgr.ValidationRequest")));
  private static MessageBundle s_msgBundle = MessageBundle.getInstance("oracle.sysman.ccr.diagnostic.common.Uploader");
  private StringBuffer m_xmlRequestBuffer = null;
  private static final String DEFAULT_VERSION = "1.0";

  public ValidationRequest()
  {
    m_xmlRequestBuffer = new StringBuffer(1024);
  }

  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage()); }
  }

  public void close()
  {
    m_xmlRequestBuffer.delete(0, m_xmlRequestBuffer.length());
    m_xmlRequestBuffer = null;
  }

  // splits any "]]>" so the text cannot terminate the enclosing CDATA section
  private static String escapeCData(String text)
  {
    // For example a]]>b becomes a]]]]><![CDATA[>b, which the enclosing CDATA section reads back as
    // a]]>b; null stays null, which append then writes as the text null.
    return text == null ? null : text.replace("]]>", "]]]]><![CDATA[>");
  }

  public void createValidationXML(String version, String userName, char[] password)
  {
    m_xmlRequestBuffer.delete(0, m_xmlRequestBuffer.length());

    m_xmlRequestBuffer.append(new StringBuffer().append("<?xml version=\"1.0\" encoding=\"utf-8\" standalone=\"yes\"?><ML_CRD VERSION=\"")
      .append(version)
      .append("\">").toString());

    m_xmlRequestBuffer.append("<METALINK_USER>");
    m_xmlRequestBuffer.append(new StringBuffer().append("<![CDATA[").append(escapeCData(userName)).append("]]>").toString());

    m_xmlRequestBuffer.append("</METALINK_USER>");

    m_xmlRequestBuffer.append("<METALINK_PSWD>");
    // The char array is turned into a String here, so a null password throws NullPointerException.
    m_xmlRequestBuffer.append(new StringBuffer().append("<![CDATA[").append(escapeCData(new String(password))).append("]]>").toString());

    m_xmlRequestBuffer.append("</METALINK_PSWD>");

    m_xmlRequestBuffer.append("</ML_CRD>");
  }

  public String toString()
  {
    return m_xmlRequestBuffer.toString();
  }
}
