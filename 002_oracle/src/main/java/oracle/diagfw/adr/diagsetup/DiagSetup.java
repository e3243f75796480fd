package oracle.diagfw.adr.diagsetup;

import java.io.File;
import java.util.ArrayList;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * A utility to create the ADR directory structure. Set the oracle.diagsetup.oraclehome property
 * (or the oraclehome option) to specify the target ORACLE_HOME. Set the basedir option to the
 * directory under which the diag directory structure is created.
 *
 */
public class DiagSetup
{
  // Fields
  private OiixFileOps m_fileOps = new OiixFileOps();     // File operations
  private int    m_platGroup;     // Platform group
  private int    m_curIndex;      // Track current location of command line parsing
  private String m_tmpDir;        // Temporary Directory
  private String m_baseDir;       // BaseDir to create directory structure underneath
  private String m_localNode;     // Name of local (calling) node
  private String m_nodeListStr;   // String of the Nodes passed in
  private String[] m_nodeList;    // The array of client node names
  private String m_remoteNodesStr;// String of remote nodes
  private String[] m_remoteNodes; // Node list minus local node
  private String m_oracleHome;    // Oracle Home
  private boolean m_skipCreate;   // Skip create the ADR directories
  private boolean m_delete;       // Delete diag directory
  private boolean m_existsError;  // Existence of diag directory is an error
  private boolean m_clusterChk;	  // Perform the cluster "local only" check
  private boolean m_trace;        // Trace this utility
  private boolean m_lrgMode;      // LRG mode: base directory is ORACLE_HOME/log

  // Static Arrays
  private static final String[] INARGS = { "basedir", "localnode", "nodelist", "remotenodes",
                                           "oraclehome", "skipcreate", "delete", "existserror",
                                           "clustercheck", "trace", "lrgmode" };

  private static final String[][] CREATE_DIRS =
  {
    // diag directory 
    { "diag", null },

    // Category directories
    { "diag", "rdbms" },       // Oracle database
    { "diag", "asm" },         // Oracle Automatic Storage Management (ASM)
    { "diag", "crs" },         // Oracle Clusterware
    { "diag", "clients" },     // Clients
    { "diag", "netcman" },     // Oracle Network Connection Manager 
    { "diag", "lsnrctl" },     // Listener Management
    { "diag", "tnslsnr" },     // Listener Management
    { "diag", "diagtool" },    // Diagnosability Tools
    { "diag", "ofm" },         // Oracle Fusion Middleware Components
    { "diag", "asmtool" },     // Oracle Automatic Storage Management Tool
    { "diag", "em" },          // Oracle Enterprise Manager
    { "diag", "apx" },         // Oracle Application Express
    { "diag", "ios" },
    { "diag", "afdboot" },
    { "diag", "gsm" },         // Global Service Manager
    { "diag", "plsqlapp" },
    { "diag", "dps" },
    { "diag", "bdsql" },       // Big Data SQL
    { "diag", "plsql" },       // PLSQL

  };

  // Constructors
  public DiagSetup()
  {
    // Get platform
    int l_curPlatId = OiixPlatform.getCurrentPlatform();
    m_platGroup = OiixPlatform.getPlatGroup(l_curPlatId);
    m_curIndex = 0;
    m_oracleHome = null;
    // client
    m_baseDir = null;
    m_localNode = null;
    m_nodeList = null;
    m_nodeListStr = null;
    m_remoteNodes = null;
    m_remoteNodesStr =  null;
    // Flags
    m_skipCreate = false;
    m_delete = false;
    m_existsError = false;
    m_clusterChk = true;
    m_trace = false;
    m_lrgMode = false;
  }

  /**
   * Main
   * 
   * @param p_args The argument array
   */
  public static void main(String[] p_args)
  {
    DiagSetup  l_diagSetup = new DiagSetup();
    try {
      
      l_diagSetup.executeMain(p_args);
    }
    catch( Exception ex) {
      try {
        System.out.println(ex.getMessage());
        System.err.println(ex.getMessage());
        ex.printStackTrace();
      }
      catch( Exception ex1) {
        System.err.println(ex1.toString());
      }
      System.exit(1);
    }
  } /* main() */

