/*
 * Tests that RegisterOCX records a registration, that it refuses a .dll file with an exception
 * whose message is a libRes key, and that the progress message formats in German and English.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.oii.oiil.OiilNativeException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OcxRegTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void registersAnOcx() throws Exception
  {
    File ocx = tmp.newFile("grid.OCX");
    ssOiOcxRegActionsw32.RegisterOCX(ocx.getPath(), tmp.getRoot().getPath(), "GridCtl");
    // The registration is read back from registered.txt in the directory named by
    // OCXREG_STUB_STATE, and its last line must be the control name, a tab and the OCX path.
    List<String> lines = Files.readAllLines(new File(System.getenv("OCXREG_STUB_STATE"), "registered.txt").toPath());
    assertEquals("GridCtl\t" + ocx.getPath(), lines.get(lines.size() - 1));
  }

  @Test
  public void refusesAFileThatIsNoOcx() throws Exception
  {
    File dll = tmp.newFile("grid.dll");
    try
    {
      ssOiOcxRegActionsw32.RegisterOCX(dll.getPath(), null, "GridCtl");
      fail();
    }
    catch (OiilNativeException e)
    {
      // The exception message is a bundle key: only NotAnOCXException plus _desc_runtime maps to
      // this English text.
      assertEquals("The file to register is not an OCX.",
                   ResourceBundle.getBundle("libRes", Locale.ENGLISH).getString(e.getMessage() + "_desc_runtime"));
    }
  }

  @Test
  public void progressMessageTranslatedAndEnglish()
  {
    assertEquals("\"a.ocx\" wird mit Windows registriert", MessageFormat.format(
        ResourceBundle.getBundle("libRes", Locale.GERMAN).getString("S_REGISTER_PROG_MSG"), "a.ocx"));
    // MessageFormat turns each doubled quote in ''{0}'' into one literal quote, so the English
    // text reads 'a.ocx'.
    assertEquals("registering 'a.ocx' with Windows", MessageFormat.format(
        ResourceBundle.getBundle("libRes", Locale.ENGLISH).getString("S_REGISTER_PROG_MSG"), "a.ocx"));
  }
}
