/*
 * Builds the relative directory paths of the collector's layout by joining fixed directory names
 * with FileSpec.catfile, and holds process-wide OMS and GC mode flags. The static initializer
 * fills the public path fields once when the class loads, and the plugin lookups choose between
 * those precomputed OCM paths and a path built on each call under the plugins directory. The mode
 * setters take effect only on their first call, using double-checked locking on the class object,
 * and the getters return false or null until then.
 */
package oracle.sysman.ccr.util;

import oracle.sysman.ccr.ocmSDK.common.FileSpec;

public class UplinkPath {
	private static boolean s_omsMode = false;
	private static String s_omsConfigDir = null;
	/**
	 * Volatile because setOMSModeOnFirstInvocation reads it outside the lock; a thread that sees
	 * true is also guaranteed to see the s_omsMode and s_omsConfigDir values written before it.
	 */
	private static volatile boolean s_omsModeSet = false;
	/**
	 * Guards s_gcMode: isGCMode reports false until setGCMode has flipped both.
	 */
	private static boolean s_gcModeSet = false;
	private static boolean s_gcMode = false;
	
	public static final String CONFIG_DIR = "config";
	public static final String DEFAULT_CONFIG_DIR = "default";
	public static final String DIAGCHECK_WALLET_DIR = "diagcheck_wallet";

	static final String LOG_DIR = "log";
	
	/**
	 * Not final, but the paths below are computed from it once, during class initialization, so a
	 * later assignment reaches only the plugin getters, which read it on each call.
	 */
	static String LIVE_LINK_DIR = "ccr";
	
	static final String INVENTORY_DIR = "inventory";
	public static final String INVENTORY_PENDING_DEPLOYMENT_DIR = "pending";
	static final String STATE_ROOT_DIR = "cmdb";
	
	static final String STATE_DIR = "state";
	static final String STATE_REVIEW_DIR = "review";
	static final String STATE_TEMP_DIR = "temp";
	static final String STATE_PREV_DIR = "previous";
	static final String STATE_UPLOAD_DIR = "upload";
	static final String STATE_DIAGNOSTIC_DIR = "diagnostic";

	
	static final String SYSMAN_DIR = "sysman";
	static final String ADMIN_DIR = "admin";
	static final String METADATA_DIR = "metadata";
	static final String DIAGCHECKS_DIR = "diagchecks";
	static final String SCRIPTS_DIR = "scripts";
	static final String DEFAULT_COLLECTION_DIR = "default_collection";
	static final String DISCOVER_DIR = "discover";
	static final String SECURITY_DIR = "security";
	static final String DTD_DIR = "dtds";
	static final String EMD_DIR = "emd";
	static final String PLUGINS_DIR = "plugins";
	static final String AGENT_DIR = "agent";
	static final String BIN_DIR = "bin";
	static final String LIB_DIR = "lib";
	public static final String DOC_DIR = "doc";
	static final String AGENT_HOME = "AGENT_HOME";
	public static final String OCM_PLUGIN_ID = "ocm";
	public static final String DEFAULT_PLUGIN_ID = "default";
	// GC upload directory structure
	public static final String GC_UPLOAD_DIR = "external";
	
	// Sub directory count in GC Upload directory
	public static final int GC_UPLD_SUBDIR_CNT = 11;

	/**
	 * Holds the value LIVE_LINK_DIR had at class initialization; it is not tied to later changes
	 * of that field.
	 */
	public static String LIVE_LINK_PATH = LIVE_LINK_DIR;

	public static final String ORACLE_HOME_PROP = "ORACLE_HOME";
	public static final String CCR_CONFIG_HOME_PROP = "CCR_CONFIG_HOME";

	/**
	 * Assigned by the static initializer and by setStatePaths, setConfigPaths and setLogPath;
	 * public and non-final, so any caller may overwrite them.
	 */
	public static String CONFIG_PATH;
	public static String DEFAULT_CONFIG_PATH;
	public static String DIAGCHECK_WALLET_PATH;
	public static String AGENT_CONFIG_PATH;
	public static String HOST_CONFIG_PATH;
	public static String HOST_DEFAULT_CONFIG_PATH;
	public static String AGENT_EMD_PATH;
	public static String INVENTORY_PATH;
	public static String INVENTORY_PENDING_DEPLOYMENT_PATH;
	public static String LOG_PATH;
	public static String METADATA_PATH;
	public static String DIAGCHECKS_PATH;
	public static String STATE_PATH;
	public static String STATE_PREVIOUS_PATH;
	public static String STATE_REVIEW_PATH;
	public static String STATE_TEMP_PATH;
	public static String STATE_UPLOAD_PATH;
	public static String STATE_DIAGNOSTIC_PATH;
	public static String DEFAULT_COLLECTION_PATH;
	public static String DISCOVER_PATH;
	public static String SECURITY_PATH;
	public static String BIN_PATH;
	public static String LIB_PATH;
	public static String DOC_PATH;
	public static String DTD_HOME_PATH;