  /**
   * Parses and checks the options, then creates the directories.
   */
  private void executeMain(String[] p_args) throws DiagSetupException {
    parseUserOptions(p_args);
    setProperties();
    checkUserOptions();
    createDirs();
  }
    
  /**
   * Method to create directories
   */
  private void createDirs()
    throws DiagSetupException
  {
    traceOut("Create Directories");
    
    if (!m_skipCreate) {
      try {
        // -- If the base directory is shared among several nodes and no
        // -- remote nodes are given, skip the local creation
        if (m_nodeList != null &&
            m_remoteNodes == null &&
            m_nodeList.length > 1 &&
            Cluster.isSharedPath(m_baseDir, m_nodeList, m_localNode)) {
          traceOut("Basedir ["+m_baseDir+"] is shared, "+
                   "no need to create directories locally");
        }
        else {
          createDirsLocal();
        }
      }
      catch (Exception ex) {
        try {
         System.out.println(ex.getMessage());
         System.err.println(ex.getMessage());
         ex.printStackTrace();
        }
        catch (Exception ex1) {
         System.err.println(ex1.toString());
        } 
        // Failure
        throw new DiagSetupException("DiagSetup-00010");
      }
    }

    // RAC processing
    if (m_remoteNodes == null) {
      // No remote nodes found
      traceOut("Create Directory Finished - no RAC");
      return;
    }

    // Create the directories on remote nodes
    transferRacDirs();

    traceOut("Create Directory Finished - RAC transfer");
  } // createDirs()

  private void createDirsLocal()
    throws DiagSetupException
  {
    String[][] cdirs = CREATE_DIRS;

    // First, check that the baseDir is writable
    File baseDir = new File(m_baseDir);
    if (!baseDir.canWrite()) {
      throw new DiagSetupException("DiagSetup-00014", m_baseDir);
    }

    // Check existence of an already existing "diag" directory
    String diagdir =
      OiixPathOps.getNativeForm(m_baseDir+File.separator+"diag");
    File dfile = new File(diagdir);
    if (m_existsError && dfile.exists()) {
      throw new DiagSetupException("DiagSetup-00005", diagdir);
    }
    if (m_delete) {
      traceOut("Deleting diag/ directory");
      m_fileOps.recdelete(dfile);
      traceOut("Finished deleting diag/ directory");
    }
    
    // Begin the creation of the entire ADR directory structure
    traceOut("Creating directories Start");
    for (int i=0; i<cdirs.length; i++){
      String newdir = m_baseDir+File.separator+cdirs[i][0];
      if (cdirs[i][1] != null) {
        newdir = newdir+File.separator+cdirs[i][1];
      }
      newdir = OiixPathOps.getNativeForm(newdir);
      createAdrDir(newdir);
    }
    traceOut("Creating directories End");
  } // createDirsLocal()

  /**
   * Method to create the directory structure on the remote RAC nodes
   */
  private void transferRacDirs()
    throws DiagSetupException
  {
    ClusterCmd l_clusterCmd = new ClusterCmd();
    traceOut("Transfer directories RAC");

    try {
      traceOut("Checking Shared Path");
      if ((m_nodeList.length >= 2) &&
          !Cluster.isSharedPath(m_baseDir, m_nodeList, m_localNode)) {
        // Grab dir struct
        String[][] cdirs = CREATE_DIRS;
        traceOut("transferRacDirs: "+m_baseDir);
        for (int j=0; j<cdirs.length; j++) {
          String crtDir = m_baseDir+File.separator+cdirs[j][0];
          if (cdirs[j][1] != null) {
            crtDir = crtDir+File.separator+cdirs[j][1];
          }
          crtDir = OiixPathOps.getNativeForm(crtDir);
          traceOut("createDirWithPermissionsOnNodes: "+crtDir);
          l_clusterCmd.createDirWithPermissionsOnNodes(m_remoteNodes,
                                                       crtDir,
                                                       "0775"); // rwxrwxr-x
        }
      }
      else {
        traceOut("Basedir ["+m_baseDir+"] is shared, "+
                 "no need to transfer to other nodes");
      }
    } // try
    catch (Exception ex) {
      try {
        System.out.println(ex.getMessage());
        System.err.println(ex.getMessage());
        ex.printStackTrace();
      }
      catch (Exception ex1) {
       System.err.println(ex1.toString());
      }
      // Failure
      throw new DiagSetupException("DiagSetup-00008");
    }
    traceOut("Transfer create directories RAC");
  } // transferRacDirs()

