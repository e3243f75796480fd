/*
 * Wraps an HTTPClient response. Every constructor reads the status code and reason line and throws
 * on 4xx and 5xx codes, and the two constructors that take a ContentHandler then parse the body
 * text as XML, with this object as the SAX handler. In intercept mode, which is the default, the
 * callbacks record the STATUS element's CODE attribute and the text under MESSAGE. They pass to
 * the delegate handler only the events nested inside REQUEST_DATA. With intercept off, every
 * element, text, whitespace, prefix-mapping, processing-instruction and skipped-entity event goes
 * to the delegate. An element-name stack and a REQUEST_DATA depth counter carry the parse position
 * from one callback to the next.
 */
package oracle.sysman.ccr.ocmSDK.websvc;

import HTTPClient.HTTPResponse;
import HTTPClient.ModuleException;
import HTTPClient.ParseException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

public class WebsvcResponse implements ContentHandler

{
    /**
     * These names are compared against the SAX qName, so a prefixed element such as ns:STATUS
     * would not be recognized.
     */
    private final String STATUS_ELEMENT = "STATUS";

    private final String STATUS_CODE_ATTR = "CODE";

    private final String STATUS_MESSAGE_ELEMENT = "MESSAGE";

    private final String REQUEST_DATA_ELEMENT = "REQUEST_DATA";

    public static final int SUCCESS = 0;

    /**
     * Only the one-argument constructor sets this field, and getInputStream reads it. doWork never
     * stores the response, so instances built with a handler keep this field null.
     */
    private HTTPResponse m_response;

    private ContentHandler m_responseDataHandler = null;

    /**
     * When true, the status fields are pulled out and only the REQUEST_DATA content is forwarded.
     * When false, the whole document is forwarded. The field has to be set before doWork starts
     * parsing, because every callback reads it.
     */
    private boolean m_intercept = true;

    private int m_intHttpResponseCode = -1;

    private String m_strHttpResponseLine = null;

    /**
     * This stays null until a STATUS element is seen outside REQUEST_DATA, so getRequestStatusCode
     * fails when unboxing if the document had no such element.
     */
    private Integer m_IntRequestStatusCode = null;

    /**
     * SAX may deliver one text node in several characters calls, so the MESSAGE text is appended
     * here piece by piece rather than assigned.
     */
    private StringBuffer m_sbRequestStatusLine = new StringBuffer();

    private String m_strCurrentElement = null;

    /**
     * This is a stack of the qNames of the open elements, with the innermost element last.
     * endElement pops it to restore the parent as the current element.
     */
    private Vector m_vectorLifoElements = new Vector();

    private static final int REQUEST_LIST_UNINITIALIZED = -1;

    /**
     * The value is -1 outside REQUEST_DATA and otherwise counts the nesting depth below it. For
     * example, REQUEST_DATA start gives 0, a child start gives 1, the child end gives 0, and the
     * REQUEST_DATA end gives -1 again.
     */
    private int m_intRequestLevel = REQUEST_LIST_UNINITIALIZED;

    /**
     * Constructor for WebsvcResponse.
     */
    WebsvcResponse(HTTPResponse response)
        throws HttpClientException, HttpServerException, CommunicationsException, UnexpectedWebsvcException
    {
        super();

        try {
            m_response = response;
            // HTTPClient may throw IOException or ModuleException while it waits for the status.
            // These are mapped to CommunicationsException and UnexpectedWebsvcException below.
            m_intHttpResponseCode = response.getStatusCode();
            m_strHttpResponseLine = response.getReasonLine();
            checkHttpResponseCode(m_intHttpResponseCode);
        } catch (IOException e) {
            throw new CommunicationsException(e);
        } catch (ModuleException e) {
            throw new UnexpectedWebsvcException(e);
        }

    }

    /**
     * Constructor for WebsvcResponse.
     */
    WebsvcResponse(HTTPResponse response, ContentHandler handler)
        throws HttpClientException, HttpServerException, CommunicationsException, UnexpectedWebsvcException
    {
        super();
        // doWork reads the status first and parses the body only after checkHttpResponseCode has
        // passed it.
        doWork(response, handler);

    }

    /**
     * Constructor for WebsvcResponse.
     */
    WebsvcResponse(HTTPResponse response, ContentHandler handler, boolean intercept)
        throws HttpClientException, HttpServerException, CommunicationsException, UnexpectedWebsvcException
    {
        super();
        // The flag is assigned before doWork, because the parse it triggers reads m_intercept in
        // every callback.
        m_intercept = intercept;
        doWork(response, handler);
    }

    private void beginRequestSubDocument() {
        m_intRequestLevel++;
    }