	/**
	 * Lock object for the mode setters, filled lazily on first use by classForName.
	 */
	static Class uplinkPathClass;
	

	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so callers in
	 * synchronized expressions need no try block.
	 */
	static Class classForName(String clsName)
	{
		Class cls = null;
		try
		{
			cls = Class.forName(clsName);
		}
		catch(ClassNotFoundException cne)
		{
			throw new NoClassDefFoundError(cne.getMessage());
		}
		return cls;
	}


	/**
	 * Returns the plugin-specific default_collection dir path.
	 */
	public static String getDefaultCollectionPath(String pluginID)
	{
		// A null pluginID throws NullPointerException here; for example "foo" yields the parts
		// ccr, sysman, plugins, foo, agent, default_collection.
		if(pluginID.equals(UplinkPath.OCM_PLUGIN_ID))
			return DEFAULT_COLLECTION_PATH;
		else
			return FileSpec.catfile(new String[] { LIVE_LINK_DIR, SYSMAN_DIR, PLUGINS_DIR,
					pluginID, AGENT_DIR, DEFAULT_COLLECTION_DIR });
	}


	/**
	 * Returns the discover dir path for the specified plugin.
	 */
	public static String getDiscoverPath(String pluginID)
	{
		if(pluginID.equals(UplinkPath.OCM_PLUGIN_ID))
			return DISCOVER_PATH;
		else
			return FileSpec.catfile(new String[] { LIVE_LINK_DIR, SYSMAN_DIR, PLUGINS_DIR,
					pluginID, DISCOVER_DIR });
	}


	/**
	 * Returns the plugin-specific metadata dir path.
	 */
	public static String getMetadataPath(String pluginID)
	{
		if(pluginID.equals(UplinkPath.OCM_PLUGIN_ID))
			return METADATA_PATH;
		else
			return FileSpec.catfile(new String[] { LIVE_LINK_DIR, SYSMAN_DIR, PLUGINS_DIR,
					pluginID, AGENT_DIR, METADATA_DIR });
	}


	/**
	 * Returns the plugin-specific scripts dir path.
	 */
	public static String getScriptsPath(String pluginID)
	{
		// Unlike the other getters, the OCM branch builds its path on every call rather than
		// returning a precomputed field.
		if(pluginID.equals(UplinkPath.OCM_PLUGIN_ID))
			return FileSpec.catfile(new String[] { LIVE_LINK_DIR, SYSMAN_DIR, ADMIN_DIR,
					SCRIPTS_DIR });
		else
			return FileSpec.catfile(new String[] { LIVE_LINK_DIR, SYSMAN_DIR, PLUGINS_DIR,
					pluginID, AGENT_DIR, SCRIPTS_DIR });
	}


	/**
	 * Returns true if GC mode has been set.
	 */
	public static boolean isGCMode()
	{
		// Evaluates to false until setGCMode has run, and to true afterwards, since nothing ever
		// resets it.
		return s_gcModeSet ? s_gcMode : false;
	}


	public static String omsConfigDir()
	{
		// Null until setOMSModeOnFirstInvocation has run, and null afterwards too if null was
		// passed.
		return s_omsModeSet ? s_omsConfigDir : null;
	}


	public static boolean omsMode()
	{
		return s_omsModeSet ? s_omsMode : false;
	}


	/**
	 * CONFIG_PATH and HOST_CONFIG_PATH get the same value, as do DEFAULT_CONFIG_PATH and
	 * HOST_DEFAULT_CONFIG_PATH.
	 */
	private static void setConfigPaths(String[] ar)
	{
		String base = FileSpec.catfile(ar);
		HOST_DEFAULT_CONFIG_PATH = FileSpec.catfile(new String[] { base, CONFIG_DIR, DEFAULT_CONFIG_DIR });
		HOST_CONFIG_PATH = FileSpec.catfile(new String[] { base, CONFIG_DIR });
		CONFIG_PATH = FileSpec.catfile(new String[] { base, CONFIG_DIR });
		DEFAULT_CONFIG_PATH = FileSpec.catfile(new String[] { base, CONFIG_DIR, DEFAULT_CONFIG_DIR });
		DIAGCHECK_WALLET_PATH = FileSpec.catfile(new String[] { base, CONFIG_DIR, DIAGCHECK_WALLET_DIR });
	}