  /**
   * Set Properties. Sets up the installer location properties from the Oracle home
   * and verifies the temporary directory.
   */
  private void setProperties()
    throws DiagSetupException
  {
    traceOut("Setting properties");
    if (m_oracleHome == null) 
    {
      m_oracleHome = System.getProperty("oracle.diagsetup.oraclehome");
    }
    if (m_oracleHome == null) 
    {
      throw new DiagSetupException("DiagSetup-00001");
    }

    // Double check that the oracle home exists
    File oHome = new File(m_oracleHome);
    if (!oHome.exists()) 
    {
      throw new DiagSetupException("DiagSetup-00004",m_oracleHome);
    }

    // Installer location properties
    String sOuiLoc = null;
    String sLibraryLoc = null;
    sOuiLoc = m_oracleHome+File.separator+"oui";
    sLibraryLoc = m_oracleHome+File.separator+"oui"+File.separator+"lib"+File.separator+
                  OiixPlatform.getCurrentPlatformDirectoryName();
    sOuiLoc = OiixPathOps.getNativeForm(sOuiLoc);
    sLibraryLoc = OiixPathOps.getNativeForm(sLibraryLoc);
    System.setProperty("oracle.installer.oui_loc",sOuiLoc); 
    System.setProperty("oracle.installer.library_loc",sLibraryLoc); 

    // Verify existence of temporary directory
    m_tmpDir = System.getProperty("java.io.tmpdir");
    File tmpDir = new File(m_tmpDir);
    if (!tmpDir.exists()) 
    {
      throw new DiagSetupException("DiagSetup-00011",m_tmpDir);
    }

  }

  /**
   * Creates a new ADR diagnostic directory with specified permissions.
   *
   * @param dirname - name of directory that needs to be created
   */
  private void createAdrDir(String dirname) throws DiagSetupException {
    try {
      m_fileOps.mkdirs(dirname, null, null);
      // Provide group write access on the directory for platform group -1 only
      switch (m_platGroup)
      {
        case -1:
          m_fileOps.changePermissions(dirname, "0775");
          break;
      }
    } catch (Exception e) {
      System.err.println("Error creating ADR directory");
      throw new DiagSetupException("DiagSetup-00010");
    }
  } // createAdrDir

