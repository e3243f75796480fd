/*
 * Feeds hand-written XML to the network manager's parsers and request builders, and checks the
 * values they read or the exact XML they produce. Parsers take either a file written with the
 * helper, raw bytes or text. Builders are filled through their prepare or create methods and read
 * back with toString.
 */
package oracle.sysman.ccr.netmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

import oracle.sysman.ccr.common.exception.network.InvalidResponseException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.xml.sax.SAXException;

public class NetmgrParsersTest
{
  @Rule
  public TemporaryFolder m_tmp = new TemporaryFolder();

  /**
   * Each call writes to a new, uniquely named file in the test's folder.
   */
  private File file(String xml) throws Exception
  {
    File f = m_tmp.newFile();
    Files.writeString(f.toPath(), xml);
    return f;
  }

  @Test
  public void collectionFileNamesItsProxyTarget() throws Exception
  {
    CollectionXMLFileParser p = new CollectionXMLFileParser(
      file("<COLLECTION><UPLOAD PROXY=\"true\" PHOST=\"h2\" PHOME=\"/oh2\" PCFGHOME=\"/ch2\"/></COLLECTION>"));
    assertTrue(p.isProxyTarget());
    assertEquals("h2", p.getProxyHost());
    assertEquals("/oh2", p.getProxyHome());
    assertEquals("/ch2", p.getProxyCfgHome());

    // Without the PROXY attribute, the target is not a proxy.
    assertFalse(new CollectionXMLFileParser(file("<COLLECTION><UPLOAD/></COLLECTION>")).isProxyTarget());
    try
    {
      // PROXY true requires the proxy attributes, and the error must name the missing PHOME.
      new CollectionXMLFileParser(file("<COLLECTION><UPLOAD PROXY=\"true\" PHOST=\"h2\"/></COLLECTION>"));
      fail();
    }
    catch (SAXException e)
    {
      assertTrue(e.getMessage(), e.getMessage().contains("PHOME"));
    }
  }

  @Test
  public void diagnosticResponseReadsSuccessAndFailure() throws Exception
  {
    DiagnosticResponse ok = new DiagnosticResponse("<RESPONSE><SUCCESS/><SESSION ID=\"s1\"/></RESPONSE>".getBytes());
    assertTrue(ok.isSuccessful());
    assertEquals("s1", ok.getSessionID());

    // Lower-case element names are read too: the failure code is parsed as a number and the
    // message is taken from the nested element.
    DiagnosticResponse bad = new DiagnosticResponse(
      "<response><failure CODE=\"22\"><message>bad credentials</message></failure></response>".getBytes());
    assertFalse(bad.isSuccessful());
    assertEquals(22, bad.getFailureCode());
    assertEquals("bad credentials", bad.getFailureMsg());

    // Empty input, a code that is not a number, and an unclosed element each raise
    // InvalidResponseException with the same message prefix.
    for (String body : new String[] { "", "<RESPONSE><FAILURE CODE=\"x\"/></RESPONSE>", "<RESPONSE>" })
    {
      try
      {
        new DiagnosticResponse(body.getBytes());
        fail(body);
      }
      catch (InvalidResponseException e)
      {
        assertTrue(e.getMessage(), e.getMessage().startsWith("The server response is not valid: "));
      }
    }
  }

  @Test
  public void harvesterActionsAreListedPerRecord() throws Exception
  {
    List actions = new HarvesterClientActionsXMLParser(
      "<HarvesterClientActions VERSION=\"1\">"
      + "<CSIRegistrationRecord HOST=\"h1\" HOME=\"/oh1\" CONFIG_HOME=\"/c1\" CSI=\"123\" CIPHER_TEXT=\"ct\" REGISTRATION_TYPE=\"csi\"/>"
      + "<CSIRegistrationRecord HOST=\"h2\" CSI=\"456\"/></HarvesterClientActions>").getActionList();
    // One action per record; the second record has only HOST and CSI and is still listed.
    assertEquals(2, actions.size());
    HarvesterClientAction a = (HarvesterClientAction) actions.get(0);
    assertEquals("h1 /oh1 /c1 123 ct csi", String.join(" ", a.getHost(), a.getHome(), a.getConfigHome(), a.getCSI(),
                                                      a.getCipherText(), a.getRegistrationType()));
    assertEquals("456", ((HarvesterClientAction) actions.get(1)).getCSI());
  }

  @Test
  public void uploadRequestCarriesTheChunkInBase64() throws Exception
  {
    byte[] data = new byte[100];
    // Values wrap around a byte; for example, data[59] is (byte) 413, which is -99.
    for (int i = 0; i < data.length; i++)
      data[i] = (byte) (i * 7);
    UploadRequest req = new UploadRequest();
    // The arguments become SIZE 60, OFFSET 512 and SESSIONTIMEOUT 150; the bytes sent are the
    // first 60 of the array, even though the offset lies past its end.
    req.prepareUploadRequest(data, 60, 512, 150);
    String xml = req.toString();
    String head = "<?xml version=\"1.0\" encoding=\"utf-8\" standalone=\"yes\"?><UploadRequest VERSION=\"1.0.0.0.0\""
      + " SESSIONTIMEOUT=\"150\"><Chunk SIZE=\"60\" OFFSET=\"512\">";
    assertTrue(xml, xml.startsWith(head) && xml.endsWith("</Chunk></UploadRequest>"));
    // 24 is the length of the two closing tags; the MIME decoder skips any line breaks inside the
    // encoded text.
    byte[] sent = Base64.getMimeDecoder().decode(xml.substring(head.length(), xml.length() - 24));
    assertEquals(60, sent.length);
    assertEquals(data[59], sent[59]);
  }

  @Test
  public void validationRequestQuotesTheCredentials() throws Exception
  {
    ValidationRequest req = new ValidationRequest();
    // The password contains the CDATA terminator.
    req.createValidationXML("1.0", "u@x.org", "p]]>w".toCharArray());
    // The terminator is split across two sections: the first holds p]] and closes, and the second
    // starts with >w.
    assertEquals("<?xml version=\"1.0\" encoding=\"utf-8\" standalone=\"yes\"?><ML_CRD VERSION=\"1.0\">"
      + "<METALINK_USER><![CDATA[u@x.org]]></METALINK_USER><METALINK_PSWD><![CDATA[p]]]]><![CDATA[>w]]></METALINK_PSWD></ML_CRD>",
      req.toString());
  }
}
