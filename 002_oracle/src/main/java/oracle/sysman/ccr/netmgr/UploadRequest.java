/*
 * Builds an XML upload request that carries one chunk of bytes, Base64 MIME-encoded, with its byte
 * size, its stream offset and a session timeout. prepareUploadRequest clears and refills a single
 * reusable buffer, so each call replaces the previous request. toString returns whatever the
 * buffer holds, which is empty before the first call.
 */
package oracle.sysman.ccr.netmgr;

import java.util.Arrays;
import java.util.Base64;

import oracle.sysman.ccr.ocmSDK.common.MessageBundle;
import oracle.sysman.ccr.common.logging.Logger;

public class UploadRequest extends DiagnosticRequest
{
  static Class uploadRequestClass;
  private static Logger s_logger = Logger.getInstance(uploadRequestClass != null ? uploadRequestClass : (uploadRequestClass = classForName("oracle.sysman.ccr.netmgr.UploadRequest")));
  private static MessageBundle s_msgBundle = MessageBundle.getInstance("oracle.sysman.ccr.diagnostic.common.Uploader");
  private StringBuffer m_xmlRequestBuffer = null;
  private static final String VERSION = "1.0.0.0.0";

  public UploadRequest()
  {
    m_xmlRequestBuffer = new StringBuffer(512 * 1024);
  }

  static Class classForName(String className)
  {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage()); }
  }

  private String encodeData(byte[] data, int length)
  {
    // Encodes only the first length bytes; a length above data.length pads the copy with zero
    // bytes, and the MIME encoder breaks the output into lines of 76 characters.
    return Base64.getMimeEncoder().encodeToString(Arrays.copyOf(data, length));
  }

  public void prepareUploadRequest(byte[] data, int size, long offset, int sessionTimeout)
  {
    m_xmlRequestBuffer.delete(0, m_xmlRequestBuffer.length());

    m_xmlRequestBuffer.append(new StringBuffer().append("<?xml version=\"1.0\" encoding=\"utf-8\" standalone=\"yes\"?><UploadRequest VERSION=\"").append("1.0.0.0.0").append("\"").append(" SESSIONTIMEOUT=\"").append(sessionTimeout).append("\">").toString());

    String encoded = encodeData(data, size);
    // SIZE is the raw byte count, not the encoded length: for example 3 bytes become 4 Base64
    // characters.
    m_xmlRequestBuffer.append(new StringBuffer().append("<Chunk SIZE=\"").append(size).append("\" OFFSET=\"").append(offset).append("\">").toString());

    m_xmlRequestBuffer.append(encoded);

    m_xmlRequestBuffer.append("</Chunk></UploadRequest>");
  }

  public String toString()
  {
    return m_xmlRequestBuffer.toString();
  }
}