  /** 
   * parseUserOptions parses the command line options.
   * @param p_args Array of command line options
   */
  private void parseUserOptions(String[] p_args)
    throws DiagSetupException
  {
    String[] l_inargs = INARGS;
    for ( m_curIndex=0; m_curIndex<p_args.length; m_curIndex++ )
    {
      for (int i = 0; i < l_inargs.length; i++ )
        if ( p_args[m_curIndex].startsWith(l_inargs[i] + "=") ||
            (p_args[m_curIndex].equals(l_inargs[i]) &&
             m_curIndex < p_args.length - 1 && p_args[m_curIndex+1].startsWith("=") ) )
        {
          String l_value;
          if ( l_inargs[i].equals("nodelist") ||
               l_inargs[i].equals("remotenodes") )
             l_value = getValueOfKeywordList(p_args);
          else
             l_value = getValueOfKeyWord(p_args);
          if ( l_value == null )
            throw new DiagSetupException("DiagSetup-00002", l_inargs[i]);

          if (l_inargs[i].equals("basedir"))
            m_baseDir = new String(l_value);
          else if (l_inargs[i].equals("localnode"))
            m_localNode = new String(l_value);
          else if (l_inargs[i].equals("nodelist"))
            m_nodeListStr = new String(l_value);
          else if (l_inargs[i].equals("remotenodes"))
            m_remoteNodesStr = new String(l_value);
          else if (l_inargs[i].equals("oraclehome"))
            m_oracleHome = new String(l_value);
          else if (l_inargs[i].equals("skipcreate") && 
                   l_value.equals("true"))
            m_skipCreate = true;
          else if (l_inargs[i].equals("delete") &&
                   l_value.equals("true"))
            m_delete = true;
          else if (l_inargs[i].equals("existserror") &&
                   l_value.equals("true"))
            m_existsError = true;
          else if (l_inargs[i].equals("clustercheck") &&
                   l_value.equals("false"))
            m_clusterChk = false;
          else if(l_inargs[i].equals("trace") &&
            l_value.equals("true"))
            m_trace = true;
          else if(l_inargs[i].equals("lrgmode") &&
            l_value.equals("true"))
            m_lrgMode = true;
        } // if p_args
    } // for
        
    traceOut("BaseDir: "+m_baseDir);
    traceOut("LocalNode: "+m_localNode);
    traceOut("NodeListStr: "+m_nodeListStr);
    traceOut("RemoteNodesStr: "+m_remoteNodesStr);
    traceOut("OracleHome: "+m_oracleHome);
    if (m_skipCreate) {
      traceOut("Do the SkipCreate");
    }
    if (m_delete) {
      traceOut("Do the Delete");
    }
    if (m_existsError) {
      traceOut("Do the ExistsError");
    }
    if (!m_clusterChk) {
      traceOut("Skip cluster check");
    }
    if(m_trace) {
      traceOut("Do the Trace");
    }
    if(m_lrgMode) {
      traceOut("Do the LrgMode");
    }
  } // parseUserOptions

  private void checkUserOptions()
    throws DiagSetupException
  {
    // In LrgMode, the base directory is ORACLE_HOME/log
    if (m_lrgMode)
    {
      m_baseDir = OiixPathOps.getNativeForm(m_oracleHome+File.separator+"log");
    }

    if ( m_baseDir == null) 
    {
      throw new DiagSetupException("DiagSetup-00003", m_baseDir);
    }

    // Check if the Basedir exists
    File bDir = new File(m_baseDir);
    if (!bDir.exists()) 
    {
      throw new DiagSetupException("DiagSetup-00003", m_baseDir);
    }

    if ((m_remoteNodesStr != null) && ((m_nodeListStr == null) || 
        (m_localNode == null)))
    {
      throw new DiagSetupException("DiagSetup-00007");
    }

    if ((m_nodeListStr != null) && (m_localNode == null))
    {
      throw new DiagSetupException("DiagSetup-00012");
    }

    if (m_nodeListStr != null) {
      buildNodeList(m_nodeListStr, m_localNode, false); // Build client node list as well

      for (int i=0; i<m_nodeList.length; i++){
        traceOut("NodeList "+i+": "+m_nodeList[i]);
      }
    }

    // Construct a Node list for remote nodes
    if (m_remoteNodesStr != null) 
    {
      buildNodeList(m_remoteNodesStr, m_localNode, true); // Build remote node list to transfer

      for (int i=0; i<m_remoteNodes.length; i++){
        traceOut("RemoteNodes "+i+": "+m_remoteNodes[i]);
      }
    }

    if (m_clusterChk) 
    { 
      // A supplied nodelist is an error if the cluster
      // is in a "local only" state.
      try
      {
        if ((m_nodeListStr != null) && ClusterInfo.isLocalOnly(m_localNode))
        {
          traceOut("ClusterInfo.isLocalOnly returned TRUE even though m_nodeListStr is non-NULL");
          throw new DiagSetupException("DiagSetup-00009");
        }
      }
      catch (ClusterInfoException ex)
      {
        traceOut("Exception with ClusterInfo.isLocalOnly call");
        throw new DiagSetupException("DiagSetup-00009");
      }
    }
  } // checkUserOptions()

