/*
 * Runs the response-file program in a child JVM against a local SupportServer and checks its exit
 * codes, its printed output and the files it writes. Before each test, a fresh temporary folder
 * gets an accounts file and a collector.properties whose endpoint points at the server's port. The
 * helper starts the program with its homes set under that folder, so relative response-file names
 * land there as well. Tests chain runs: one run writes a response file, and later runs verify,
 * query, export or import it.
 */
package oracle.sysman.ccr.collector.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Properties;

import oracle.sysman.ccr.collector.util.JavaRun;
import oracle.sysman.ccr.stub.SupportServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigResponseTest
{
  /**
   * A new folder for each test, so response files and homes never carry over from one test to the
   * next.
   */
  @Rule
  public TemporaryFolder m_tmp = new TemporaryFolder();

  private final JavaRun m_run = new JavaRun();
  private SupportServer m_server;
  private File m_dir;

  @Before
  public void startService() throws Exception
  {
    m_dir = m_tmp.getRoot();
    // The account acme owns CSI 12345, and the e-mail account's password is secret; the answers
    // the tests give must match these values to register.
    Files.writeString(m_tmp.newFile("accounts.properties").toPath(),
                      "account.acme.csis=12345\naccount.me@example.org.password=secret\n");
    Properties settings = new Properties();
    // Port 0 lets the server pick a free port, which getPort reads back once the server has
    // started.
    settings.setProperty("support.port", "0");
    settings.setProperty("support.accounts", new File(m_dir, "accounts.properties").getPath());
    settings.setProperty("support.state", new File(m_dir, "state").getPath());
    m_server = new SupportServer(settings);
    m_server.start();
    // The endpoint is written only after start, once the port is known; the child reads it from
    // the config home passed as CCR_CONFIG_HOME.
    new File(m_dir, "ch/config").mkdirs();
    Files.writeString(new File(m_dir, "ch/config/collector.properties").toPath(),
                      "ccr.endpoint=http://127.0.0.1:" + m_server.getPort() + "/registration\n");
  }

  @After
  public void stopService()
  {
    m_server.stop();
  }

  /**
   * Returns the child's exit code and leaves its combined output in m_run.out; -no_banner always
   * comes before the given arguments, and the working directory is the temporary folder.
   */
  private int configResponse(String stdin, String... args) throws Exception
  {
    String[] props = { "ORACLE_HOME=" + m_dir + "/oh", "CCR_CONFIG_HOME=" + m_dir + "/ch", "OCM_ROOT=" + m_dir + "/oh/ccr" };
    String[] cmd = new String[args.length + 2];
    cmd[0] = ConfigResponse.class.getName();
    cmd[1] = "-no_banner";
    System.arraycopy(args, 0, cmd, 2, args.length);
    return m_run.run(m_dir, props, stdin, cmd);
  }

  private String query(String member, String rsp) throws Exception
  {
    // The output is the assertion message, so a failing query shows what the program printed.
    assertEquals(m_run.out, 0, configResponse("", "-query", member, "-response_file", rsp));
    return m_run.out.trim();
  }

  @Test
  public void emailResponseFileIsCreatedFromTheAnswersAndShown() throws Exception
  {
    // Answers an e-mail address and an empty password; the next run reads ocm.rsp, so that is the
    // file written when no -output is given.
    assertEquals(m_run.out, 0, configResponse("me@example.org\n\n"));
    assertEquals(0, configResponse("", "-verbose", "ocm.rsp"));
    assertTrue(m_run.out, m_run.out.contains("License agreement: declined\nNetwork state: connected\n"));
    assertTrue(m_run.out, m_run.out.contains("Registration: anonymous\nE-mail address: me@example.org\n"));

    // With the password from the accounts file, the registration mode becomes email instead of
    // anonymous.
    assertEquals(m_run.out, 0, configResponse("me@example.org\nsecret\n", "-output", "e.rsp"));
    assertEquals("email", query("ccr.registration_mode", "e.rsp"));
  }

  @Test
  public void csiResponseFileIsValidatedAndVerified() throws Exception
  {
    assertEquals(m_run.out, 0, configResponse("", "-license", "12345", "acme", "-output", "c.rsp"));
    assertEquals("csi", query("ccr.registration_mode", "c.rsp"));
    // The test expects the stored registration text to be exactly 44 characters long.
    assertEquals(44, query("ccr.registration_ct", "c.rsp").length());
    assertEquals(m_run.out, 0, configResponse("", "-verify", "c.rsp"));

    // a refused CSI is asked again; no answer leaves the registration anonymous
    assertEquals(m_run.out, 0, configResponse("", "99999", "acme", "-output", "x.rsp"));
    assertTrue(m_run.out, m_run.out.contains("did not accept the credentials"));
    assertEquals("anon", query("ccr.registration_mode", "x.rsp"));
    // Verifying this anonymous file exits 12, while verifying the csi file exits 0.
    assertEquals(12, configResponse("", "-verify", "x.rsp"));

    // With the server stopped, verifying the same file that passed before exits 9, so verification
    // contacts the server.
    m_server.stop();
    assertEquals(m_run.out, 9, configResponse("", "-verify", "c.rsp"));
  }

  @Test
  public void exportedResponseFileIsImportedBack() throws Exception
  {
    assertEquals(m_run.out, 0, configResponse("", "-license", "12345", "acme", "-output", "c.rsp"));
    String cipher = query("ccr.registration_ct", "c.rsp");
    assertEquals(m_run.out, 0, configResponse("", "-export", "c.rsp"));
    // The export goes under OCM_ROOT's config directory, and the signer is the child JVM's user,
    // the same user that runs this test.
    String home = Files.readString(new File(m_dir, "oh/ccr/config/collector_home.properties").toPath());
    assertTrue(home, home.contains("ccr.agreement_signer=" + System.getProperty("user.name")));

    // i.rsp does not exist before this run; it is filled from the exported configuration.
    assertEquals(m_run.out, 0, configResponse("", "-import", "i.rsp"));
    assertEquals("acme", query("ccr.metalink_id", "i.rsp"));
    assertEquals("12345", query("ccr.support_id", "i.rsp"));
    assertEquals(cipher, query("ccr.registration_ct", "i.rsp"));
    // An unknown member exits 3, the same code as a bad command line below.
    assertEquals(3, configResponse("", "-query", "ccr.no_such_member", "-response_file", "i.rsp"));
  }

  @Test
  public void derivedMarksTheInstallation() throws Exception
  {
    assertEquals(m_run.out, 0, configResponse("", "-derived"));
    String conf = Files.readString(new File(m_dir, "ch/config/collector.properties").toPath());
    // Only the flag is given; the endpoint written in startService must remain alongside
    // ccr.derived.
    assertTrue(conf, conf.contains("ccr.derived=true") && conf.contains("ccr.endpoint="));
  }

  @Test
  public void helpAfterTheAccountShowsTheUsageAndWritesNothing() throws Exception
  {
    // -help placed after the CSI and account still only prints the usage, and no default response
    // file appears.
    assertEquals(m_run.out, 0, configResponse("", "12345", "acme", "-help"));
    assertTrue(m_run.out, m_run.out.contains("Usage:"));
    assertFalse(new File(m_dir, "ocm.rsp").exists());
  }

  @Test
  public void badCommandLinesAndFilesExitWithTheirCodes() throws Exception
  {
    // -verbose and -export both take a file and cannot be combined.
    assertEquals(3, configResponse("", "-verbose", "a.rsp", "-export", "b.rsp"));
    assertTrue(m_run.out, m_run.out.contains("Conflicting qualifiers") && m_run.out.contains("Usage:"));
    assertEquals(3, configResponse("", "-unknown"));
    assertTrue(m_run.out, m_run.out.contains("Invalid command line.") && m_run.out.contains("Usage:"));
    // -output with no file name gives a different code, 7.
    assertEquals(7, configResponse("", "-output"));

    // Plain text instead of a response file makes -verify exit 14 and name the file as corrupt.
    Files.writeString(new File(m_dir, "bad.rsp").toPath(), "not a response file");
    assertEquals(14, configResponse("", "-verify", "bad.rsp"));
    assertTrue(m_run.out, m_run.out.contains("bad.rsp is corrupt"));
  }
}