    /**
     * Method characters.
     * 
     * @param ch
     * @param i
     * @param j
     * @throws SAXException
     */
    public void characters(char ch[], int i, int j) throws SAXException {
        // Outside REQUEST_DATA in intercept mode, text is kept only when the innermost open
        // element is MESSAGE. Text of a child nested inside MESSAGE is dropped, while text that
        // follows that child is kept again once endElement restores MESSAGE.
        if (!m_intercept || inRequestSubDocument()) {
            // Entire Document or in Request sub-document
            if (m_responseDataHandler != null)
                m_responseDataHandler.characters(ch, i, j);
        } else {
            // !Entire Document, and NOT in Request sub-document
            if (m_strCurrentElement.equals(STATUS_MESSAGE_ELEMENT)) {
                m_sbRequestStatusLine.append(ch, i, j);
            }

        }

    }

    /**
     * A 404 is wrapped in UnexpectedWebsvcException instead of being thrown as a client error. Any
     * other code from 400 to 499 throws HttpClientException, and any code from 500 to 599 throws
     * HttpServerException. Anything else, such as 200, 302 or -1, returns normally. For example,
     * 404 gives UnexpectedWebsvcException, 403 gives HttpClientException and 503 gives
     * HttpServerException.
     */
    private void checkHttpResponseCode(int intResponse)
        throws HttpClientException, HttpServerException, UnexpectedWebsvcException
    {
        if (intResponse == 404) {
            throw new UnexpectedWebsvcException(new HttpClientException(intResponse));

        } else if (intResponse >= 400 && intResponse < 500) {

            throw new HttpClientException(intResponse);
        } else if (intResponse >= 500 && intResponse < 600) {

            throw new HttpServerException(intResponse);
        }
    }

    private void doWork(HTTPResponse response, ContentHandler handler)
        throws HttpClientException, HttpServerException, CommunicationsException, UnexpectedWebsvcException
    {
        try {
            m_intHttpResponseCode = response.getStatusCode();
            m_strHttpResponseLine = response.getReasonLine();
            checkHttpResponseCode(m_intHttpResponseCode);
            // The handler is stored only after the status check, so a failing response never
            // reaches the parse.
            m_responseDataHandler = handler;
            // getText reads the whole body into one string, and the parse runs entirely inside
            // this call. Its SAXException and ParseException are turned into
            // UnexpectedWebsvcException.
            parseResponse(response.getText());
        } catch (IOException e) {
            throw new CommunicationsException(e);
        } catch (ModuleException e) {
            throw new UnexpectedWebsvcException(e);
        } catch (SAXException e) {
            throw new UnexpectedWebsvcException(e);
        } catch (ParseException e) {
            throw new UnexpectedWebsvcException(e);
        }
    }

    /**
     * Method endDocument.
     * 
     * @throws SAXException
     */
    public void endDocument() throws SAXException {
    }

    /**
     * Method endElement.
     * 
     * @param uri
     * @param localName
     * @param qName
     * @throws SAXException
     */
    public void endElement(String uri, String localName, String qName) throws SAXException {
        // The depth is lowered before the second check, so REQUEST_DATA's own end tag (0 to -1) is
        // not forwarded. This matches startElement, which also does not forward its start tag.
        // Nested ends, such as 1 to 0, are still forwarded.
        if (!m_intercept || inRequestSubDocument()) {
            // Entire Document or in Request sub-document
            endRequestSubDocument();
            if (m_responseDataHandler != null && (!m_intercept || inRequestSubDocument()))
                m_responseDataHandler.endElement(uri, localName, qName);
        }

        m_vectorLifoElements.remove(m_vectorLifoElements.size() - 1);

        // The parent becomes the current element again, so any text after a child's end tag is
        // attributed to the parent.
        if (m_vectorLifoElements.size() != 0)
            m_strCurrentElement = (String) m_vectorLifoElements.elementAt(m_vectorLifoElements.size() - 1);
        else
            m_strCurrentElement = null;

    }

    /**
     * Method endPrefixMapping.
     * 
     * @param p1
     * @throws SAXException
     */
    public void endPrefixMapping(String p1) throws SAXException {
        if (!m_intercept || inRequestSubDocument()) {
            // Entire Document or in Request sub-document
            if (m_responseDataHandler != null)
                m_responseDataHandler.endPrefixMapping(p1);
        }

    }

    private void endRequestSubDocument() {
        m_intRequestLevel--;
    }

    /**
     * Getter for property m_currrentElement.
     * 
     * @return Value of property m_currrentElement.
     */
    public String getCurrentElement() {
        return m_strCurrentElement;

    }

    /**
     * Method getHttpResponseMessage.
     * 
     * @return String
     */
    public String getHttpResponseMessage() {
        return m_strHttpResponseLine;
    }

    /**
     * Method getHttpStatusCode.
     * 
     * @return int
     */
    public int getHttpStatusCode() {

        return m_intHttpResponseCode;

    }

    /**
     * Method getInputStream.
     * 
     * @return InputStream
     * @throws IOException
     * @throws ModuleException
     */
    public InputStream getInputStream() throws IOException, ModuleException {
        return m_response.getInputStream();
    }

