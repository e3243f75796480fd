/*
 * Supplies the DiagSetup error texts as a Java resource bundle, mapping each "DiagSetup-NNNNN" key
 * to an English message template whose {0} marks a slot in MessageFormat style.
 */
package oracle.diagfw.adr.diagsetup.mesg;

import java.util.ListResourceBundle;

/**
 * DiagSetup Error messages
 */
public class DiagSetupErrorMesg extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle creates the bundle reflectively, so this public no-argument
   * constructor must remain.
   */
  public DiagSetupErrorMesg() {}

  /**
   * Hands back the shared static array itself rather than a copy; ListResourceBundle reads it once
   * to build its key lookup table.
   */
  public Object[][] getContents() { return contents; }

  /**
   * Each row is {key, template}, and none may be null or lookup building fails; if a key repeated,
   * the later row would win.
   */
  static final Object[][] contents = {
    { "DiagSetup-00001", "Diag Setup Usage error: ORACLE_HOME not set in the environment before calling utility."}
    , { "DiagSetup-00002", "Diag Setup Usage error: invalid value for input argument [{0}]"}
    , { "DiagSetup-00003", "Diag Setup Usage error: base directory does not exist [{0}]"}
    , { "DiagSetup-00004", "Diag Setup Usage error: oracle home directory does not exist [{0}]"}
    , { "DiagSetup-00005", "Diag Setup Usage error: diag/ directory already exists [{0}]"}
    , { "DiagSetup-00006", "Diag Setup Internal error: Missing resource .{0}"}
    , { "DiagSetup-00007", "Diag Setup Usage error: both the nodelist and localnode inputs must be specified if remotenodes input is set"}
    , { "DiagSetup-00008", "Diag Setup Usage error: unable to perform RAC operations"}
    , { "DiagSetup-00009", "Diag Setup Usage error: trying to perform RAC operations on system that is not a Cluster"}
    , { "DiagSetup-00010", "Diag Setup Usage error: unable to perform create directory operation"}
    , { "DiagSetup-00011", "Diag Setup Usage error: invalid tmp directory .{0}, please verify the java.io.tmpdir System property is set correctly"}
    , { "DiagSetup-00012", "Diag Setup Usage error: localnode must be specified if nodelist is specified"}
    , { "DiagSetup-00013", "Diag Setup Internal error: unable to build the exclusion list"}
    , { "DiagSetup-00014", "Diag Setup Usage error: specified base directory not writable"}
  };
 
}