  /** 
   * getValueOfKeyWord parses the String of p_args and
   * returns the String value associated with the keyword argument. 
   * @param p_args arguments as supplied from the command line. 
   * @return The value of the keyword provided in from the command line
   */
  private String getValueOfKeyWord(String[] p_args)   
  {
    String l_value = null;
    if ( p_args[m_curIndex].indexOf("=") != -1 ) 
    { 
      if (p_args[m_curIndex].endsWith("=")) 
      { 
        if ( m_curIndex < p_args.length - 1 ) 
        { 
          l_value = p_args[++m_curIndex];
        }
      }
      else 
        l_value = p_args[m_curIndex].substring
                         (p_args[m_curIndex].indexOf("=") + 1);
    } 
    else if ( m_curIndex < p_args.length - 1 ) 
    { 
      ++m_curIndex;
      if( p_args[m_curIndex].startsWith("=") ) 
      {
        if ( p_args[m_curIndex].length() == 1 ) 
        { 
          if ( m_curIndex < p_args.length - 1 )
             l_value = p_args[++m_curIndex];
        }
        else 
          l_value = p_args[m_curIndex].substring(1);
      } 
    } // if ( p_args[m_curIndex].indexOf ... 
    return l_value;
  } // getValueOfKeyWord

  /** 
   * getValueOfKeywordList parses the String of p_args and
   * returns the comma separated list value associated with the keyword argument 
   * @param p_args arguments as supplied from the command line 
   * @return String of comma separated values associated with the keyword
   */
  private String getValueOfKeywordList(String[] p_args) 
  {
    String l_listValue = getValueOfKeyWord(p_args);
    while ( l_listValue != null && m_curIndex < p_args.length -1 
            && ( l_listValue.endsWith(",") || p_args[m_curIndex+1].startsWith(",")  )) { 
      l_listValue +=  p_args[++m_curIndex];
    }
    return l_listValue;
  } // getValueOfKeywordList

  /** 
   * Build a Node List and store it in m_nodeList or m_remoteNodes
   * @param listStr Comma separated string of the nodes
   * @param localNode Name of the local node
   * @param remote Flag to build the remote node list (without the local node)
   */
  private void buildNodeList(String listStr, String localNode, boolean remote) 
    throws DiagSetupException
  {
    String str = listStr;
    ArrayList<String> snList = new ArrayList<String>();
    ArrayList<String> nList = new ArrayList<String>(); // remote node list
    traceOut("List String: "+listStr);
    
    while ((str != null) && (str.indexOf(",") != -1))
    {
      if (str.indexOf(",") > 0) 
      {
        snList.add(str.substring(0,str.indexOf(",")));
        // Take out the local nodes
        if (!localNode.equals(str.substring(0,str.indexOf(","))))   
        {
          nList.add(str.substring(0,str.indexOf(",")));
        }
      }

      if (str.indexOf(",") >= str.length()-1) 
      {
        break;
      }

      str = str.substring(str.indexOf(",")+1);
    }

    // Handle last node  or Only delimiter is ","
    if (str.indexOf(",") == -1) 
    {
      snList.add(str);
      if (!localNode.equals(str)) 
      {
        nList.add(str);
      }
    }

    if ( remote ){
      // Parcel all remote nodes only
      m_remoteNodes = nList.toArray(new String[nList.size()]);
    }else{  //client node list
      m_nodeList = snList.toArray(new String[nList.size()]);
    }
  } // buildNodeList(String listStr)

  /**
   * traceOut prints the string to standard output when tracing is on
   * @param outStr The string to print
   */
  private void traceOut(String outStr) 
  {
    if(m_trace)
      System.out.println(outStr);
  }
}