    /**
     * Method getRequestResponseMessage.
     * 
     * @return String
     */
    public String getRequestResponseMessage() {

        // The result is empty rather than null when no MESSAGE text was seen.
        return m_sbRequestStatusLine.toString();
    }

    /**
     * Method getRequestStatusCode.
     * 
     * @return int
     */
    public int getRequestStatusCode() {

        return m_IntRequestStatusCode.intValue();
    }

    /**
     * Method ignorableWhitespace.
     * 
     * @param p1
     * @param p2
     * @param p3
     * @throws SAXException
     */
    public void ignorableWhitespace(char[] p1, int p2, int p3) throws SAXException {

        if (!m_intercept || inRequestSubDocument()) {
            // Entire Document or in Request subdocument
            if (m_responseDataHandler != null)
                m_responseDataHandler.ignorableWhitespace(p1, p2, p3);
        }

    }

    private boolean inRequestSubDocument() {
        return (m_intRequestLevel >= 0);
    }

    private void initializeRequestSubDocumentCounter() {
        m_intRequestLevel = -1;
    }

    void parseResponse(String xmlData) throws SAXException

    {
        // The Oracle SAX parser is loaded by class name. createXMLReader throws SAXException if
        // that class cannot be loaded, and doWork rethrows it as UnexpectedWebsvcException.
        XMLReader parser = XMLReaderFactory.createXMLReader("oracle.xml.parser.v2.SAXParser");

        // Refuse external entities where the parser supports it
        try {
            parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
            parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (SAXException e) {
            // feature not recognized or not supported by this parser
        }

        // Every SAX event comes to this object first, and only the cases chosen in each callback
        // are passed on to m_responseDataHandler.
        parser.setContentHandler(this);

        StringReader bia = new StringReader(xmlData);

        InputSource is = new InputSource(bia);
        try {

            parser.parse(is);
        } catch (IOException e) {

        }
    }

    /**
     * Method processingInstruction.
     * 
     * @param p1
     * @param p2
     * @throws SAXException
     */
    public void processingInstruction(String p1, String p2) throws SAXException {
        if (!m_intercept || inRequestSubDocument()) {
            // Entire Document or in Request sub-document
            if (m_responseDataHandler != null)
                m_responseDataHandler.processingInstruction(p1, p2);
        }

    }

    /**
     * Method setDocumentLocator.
     * 
     * @param l
     */
    public void setDocumentLocator(Locator l) {
    }

    /**
     * Method skippedEntity.
     * 
     * @param p1
     * @throws SAXException
     */
    public void skippedEntity(String p1) throws SAXException {
        if (!m_intercept || inRequestSubDocument()) {
            // Entire Document or in Request sub-document
            if (m_responseDataHandler != null)
                m_responseDataHandler.skippedEntity(p1);
        }
    }

    /**
     * Method startDocument.
     * 
     * @throws SAXException
     */
    public void startDocument() throws SAXException {
        // This resets the counter to the outside-REQUEST_DATA state before the first element.
        // Neither startDocument, endDocument nor setDocumentLocator is ever forwarded to the
        // delegate handler.
        initializeRequestSubDocumentCounter();
    }

    /**
     * Method startElement.
     * 
     * @param uri
     * @param localName
     * @param qName
     * @param attributes
     * @throws SAXException
     */
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {

        m_strCurrentElement = qName;
        // The push happens for every element, in both modes, so it always pairs with the pop in
        // endElement.
        m_vectorLifoElements.add(m_strCurrentElement);
        if (!m_intercept || inRequestSubDocument()) {
            // Inside REQUEST_DATA, or with intercept off, each start tag raises the depth and is
            // forwarded under its qName.
            beginRequestSubDocument();
            // Entire Document or in Request sub-document
            if (m_responseDataHandler != null)
                m_responseDataHandler.startElement(uri, localName, m_strCurrentElement, attributes);
        } else {
            // !Entire Document, and NOT in Request sub-document

            if (m_strCurrentElement.equals(STATUS_ELEMENT))
                m_IntRequestStatusCode = Integer.valueOf(attributes.getValue(STATUS_CODE_ATTR));

            if (m_strCurrentElement.equals(REQUEST_DATA_ELEMENT)) {
                // REQUEST_DATA's own start tag is not forwarded. Only the elements nested inside
                // it reach the delegate.
                beginRequestSubDocument();
            }

        }
    }

    /**
     * Method startPrefixMapping.
     * 
     * @param p1
     * @param p2
     * @throws SAXException
     */
    public void startPrefixMapping(String p1, String p2) throws SAXException {
        if (!m_intercept || inRequestSubDocument()) {
            // Entire Document or in Request sub-document
            if (m_responseDataHandler != null)
                m_responseDataHandler.startPrefixMapping(p1, p2);
        }

    }
}
