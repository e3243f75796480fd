package oracle.sysman.ccr.netmgr;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

public class CollectionXMLFileParser extends DefaultHandler
{
  private static final String UPLOAD_TAG       = "UPLOAD" ;

  /**
   * Proxy target flag upload attribute
   */
  public static final String UPLOAD_ATTR_IS_PROXY         = "PROXY" ;

  /**
   * Proxy host name/IP address upload attribute
   */
  public static final String UPLOAD_ATTR_PROXY_HOST       = "PHOST" ;

  /**
   * Proxy home upload attribute
   */
  public static final String UPLOAD_ATTR_PROXY_HOME       = "PHOME" ;

  /**
   * Proxy config home upload attribute
   */
  public static final String UPLOAD_ATTR_PROXY_CFGHOME    = "PCFGHOME" ;

  /**
   * Stores whether the XML file represents a proxy target or not
   */
  private boolean m_isProxyTarget = false ;

  /**
   * Stores the Proxy host name/IP address
   */
  private String m_proxyHost = "" ;

  /**
   * Stores the proxy home location
   */
  private String m_proxyHome = "" ;

  /**
   * Stores the proxy config home location
   */
  private String m_proxyCfgHome = "" ;

  public void endDocument() throws SAXException
  {
    //ignore
  }
  public void endElement(String uri, String localName, String qName) throws SAXException
  {
    //ignore
  }

  /**
   * Return the config Home for the Proxy Target.
   * If the target is not a proxy target then this is an empty string
   */
  public String getProxyCfgHome()
  {
    return m_proxyCfgHome ;
  }

  /**
   * Return the Home for the Proxy Target.
   * If the target is not a proxy target then this is an empty string
   */
  public String getProxyHome()
  {
    return m_proxyHome ;
  }

  /**
   * Return the Host name/IP Address for the Proxy Target.
   * If the target is not a proxy target then this is an empty string
   */
  public String getProxyHost()
  {
    return m_proxyHost ;
  }

  /**
   * Returns true if the target is a Proxy target
   * and false otherwise
   */
  public boolean isProxyTarget()
  {
    return m_isProxyTarget ;
  }
  public void startDocument() throws SAXException
  {
  }

  public void startElement(String uri,String localName,String qName,Attributes attrs)
    throws SAXException
  {
    if (qName.equalsIgnoreCase(UPLOAD_TAG))
    {
      // Is this a proxy target ?
      String uploadResponse = attrs.getValue(UPLOAD_ATTR_IS_PROXY);

      if (uploadResponse != null)
      {
        m_isProxyTarget = (Boolean.valueOf(uploadResponse)).booleanValue();

        if(m_isProxyTarget)
        {

          if((attrs.getIndex(UPLOAD_ATTR_PROXY_HOST) == -1 ) || (attrs.getIndex(UPLOAD_ATTR_PROXY_HOME) == -1))
          {
            throw new SAXException("For a proxy target, both PHOST and PHOME attributes must be present in the UPLOAD tag.");
          }
          m_proxyHost = attrs.getValue(UPLOAD_ATTR_PROXY_HOST);
          m_proxyHome = attrs.getValue(UPLOAD_ATTR_PROXY_HOME);
          m_proxyCfgHome = attrs.getValue(UPLOAD_ATTR_PROXY_CFGHOME);
        }

      }
    }
  }

  /**
   * Constructor
   */
  public CollectionXMLFileParser( File inputFile ) throws SAXException
  {
    FileInputStream reader = null;

    try
    {
      XMLReader xmlReader = XMLReaderFactory.createXMLReader("oracle.xml.parser.v2.SAXParser");

      // do not resolve external entities
      try
      {
        xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      }
      catch (SAXNotRecognizedException | SAXNotSupportedException fe)
      {
        // parser does not support the feature; keep its defaults
      }

      xmlReader.setContentHandler(this);

      InputSource inputSource;

      reader    =  new FileInputStream(inputFile);
      inputSource = new InputSource(reader);

      xmlReader.parse(inputSource);
    }
    catch (IOException ioe)
    {
      throw new SAXException(ioe.toString());
    }
    catch(SAXException se)
    {
      throw new SAXException("Proxy parameter parsing failed for file " +
                             inputFile.getName() + ". " + se.toString());
    }
    finally
    {
      if(reader != null)
      {
        try
        {
          reader.close();
        }
        catch(IOException ioe)
        {
          // ignore close failure
        }
      }
    }
  }
}
