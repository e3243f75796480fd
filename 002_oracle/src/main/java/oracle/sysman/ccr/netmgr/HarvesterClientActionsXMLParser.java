package oracle.sysman.ccr.netmgr;

import java.io.IOException;
import java.io.StringReader;
import java.util.List;
import java.util.Vector;

import oracle.sysman.ccr.common.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * HarvesterClientActionsXMLParser is used to parse an XML list of CSIRegistrationRecord
 * elements and produce a list of Harvester Client actions, one per record.
 */
public class HarvesterClientActionsXMLParser extends DefaultHandler
{
  private static Logger           s_log = Logger.getInstance(HarvesterClientActionsXMLParser.class);

  /**
   * The Harvester Client actions or events listed from parsing this XML
   */
  private List                    m_harvesterClientActionList = null ;

  /**
   * The CSI Registration record last found or started to be found
   */
  private HarvesterClientAction   m_actionLastFound = null ;

  // Methods
    /**
     * Constructs this parser and parses the XML or list of CSI_Registration_Records provided
     * @param   strInput  The XML specifying the CSI records
     */
    protected HarvesterClientActionsXMLParser( String strInput ) throws SAXException {
        m_harvesterClientActionList = new Vector() ;

        try
        {
          XMLReader xmlReader =
            XMLReaderFactory.createXMLReader("oracle.xml.parser.v2.SAXParser");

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

          StringReader stringReader;
          InputSource inputSource;

          stringReader = new StringReader(strInput);
          inputSource = new InputSource(stringReader);

          xmlReader.parse(inputSource);

          stringReader.close();
        }
        catch (IOException ioe)
        {
          throw new SAXException(ioe.toString());
        }
    }

    /**
     * Gets list of actions to taken on the local host,
     * agreed upon by CCR and this Harvester Client,  that this
     * Harvester Client needs to perform in order to register
     * the data for this diagnostic data source.  Or, if the Harvester Client
     * was save and continue, grabs the list of actions that CCR has agreed to
     * allow the Harvester Client to do.
     */
    protected List getActionList()
    {
        return m_harvesterClientActionList ;
    }

    /**
     * Start the parsing
     */
  public void startDocument() throws SAXException {
    // do nothing
  }

    /**
     * Stop the parsing
     */
  public void endDocument() throws SAXException {
     // do nothing
  }

    /**
     * Start parsing a tag
     */
  public void startElement(String uri,String localName,String qName,Attributes attrs)
    throws SAXException
  {
    if (qName.equalsIgnoreCase("CSIRegistrationRecord"))
    {
        if (m_actionLastFound != null)
        {
          throw new SAXException("HarvesterClientActionsXMLParser.startElement(): Begin CSIRegistrationRecord element encountered without an end CSIRegistrationRecord element.");
        }
        m_actionLastFound = new HarvesterClientAction(attrs.getValue("HOST"),
                                                      attrs.getValue("HOME"),
                                                      attrs.getValue("CONFIG_HOME"),
                                                      attrs.getValue("CSI"),
                                                      attrs.getValue("CIPHER_TEXT"),
                                                      attrs.getValue("REGISTRATION_TYPE")) ;
    }
  }

    /**
     * End parsing a tag
     */
  public void endElement(String uri, String localName, String qName) throws SAXException
  {
    if (qName.equalsIgnoreCase("CSIRegistrationRecord"))
    {
        if (m_actionLastFound == null)
        {
          throw new SAXException("HarvesterClientActionsXMLParser.endElement(): End CSIRegistrationRecord element encountered without a begin CSIRegistrationRecord element.");
        }
        m_harvesterClientActionList.add( m_actionLastFound ) ;
        m_actionLastFound = null ;
    }
  }
}
