/*
 * Builds surrogate Component objects from the File elements of a content-server XML response while
 * a SAX parser drives it. Each File start tag has its attributes checked and is appended to a
 * shared list, and any missing or rejected attribute aborts the parse with a SAXException. After
 * parsing, getFilesForDownload returns the entries in document order.
 */
package oracle.sysman.ccr.ocmSDK.component;

import java.util.Vector;

import oracle.sysman.ccr.common.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler collecting the Component entries of a content server response.
 */

public class ComponentResponseParser extends DefaultHandler
{
    private Vector              m_vecFiles              = new Vector();

    static Class                componentResponseParserClass;

    // Logging
    static Logger               s_log;
    static
    {
        // Resolves this class once through loadClass, caches it in componentResponseParserClass
        // and uses it to get the class-wide logger.
        s_log = Logger.getInstance((componentResponseParserClass != null ? componentResponseParserClass : (componentResponseParserClass = loadClass("oracle.sysman.ccr.ocmSDK.component.ComponentResponseParser"))));
    }

    static final String         CONTENT_SERVER_FILES_ELEMENT    = "ContentServerResponse";

    static final String         FILE_ELEMENT            = "File";
    static final String         FILE_NAME_ATTR          = "name";
    static final String         FILE_PACKAGE_ATTR       = "package";
    static final String         FILE_VERSION_ATTR       = "version";
    static final String         FILE_MANDATORY_ATTR     = "mandatory";
    static final String         FILE_CHKSUM_ATTR        = "checksum";

    /**
     * The end point the response came from
     */
    private String               m_endPoint           = null;

    /**
     * Constructs a new ComponentResponseParser
     */
    public ComponentResponseParser()
    {
	this(null);
    }
    
    /**
     * Constructs a new ComponentResponseParser
     * @param endPoint The response end point
     */
    public ComponentResponseParser(String endPoint)
    {
	m_endPoint = endPoint;
    }
    
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * End of the current tag
     */
    public void endElement(String uri, String localName, String qName) throws SAXException
    {
        super.endElement(uri, localName, qName);
    }

    /**
     * Retrieves the Component requested for download by the OCM server
     */
    public Component[] getFilesForDownload()
    {
        // Sizing the array from the current count makes a snapshot: File tags parsed later are not
        // in it, and a response with no File tags yields a zero-length array.
        Component[] files       = new Component[m_vecFiles.size()];

        m_vecFiles.copyInto(files);

        return files;
    }

    /**
     * Start Element - always called on an open XML tag
     */
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
    {
        super.startElement(uri, localName, qName, attributes);

        Component    c           = null;

        // localName must equal File exactly; SAX parsers fill localName only when namespace
        // processing is on.
        if (localName.equals(FILE_ELEMENT))
        {
   	    String  strVersion      = attributes.getValue(FILE_VERSION_ATTR);
    	    // A missing mandatory attribute stays null, which the Component reads as false; only
    	    // the text true, in any case, marks it mandatory.
    	    String  strMandatory    = attributes.getValue(FILE_MANDATORY_ATTR);
    	    String  strPackage      = attributes.getValue(FILE_PACKAGE_ATTR);
    	    String  strName         = attributes.getValue(FILE_NAME_ATTR);
    	    String  strChksum       = attributes.getValue(FILE_CHKSUM_ATTR);

    	    // Validate
            if (strName == null)
                throw new SAXException("Missing name of package file for upload");
            if (strVersion == null)
                throw new SAXException("Missing version of package for upload");
            if (strPackage == null)
                throw new SAXException("Missing package bundle type");

            try
            {
    	        // The package attribute becomes the component name and the name attribute its
    	        // filename; the Component trims the name, rejects an empty one or the reserved
    	        // name pending, and needs a version of five dotted numbers such as 1.2.0.3.4.
    	        c = new Component(strPackage, strVersion, strMandatory, strName);
    	        c.setChksum(strChksum);
                m_vecFiles.add(c);
            }
            catch (InvalidComponentException icex)
            {
                // The InvalidComponentException is not attached as a cause, so the parser's caller
                // sees only this message.
                throw new SAXException("Invalid component definition");
            }
        }
    }

}
