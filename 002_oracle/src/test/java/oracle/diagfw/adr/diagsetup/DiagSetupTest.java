/*
 * Tests DiagSetup end to end. Each run writes the cluster configuration and launches DiagSetup in
 * a child JVM as node n1, with an Oracle home in the temporary folder. The test then checks the
 * exit code, the captured output and the diag tree left on disk.
 */
package oracle.diagfw.adr.diagsetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Runs DiagSetup as its user does, in a child JVM (it ends with System.exit), as node n1. */
public class DiagSetupTest
{
  /**
   * assertTree expects exactly these 19 entries under diag, so a category added to or dropped from
   * DiagSetup must change here too.
   */
  private static final String[] CATEGORIES = { "rdbms", "asm", "crs", "clients", "netcman", "lsnrctl", "tnslsnr",
    "diagtool", "ofm", "asmtool", "em", "apx", "ios", "afdboot", "gsm", "plsqlapp", "dps", "bdsql", "plsql" };

  @Rule
  public TemporaryFolder m_tmp = new TemporaryFolder();
  private File m_base;
  private File m_conf;
  private String m_out;

  @Before
  public void setUp() throws Exception
  {
    m_base = m_tmp.newFolder("base");
    m_tmp.newFolder("oh");
    m_conf = new File(m_tmp.getRoot(), "cluster.conf");
  }

  private int run(String conf, String... args) throws Exception
  {
    Files.writeString(m_conf.toPath(), conf);
    List<String> cmd = new ArrayList<>(Arrays.asList(
      System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
      "-Dclusterware.node=n1", "-Doracle.diagsetup.oraclehome=" + new File(m_tmp.getRoot(), "oh"),
      DiagSetup.class.getName()));
    cmd.addAll(Arrays.asList(args));
    ProcessBuilder pb = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD);
    pb.environment().put("CLUSTERWARE_CONF", m_conf.getPath());
    Process p = pb.start();
    // Output is read to its end before waitFor, and standard error is discarded, so the child
    // cannot stall on a full pipe.
    m_out = new String(p.getInputStream().readAllBytes());
    return p.waitFor();
  }

  private static void assertTree(File base) throws Exception
  {
    File diag = new File(base, "diag");
    assertEquals(CATEGORIES.length, diag.list().length);
    for (String c : CATEGORIES)
      assertEquals(c, "rwxrwxr-x", PosixFilePermissions.toString(Files.getPosixFilePermissions(new File(diag, c).toPath())));
    // The diag directory itself must also have mode rwxrwxr-x, that is 775, like each category
    // under it.
    assertEquals("rwxrwxr-x", PosixFilePermissions.toString(Files.getPosixFilePermissions(diag.toPath())));
  }

  @Test
  public void createsTheTreeOnThisNode() throws Exception
  {
    assertEquals(m_out, 0, run("", "basedir=" + m_base));
    assertTree(m_base);
  }

  @Test
  public void createsTheTreeOnTheOtherConfiguredNode() throws Exception
  {
    File n2 = m_tmp.newFolder("n2");
    String conf = "nodes=n1:hub,n2:hub\nnode_dir.n2=" + n2 + "\n";
    // The arguments are split here (basedir then =path, nodelist=n1, then n2), so the run expects
    // DiagSetup to join them back into basedir=path and nodelist=n1,n2.
    assertEquals(m_out, 0, run(conf, "basedir", "=" + m_base, "localnode=n1", "nodelist=n1,", "n2",
                               "remotenodes=", "n1", ",n2"));
    assertTree(m_base);
    // On n2 the tree lies under n2's node_dir from the configuration, with the whole absolute base
    // path appended.
    assertTree(new File(n2, m_base.getPath()));
  }

  @Test
  public void sharedBasedirIsNotCreatedAgain() throws Exception
  {
    String conf = "nodes=n1:hub,n2:hub\nshared_paths=" + m_tmp.getRoot() + "\n";
    assertEquals(m_out, 0, run(conf, "basedir=" + m_base, "localnode=n1", "nodelist=n1,n2"));
    // base lies under the shared path, so DiagSetup is expected to leave it alone yet still exit
    // 0.
    assertFalse(new File(m_base, "diag").exists());
  }

  @Test
  public void errorsPrintTheMessageAndExit1() throws Exception
  {
    assertEquals(1, run("", "basedir=" + new File(m_tmp.getRoot(), "missing")));
    assertTrue(m_out, m_out.startsWith("DiagSetup-00003"));

    assertEquals(0, run("", "basedir=" + m_base));
    // The tree from the previous run now exists, so existserror=true makes this run fail with
    // DiagSetup-00005.
    assertEquals(1, run("", "basedir=" + m_base, "existserror=true"));
    assertTrue(m_out, m_out.startsWith("DiagSetup-00005"));

    // a node list on a machine that is no cluster
    assertEquals(1, run("", "basedir=" + m_base, "localnode=n1", "nodelist=n1,n2"));
    assertTrue(m_out, m_out.startsWith("DiagSetup-00009"));
  }
}
