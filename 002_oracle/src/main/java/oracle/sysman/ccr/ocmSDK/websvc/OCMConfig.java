package oracle.sysman.ccr.ocmSDK.websvc;

import HTTPClient.AuthorizationInfo;
import HTTPClient.AuthorizationPrompter;
import HTTPClient.NVPair;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.GeneralSecurityException;

import oracle.sysman.ccr.collector.util.UplinkSystemConfig;
import oracle.sysman.ccr.ocmSDK.common.Config;
import oracle.sysman.ccr.ocmSDK.common.FileSpec;
import oracle.sysman.ccr.util.UplinkPath;
import oracle.sysman.ccr.util.crypt.OCMCrypt;

/**
 * <p>The configuration of an installation as the web services read it: the collector's system
 * configuration file, from the installation's configuration directories and, above them, those of the
 * configuration home. It answers the HTTP authorization prompts with the configured proxy credentials.</p>
 */
public class OCMConfig extends Config implements AuthorizationPrompter
{
  private OCMConfig(String systemDir, String userDir, String homeDefaultDir, String homeDir)
    throws IOException
  {
    super(UplinkSystemConfig.FILENAME, systemDir, userDir, null, homeDefaultDir, homeDir);
  }

  /**
   * Reads the configuration of the installation under {@code installRoot} (the directory holding ccr/),
   * overridden by that of {@code configHome}, or of the CCR_CONFIG_HOME system property when null.
   *
   * @throws FileNotFoundException if the installation root does not exist
   * @throws PathNotADirectoryException if it is not a directory
   * @throws OCMNotConfiguredException if no configuration file is found
   * @throws InvalidOCMStateException never here; kept for the callers
   * @throws UnexpectedOCMConfigException if the configuration cannot be read
   */
  public static OCMConfig getInstance(String installRoot, String configHome)
    throws FileNotFoundException, PathNotADirectoryException, OCMNotConfiguredException,
           InvalidOCMStateException, UnexpectedOCMConfigException
  {
    File root = new File(installRoot);
    if (!root.exists())
      throw new FileNotFoundException(installRoot);
    if (!root.isDirectory())
      throw new PathNotADirectoryException(installRoot);

    String base = FileSpec.catfile(new String[] {installRoot, UplinkPath.LIVE_LINK_PATH});
    String[] dirs = {FileSpec.catfile(new String[] {base, UplinkPath.CONFIG_DIR, UplinkPath.DEFAULT_CONFIG_DIR}),
                     FileSpec.catfile(new String[] {base, UplinkPath.CONFIG_DIR}), null, null};
    String home = configHome != null ? configHome : System.getProperty(UplinkPath.CCR_CONFIG_HOME_PROP);
    if (home != null)
    {
      dirs[2] = FileSpec.catfile(new String[] {home, UplinkPath.CONFIG_DIR, UplinkPath.DEFAULT_CONFIG_DIR});
      dirs[3] = FileSpec.catfile(new String[] {home, UplinkPath.CONFIG_DIR});
    }
    boolean found = false;
    for (int i = 0; i < dirs.length; i++)
      found |= dirs[i] != null && new File(dirs[i], UplinkSystemConfig.FILENAME).isFile();
    if (!found)
      throw new OCMNotConfiguredException(FileSpec.catfile(new String[] {dirs[1], UplinkSystemConfig.FILENAME}));
    try
    {
      return new OCMConfig(dirs[0], dirs[1], dirs[2], dirs[3]);
    }
    catch (IOException e)
    {
      throw new UnexpectedOCMConfigException(e.toString());
    }
  }

  /**
   * As {@link #getInstance(String, String)}; the flag changes nothing here.
   */
  public static OCMConfig getInstance(String installRoot, String configHome, boolean bFlag)
    throws FileNotFoundException, PathNotADirectoryException, OCMNotConfiguredException,
           InvalidOCMStateException, UnexpectedOCMConfigException
  {
    return getInstance(installRoot, configHome);
  }

  /**
   * The configured proxy user and its password (stored encrypted), or null unless both are known.
   */
  public NVPair getUsernamePassword(AuthorizationInfo info, boolean isProxy)
  {
    String user = getProperty("http.proxyUser");
    String password = getProperty("http.proxyPassword");
    if (user == null || password == null)
      return null;
    try
    {
      password = new OCMCrypt().decrypt(password, getProperty("ccr.proxypswd.seed"),
                                        getProperty("ccr.proxypswd.seed.v2"));
    }
    catch (GeneralSecurityException e)
    {
      return null;
    }
    return password.length() > 0 ? new NVPair(user, password) : null;
  }
}