	public static void setGCMode()
	{
		// Unlocked check first so that calls after the first skip the lock.
		if(!s_gcModeSet)
			synchronized (((uplinkPathClass != null) ? uplinkPathClass
					: (uplinkPathClass = classForName("oracle.sysman.ccr.util.UplinkPath"))))
			{
				// Checked again under the lock because another thread may have finished setting
				// the mode between the first check and acquiring the lock.
				if(!s_gcModeSet)
				{
					s_gcMode = true;
					// The flag is written after the value so a reader never sees the flag set with
					// a stale mode.
					s_gcModeSet = true;
				}
			}
	}


	private static void setLogPath(String ar)
	{
		LOG_PATH = FileSpec.catfile(new String[] { ar, LOG_DIR });
	}


	/**
	 * Only the first call's arguments are kept; later calls, even with different values, change
	 * nothing.
	 */
	public static void setOMSModeOnFirstInvocation(boolean omsInstallation, String omsConfigDir)
	{
		if(!s_omsModeSet)
			synchronized (((uplinkPathClass != null) ? uplinkPathClass
					: (uplinkPathClass = classForName("oracle.sysman.ccr.util.UplinkPath"))))
			{
				if(!s_omsModeSet)
				{
					s_omsMode = omsInstallation;
					s_omsConfigDir = omsConfigDir;
					// Written last, after both values, so the volatile write publishes them to
					// readers of omsMode and omsConfigDir.
					s_omsModeSet = true;
				}
			}
	}


	private static void setStatePaths(String[] ar)
	{
		String base = FileSpec.catfile(ar);
		// The sub-paths below are joined onto STATE_PATH, so it has to be assigned first.
		STATE_PATH = FileSpec.catfile(new String[] { base, STATE_DIR });
		STATE_REVIEW_PATH = FileSpec.catfile(new String[] { STATE_PATH, STATE_REVIEW_DIR });
		STATE_PREVIOUS_PATH = FileSpec.catfile(new String[] { STATE_PATH, STATE_PREV_DIR });
		STATE_TEMP_PATH = FileSpec.catfile(new String[] { STATE_PATH, STATE_TEMP_DIR });
		STATE_UPLOAD_PATH = FileSpec.catfile(new String[] { STATE_PATH, STATE_UPLOAD_DIR });
		STATE_DIAGNOSTIC_PATH = FileSpec.catfile(new String[] { STATE_PATH, STATE_DIAGNOSTIC_DIR });
	}

	/**
	 * Runs after the field initializers above in textual order, so LIVE_LINK_DIR already holds its
	 * value when these paths are built.
	 */
	static
	{
		// relative defaults
		setStatePaths(new String[] { "" });
		setConfigPaths(new String[] { "" });
		setLogPath("");

		// The agent paths are rooted at sysman instead of LIVE_LINK_DIR, unlike the rest of this
		// block.
		AGENT_CONFIG_PATH = FileSpec.catfile(new String[] { SYSMAN_DIR, CONFIG_DIR });
		AGENT_EMD_PATH = FileSpec.catfile(new String[] { SYSMAN_DIR, EMD_DIR });
		INVENTORY_PATH = FileSpec.catfile(new String[] { LIVE_LINK_DIR, INVENTORY_DIR });
		INVENTORY_PENDING_DEPLOYMENT_PATH = FileSpec.catfile(new String[] { LIVE_LINK_DIR,
				INVENTORY_DIR, INVENTORY_PENDING_DEPLOYMENT_DIR });
		METADATA_PATH = FileSpec.catfile(new String[] { LIVE_LINK_DIR, SYSMAN_DIR, ADMIN_DIR,
				METADATA_DIR });
		DIAGCHECKS_PATH = FileSpec.catfile(new String[] { LIVE_LINK_DIR, DIAGCHECKS_DIR });
		DEFAULT_COLLECTION_PATH = FileSpec.catfile(new String[] { LIVE_LINK_DIR, SYSMAN_DIR,
				ADMIN_DIR, DEFAULT_COLLECTION_DIR });
		DISCOVER_PATH = FileSpec.catfile(new String[] { LIVE_LINK_DIR, SYSMAN_DIR, ADMIN_DIR,
				DISCOVER_DIR });
		SECURITY_PATH = FileSpec.catfile(new String[] { LIVE_LINK_DIR, ADMIN_DIR, SECURITY_DIR });
		BIN_PATH = FileSpec.catfile(new String[] { LIVE_LINK_DIR, BIN_DIR });
		LIB_PATH = FileSpec.catfile(new String[] { LIVE_LINK_DIR, LIB_DIR });
		DOC_PATH = FileSpec.catfile(new String[] { LIVE_LINK_DIR, DOC_DIR });
		DTD_HOME_PATH = FileSpec.catfile(new String[] { LIVE_LINK_DIR, SYSMAN_DIR, ADMIN_DIR, 
				DTD_DIR });

	}

}
