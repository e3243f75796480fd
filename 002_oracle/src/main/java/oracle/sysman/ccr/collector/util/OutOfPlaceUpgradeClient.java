package oracle.sysman.ccr.collector.util;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.sysman.ccr.common.Config;
import oracle.sysman.ccr.ocmSDK.common.FileSpec;
import oracle.sysman.ccr.util.UplinkPath;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 OutOfPlaceUpgradeClient is a class that performs operations needed for
 out of place upgrades. The most interesting of these operations is putting
 the Out of Place upgrade properties into XML file called
 "out_of_place_upgrade_properties.xml".
 <P>
 */

public class OutOfPlaceUpgradeClient
{
  private Config config = null;

  private static String XML_CONFIG_FILE_NAME = "out_of_place_upgrade_properties.xml";
  private static String XML_CONFIG_FILE = null;

  public static String OLD_ORACLE_HOME_ATTR = "OLD_ORACLE_HOME";
  public static String OLD_ORACLE_CONFIG_HOME_ATTR = "OLD_ORACLE_CONFIG_HOME";
  public static String OLD_HOST_ATTR = "OLD_HOST";
  public static String UPGRADE_INFO = "UPGRADE_INFO";
  public static String UPGRADE_INSTANCE = "UPGRADE_INSTANCE";

  // Property keys of the out of place upgrade values
  public static String OLD_ORACLE_HOME_PROP = "ccr.old_oracle_home";
  public static String OLD_ORACLE_CONFIG_HOME_PROP = "ccr.old_oracle_config_home";
  public static String OLD_HOST_PROP = "ccr.old_host";

  // Oracle home of the old install, set by parseXml()
  private static String OLD_ORACLE_HOME = null;

  // Oracle config home of the old install, set by parseXml()
  private static String OLD_ORACLE_CONFIG_HOME = null;

  // Host of the old install, set by parseXml()
  private static String OLD_HOST = null;
  
  public static final String TARGETS_OLD_NAME = "OLD_NAME";
  public static final String TARGETS_OLD_UNIQUE_ID = "OLD_UNIQUE_ID";
  public static final String TARGETS_OLD_ORACLE_CONFIG_HOME = "OLD_ORACLE_CONFIG_HOME";
  public static final String TARGETS_OLD_ORACLE_HOME = "OLD_ORACLE_HOME";
  public static final String TARGETS_OLD_HOST = "OLD_HOST";
  public static final String OUT_OF_PLACE_UPGRADE_INFO = "OUT_OF_PLACE_UPGRADE_INFO";

  private static final int ERR_UNEXPECTED_FAILURE = 11;

  public OutOfPlaceUpgradeClient(String address)
    throws ParserConfigurationException, TransformerConfigurationException,
           IOException, TransformerException
  {
    config = OutOfPlaceUpgradeConfig.getInstance(address);
    writeXml();
  }

  /**
   * Returns the Old host [Attribute: "OLD_HOST"].
   *
   * @return The old host.
   */
  public static String getOldHost()
  {
    return OLD_HOST;
  }

  /**
   * Returns the Old Oracle Config Home. [Attribute: "OLD_ORACLE_CONFIG_HOME"].
   *
   * @return the old Oracle Config Home.
   */
  public static String getOldOracleConfigHome()
  {
    return OLD_ORACLE_CONFIG_HOME;
  }

  /**
   * Returns the Old Oracle Home. [Attribute: "OLD_ORACLE_HOME"].
   *
   * @return The old Oracle Home.
   */
  public static String getOldOracleHome()
  {
    return OLD_ORACLE_HOME;
  }

  public static void main(String args[])
  {
    try
    {
      String out_of_place_upgrade_property =
        System.getProperty(OutOfPlaceUpgradeClient.OUT_OF_PLACE_UPGRADE_INFO);
      if(out_of_place_upgrade_property == null)
      {
        System.out.println("Out of place upgrade property was not passed to java code.");
        System.exit(ERR_UNEXPECTED_FAILURE);
      }

      new OutOfPlaceUpgradeClient(out_of_place_upgrade_property);
    }
    catch(ParserConfigurationException ex)
    {
      System.out.println(ex.getMessage());
      System.exit(ERR_UNEXPECTED_FAILURE);
    }
    catch(TransformerConfigurationException ex)
    {
      System.out.println(ex.getMessage());
      System.exit(ERR_UNEXPECTED_FAILURE);
    }
    catch(IOException ex)
    {
      System.out.println(ex.getMessage());
      System.exit(ERR_UNEXPECTED_FAILURE);
    }
    catch(TransformerException ex)
    {
      System.out.println(ex.getMessage());
      System.exit(ERR_UNEXPECTED_FAILURE);
    }
  }

