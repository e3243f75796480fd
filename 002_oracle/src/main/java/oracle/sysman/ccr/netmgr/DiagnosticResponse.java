/*
 * Parses a server's XML reply to a diagnostic request while the object is being constructed, then
 * exposes the outcome through getters. startElement sets the success flag, session ID and failure
 * code from element names, matched case-insensitively. characters collects text only between a
 * MESSAGE start and its end, and endElement stores that text as the failure message. Empty input,
 * I/O errors and every parser warning or error are turned into InvalidResponseException with a
 * localized message.
 */
package oracle.sysman.ccr.netmgr;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import oracle.sysman.ccr.ocmSDK.common.MessageBundle;
import oracle.sysman.ccr.common.exception.network.InvalidResponseException;
import oracle.sysman.ccr.common.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

public class DiagnosticResponse extends DefaultHandler
{
  private static Logger s_logger = Logger.getInstance(DiagnosticResponse.class) ;
  private static MessageBundle s_msgBundle = MessageBundle.getInstance("oracle.sysman.ccr.netmgr.OCMNetwork") ;

  /**
   * Set true by SUCCESS and false by FAILURE, so the later of the two elements decides; SUCCESS
   * followed by FAILURE yields false.
   */
  private boolean m_successful = false ;
  private String  m_sessionID = null ;
  /**
   * Stays -1 unless a FAILURE element carries a parseable CODE attribute.
   */
  private int m_failureCode = -1 ;
  private String m_failureMsg = null ;

  private static final String SUCCESS    = "SUCCESS" ;
  private static final String SESSION    = "SESSION" ;
  private static final String SESSION_ID = "ID" ;
  private static final String FAILURE    = "FAILURE" ;
  private static final String MESSAGE    = "MESSAGE" ;
  private static final String CODE       = "CODE" ;

  //Buffer collecting the text of the MESSAGE element
  private StringBuffer buffer = null ;
  private String responseXML = null ;

  public DiagnosticResponse( byte [] response_arg ) throws InvalidResponseException
  {
    try
    {
      // Null and zero-length replies are rejected before any parsing is attempted.
      if((response_arg==null)||(response_arg.length==0))
      {
        String msg = s_msgBundle.getMessage(OCMNetworkMsgID.INVALID_RESPONSE, false,
                           new Object [] {"Empty response received."});
        throw new InvalidResponseException(msg) ;
      }
  
      if ( s_logger.isDebugEnabled() )
      {
        // Decodes the bytes with the platform default charset for the log only; the parser reads
        // the raw bytes below.
        s_logger.debug("Server Response: " + new String(response_arg));
      }
  
      // If the named parser class cannot be loaded, this throws SAXException, which the catch
      // below converts into InvalidResponseException.
      XMLReader xr = XMLReaderFactory.createXMLReader("oracle.xml.parser.v2.SAXParser");

      // do not resolve external entities
      try
      {
        xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
        xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      }
      catch (SAXNotRecognizedException | SAXNotSupportedException fe)
      {
        // parser does not support the feature; keep its defaults
      }
  
      xr.setContentHandler(this);
      // Registering this object as the error handler sends warnings, errors and fatal errors to
      // the methods below, which all throw, so any parser diagnostic aborts the parse.
      xr.setErrorHandler(this);
  
      ByteArrayInputStream bis = new ByteArrayInputStream(response_arg);
      InputSource is = new InputSource(bis);
      xr.parse(is);
      //Close the stream
      bis.close();
    }
    catch( SAXException se )
    {
      // This also covers a non-numeric FAILURE CODE, which startElement rethrows as a
      // SAXException.
      String msg = s_msgBundle.getMessage(OCMNetworkMsgID.INVALID_RESPONSE, false,
                       new Object[] { se.getMessage()}) ;

      throw new InvalidResponseException( msg ) ;
    }
    catch( IOException ioe )
    {
      String msg = s_msgBundle.getMessage(OCMNetworkMsgID.INVALID_RESPONSE, false,
                       new Object[] { ioe.getMessage()}) ;

      throw new InvalidResponseException( msg ) ;
    }
  }

  /**  Start parsing methods  **/

  // Receive notification of character data.
  public void characters(char[] ch, int start, int length)
      throws SAXException {
    // buffer is non-null only between a MESSAGE start and its end, so text in any other element is
    // dropped.
    if (buffer != null) {
        // Don't trim strings; parser will break up character data.
        buffer.append(ch, start, length);
    }
  }

  public void endDocument() {
    if ( s_logger.isDebugEnabled() )
    {
      s_logger.debug("End of server response.");
    }
  }

  public void endElement(String uri, String localName, String qName)
      throws SAXException {
    if ( qName.equalsIgnoreCase(MESSAGE) )
    {
      // Clearing the buffer afterwards stops later text from being appended to the stored message.
      m_failureMsg = buffer.toString();
      buffer=null;

      if ( s_logger.isDebugEnabled() )
      {
        s_logger.debug("Upload response failure code: " +
                   m_failureCode + ", message: " + m_failureMsg) ;
      }
    }
  }

  public void error(SAXParseException e) throws SAXException {
    if (s_logger.isDebugEnabled()) {
      s_logger.debug(e.getMessage());
    }
    // Wrapping the exception ends the parse, and the constructor reports it as an invalid
    // response.
    throw new SAXException(e);
  }

  public void fatalError(SAXParseException e) throws SAXException {
    if (s_logger.isDebugEnabled()) {
      s_logger.debug(e.getMessage());
    }
    throw new SAXException(e);
  }

  public int getFailureCode() {
    return m_failureCode;
  }

  public String getFailureMsg() {
    return m_failureMsg;
  }

  public String getSessionID() {
    return m_sessionID;
  }

  public boolean isSuccessful() {
    return m_successful;
  }

  public void startDocument() {
    if ( s_logger.isDebugEnabled() )
    {
      s_logger.debug("Started parsing server response");
    }
  }

  public void startElement( String uri,String localName,String qName,Attributes attrs )
                            throws SAXException
  {
    // for each startelement -> find the attributes

    if( qName.equalsIgnoreCase(SUCCESS) )
    {
      m_successful = true ;
    }
    else if( qName.equalsIgnoreCase(SESSION) )
    {
      m_sessionID = attrs.getValue(SESSION_ID) ;
    }
    else if( qName.equalsIgnoreCase(FAILURE) )
    {
      m_successful = false ;

      try
      {
        // A missing CODE attribute passes null here, which also raises NumberFormatException. For
        // example, CODE="12" gives 12, while CODE="x" aborts the parse.
        m_failureCode = Integer.parseInt(attrs.getValue(CODE)) ;
      }
      catch( NumberFormatException nfe )
      {
        if ( s_logger.isDebugEnabled() )
        {
          s_logger.debug("Failed to convert error code: " + attrs.getValue(CODE) + " to integer");
        }

        // rethrow the exception to stop the parsing
        throw new SAXException( nfe.getMessage() );
      }
    }
    else if( qName.equalsIgnoreCase(MESSAGE) )
    {
        // A fresh buffer for each MESSAGE means that, with several MESSAGE elements, only the last
        // one's text remains in m_failureMsg.
        buffer = new StringBuffer();
    }
  }

  //Overriding toString to return the response XML string
  public String toString(){
    return responseXML;
  }

  public void warning(SAXParseException e) throws SAXException {
    if (s_logger.isDebugEnabled()) {
      s_logger.debug(e.getMessage());
    }
    // Even a warning is fatal here, unlike the default handler, which ignores warnings.
    throw new SAXException(e);
  }
}
