package oracle.sysman.ccr.netmgr;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import oracle.sysman.ccr.common.MessageBundle;
import oracle.sysman.ccr.common.logging.Logger;

public class UploadRequest extends DiagnosticRequest
{
  static Class uploadRequestClass;
  private static Logger s_logger = Logger.getInstance(uploadRequestClass != null ? uploadRequestClass : (uploadRequestClass = classForName("oracle.sysman.ccr.netmgr.UploadRequest")));
  private static MessageBundle s_msgBundle = MessageBundle.getInstance("oracle.sysman.ccr.diagnostic.common.Uploader");
  private StringBuffer m_xmlRequestBuffer = null;
  private static Object mEncoderInstance = null;
  private static Method mEncoderMethod = null;
  private static final String VERSION = "1.0.0.0.0";

  static Class byteArrayClass;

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
    initBASE64Encoder();
    try {
      if (data.length != length) {
        byte[] trimmed = new byte[length];

        System.arraycopy(data, 0, trimmed, 0, length);

        return (String)mEncoderMethod.invoke(mEncoderInstance, new Object[] { trimmed });
      }

      return (String)mEncoderMethod.invoke(mEncoderInstance, new Object[] { data });
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
    }
    catch (IllegalAccessException e) {
      e.printStackTrace();
    }
    catch (InvocationTargetException e) {
      e.printStackTrace();
    }
    return "";
  }

  private void initBASE64Encoder()
  {
    if (mEncoderMethod != null) {
      return;
    }

    Class[] encodeParamTypes = { byteArrayClass != null ? byteArrayClass : (byteArrayClass = classForName("[B")) };
    try
    {
      mEncoderInstance = Class.forName("com.sun.net.ssl.internal.www.protocol.https.BASE64Encoder").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);

      mEncoderMethod = Class.forName("com.sun.net.ssl.internal.www.protocol.https.CharacterEncoder").getDeclaredMethod("encode", encodeParamTypes);
      return;
    }
    catch (SecurityException e)
    {
      e.printStackTrace();
    } catch (NoSuchMethodException e) {
      e.printStackTrace();
    } catch (ClassNotFoundException e) {
    }
    catch (IllegalArgumentException e) {
      e.printStackTrace();
    } catch (InstantiationException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    } catch (InvocationTargetException e) {
      e.printStackTrace();
    }
    // fall back to the sun.misc encoder
    try
    {
      mEncoderInstance = Class.forName("sun.misc.BASE64Encoder").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);

      mEncoderMethod = Class.forName("sun.misc.CharacterEncoder").getDeclaredMethod("encode", encodeParamTypes);
    }
    catch (SecurityException e)
    {
      e.printStackTrace();
    } catch (NoSuchMethodException e) {
      e.printStackTrace();
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
    } catch (InstantiationException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    } catch (InvocationTargetException e) {
      e.printStackTrace();
    }
  }

  public void prepareUploadRequest(byte[] data, int size, long offset, int sessionTimeout)
  {
    m_xmlRequestBuffer.delete(0, m_xmlRequestBuffer.length());

    m_xmlRequestBuffer.append(new StringBuffer().append("<?xml version=\"1.0\" encoding=\"utf-8\" standalone=\"yes\"?><UploadRequest VERSION=\"").append("1.0.0.0.0").append("\"").append(" SESSIONTIMEOUT=\"").append(sessionTimeout).append("\">").toString());

    String encoded = encodeData(data, size);
    m_xmlRequestBuffer.append(new StringBuffer().append("<Chunk SIZE=\"").append(size).append("\" OFFSET=\"").append(offset).append("\">").toString());

    m_xmlRequestBuffer.append(encoded);

    m_xmlRequestBuffer.append("</Chunk></UploadRequest>");
  }

  public String toString()
  {
    return m_xmlRequestBuffer.toString();
  }
}