  /**
   * Parse the "out_of_place_upgrade_properties.xml" for old host,
   * old Oracle Home or old Oracle Config Home that is assigned as an attribute in this file
   * for out of place upgrade.
   *
   * @return true if success, false otherwise.
   */
  public static boolean parseXml()
    throws ParserConfigurationException, SAXException, IOException
  {
    DocumentBuilderFactory dbf = null;
    DocumentBuilder docBuilder = null;
    Document xmlDoc = null;
    File xmlFile = null;
    NodeList nodes = null;
    Element upgradeInstance = null;

    // check if "out_of_place_upgrade_properties.xml" exists
    if(XML_CONFIG_FILE != null && !XML_CONFIG_FILE.equals(""))
    {
      xmlFile = new File(XML_CONFIG_FILE);
      if(!xmlFile.exists())
      {
        return false;
      }
    }
    else
    {
      return false;
    }

    //Create instance of DocumentBuilderFactory
    dbf = DocumentBuilderFactory.newInstance();
    // the file needs no DTD, so keep external entities out
    try
    {
      dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
    }
    catch (ParserConfigurationException pce)
    {
      dbf.setExpandEntityReferences(false);
    }
    //Get the DocumentBuilder
    docBuilder = dbf.newDocumentBuilder();
    //Using existing XML Document
    xmlDoc = docBuilder.parse(xmlFile);
    nodes = xmlDoc.getElementsByTagName(UPGRADE_INSTANCE);
    upgradeInstance = (Element)nodes.item(0);
    OLD_ORACLE_HOME = upgradeInstance.getAttribute(OLD_ORACLE_HOME_ATTR);
    OLD_ORACLE_CONFIG_HOME = upgradeInstance.getAttribute(OLD_ORACLE_CONFIG_HOME_ATTR);
    OLD_HOST = upgradeInstance.getAttribute(OLD_HOST_ATTR);

    return true;
  }

  /**
   * Puts old host, old Oracle Home and/or old Oracle Config Home if they are
   * set in the out of place upgrade properties into the xml file
   * "out_of_place_upgrade_properties.xml" in the config directory under the root state directory.
   */
  private void writeXml()
    throws ParserConfigurationException, TransformerConfigurationException,
           IOException, TransformerException
  {
    // find out if out of place upgrade attributes are set
    // and if they are let's write them to "out_of_place_upgrade_properties.xml"
    // file
    String old_host = config.getProperty(OLD_HOST_PROP);
    String old_oracle_home = config.getProperty(OLD_ORACLE_HOME_PROP);
    String old_oracle_config_home = config.getProperty(OLD_ORACLE_CONFIG_HOME_PROP);

    if (old_host == null)
    {
      old_host = "";
    }
    if (old_oracle_home == null)
    {
      old_oracle_home = "";
    }
    if (old_oracle_config_home == null)
    {
      old_oracle_config_home = "";
    }

    if(old_host.equals("") &&
       old_oracle_home.equals("") &&
       old_oracle_config_home.equals(""))
    {
      // no out of place upgrade values were set, so no XML file needs to be created.
      return;
    }

    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    DocumentBuilder docBuilder = dbf.newDocumentBuilder();
    Document xmlDoc = docBuilder.newDocument();

    Element xmlElement = xmlDoc.createElement(UPGRADE_INFO);
    Element instanceElement = xmlDoc.createElement(UPGRADE_INSTANCE);
    instanceElement.setAttribute(OLD_HOST_ATTR, old_host);
    instanceElement.setAttribute(OLD_ORACLE_HOME_ATTR, old_oracle_home);
    instanceElement.setAttribute(OLD_ORACLE_CONFIG_HOME_ATTR, old_oracle_config_home);
    xmlElement.appendChild(instanceElement);

    // Need to add the Document Element to XML Document
    xmlDoc.appendChild(xmlElement);
    // Transform
    TransformerFactory transFactory = null;
    Transformer trans = null;

    // Create a Transformer instance
    transFactory = TransformerFactory.newInstance();
    trans = transFactory.newTransformer();
    trans.setOutputProperty(OutputKeys.INDENT, "yes");
    trans.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
    // Specify the output
    StreamResult streamRes = null;
    if (XML_CONFIG_FILE == null)
    {
      throw new IOException("Config home directory is not set.");
    }
    File outFile = new File(XML_CONFIG_FILE);
    File dir = outFile.getParentFile();
    if (!dir.exists())
    {
      dir.mkdirs();
    }
    if (!outFile.exists())
    {
      outFile.createNewFile();
    }
    streamRes = new StreamResult(outFile);
    trans.transform(new DOMSource(xmlDoc), streamRes);
  }

  static {
    String tmpRootStateDir = AgentConfig.getRootStateDir();
    if(tmpRootStateDir != null)
    {
      tmpRootStateDir = tmpRootStateDir.trim();
      if(tmpRootStateDir.length() != 0)
      {
        XML_CONFIG_FILE = FileSpec.catfile(new String[] { tmpRootStateDir,
                                                           UplinkPath.CONFIG_PATH,
                                                           XML_CONFIG_FILE_NAME });
      }
    }
  }
}
