/*
 * Runs two collector programs and the HTTP thread logger as child JVMs in a temporary folder, and
 * checks their printed output or the files they write. Settings reach each program only as -D
 * system properties passed by JavaRun.
 */
package oracle.sysman.ccr.collector.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CollectorProgramsTest
{
  @Rule
  public TemporaryFolder m_tmp = new TemporaryFolder();

  private final JavaRun m_run = new JavaRun();

  /**
   * Creates any missing parent directories, so paths under ch can be written directly.
   */
  private File write(String path, String text) throws Exception
  {
    File f = new File(m_tmp.getRoot(), path);
    f.getParentFile().mkdirs();
    Files.writeString(f.toPath(), text);
    return f;
  }

  @Test
  public void agentConfigPrintsTheAgentPropertiesExpanded() throws Exception
  {
    // The placeholder is filled from the agent.host system property given to the child.
    write("ch/sysman/config/emd.properties", "EMD_URL=http://${agent.host}:3872/emd/main\n");
    assertEquals(m_run.out, 0, m_run.run(m_tmp.getRoot(),
      new String[] { "CCR_CONFIG_HOME=" + m_tmp.getRoot() + "/ch", "agent.host=h1" }, "", AgentConfig.class.getName()));
    // The output must be exactly this one line.
    assertEquals("EMD_URL=http://h1:3872/emd/main\n", m_run.out);
  }

  @Test
  public void agentPropertyIsOverriddenByTheSystemPropertyOfItsName() throws Exception
  {
    // The file's value is expected to give way to a system property of the same name.
    write("ch/sysman/config/emd.properties", "REPOSITORY_URL=http://oms:4889/em/upload\n");
    assertEquals(m_run.out, 0, m_run.run(m_tmp.getRoot(),
      new String[] { "CCR_CONFIG_HOME=" + m_tmp.getRoot() + "/ch", "REPOSITORY_URL=http://h2:4889/em/upload" }, "",
      AgentConfig.class.getName()));
    assertTrue(m_run.out, m_run.out.contains("REPOSITORY_URL=http://h2:4889/em/upload\n"));
  }

  @Test
  public void outOfPlaceUpgradeClientWritesTheUpgradeFile() throws Exception
  {
    File info = write("upgrade.properties", "ccr.old_host=oldhost\nccr.old_oracle_home=/old/home\n");
    String home = "CCR_CONFIG_HOME=" + m_tmp.getRoot() + "/ch";
    assertEquals(m_run.out, 0, m_run.run(m_tmp.getRoot(),
      new String[] { home, "OUT_OF_PLACE_UPGRADE_INFO=" + info }, "", OutOfPlaceUpgradeClient.class.getName()));
    String xml = Files.readString(new File(m_tmp.getRoot(), "ch/config/out_of_place_upgrade_properties.xml").toPath());
    // OLD_ORACLE_CONFIG_HOME is empty because the info file gives only the old host and home.
    assertTrue(xml, xml.contains("<UPGRADE_INSTANCE OLD_HOST=\"oldhost\" OLD_ORACLE_CONFIG_HOME=\"\" OLD_ORACLE_HOME=\"/old/home\"/>"));

    // Without OUT_OF_PLACE_UPGRADE_INFO, the client exits 11.
    assertEquals(11, m_run.run(m_tmp.getRoot(), new String[] { home }, "", OutOfPlaceUpgradeClient.class.getName()));
  }

  @Test
  public void httpThreadLoggerStartsALogFileForTheThread() throws Exception
  {
    // No system properties are given; the log file is looked for in the working directory.
    assertEquals(m_run.out, 0, m_run.run(m_tmp.getRoot(), new String[0], "",
      oracle.sysman.ccr.common.network.httplog.HTTPThreadLogger.class.getName()));
    // Only the shape of the name is matched, and exactly one such file must exist.
    File[] logs = m_tmp.getRoot().listFiles((d, n) -> n.matches("HTTPLog_\\d\\d\\S+\\d{4}_\\d{9}\\.log"));
    assertEquals(1, logs.length);
    assertTrue(Files.readString(logs[0].toPath()).contains("Logger started for the thread Thread[main"));
  }
}
