package oracle.sysman.ccr.ocmSDK.component;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/**
 * <p>Component represents a JAR file containing updated features for the CCR Java API.
 * <p>A valid Component should have the following information in its Manifest:
 * <pre> package-metadata-version       - the Component Manifest version, used for validation
 * package-name                   - the name of the component
 * package-description            - the description of the component
 * package-version                - the version of the component
 * package-platform               - the platform the component was built for
 * package-architecture           - the architecture the component was built for
 * package-header                 - the header part of the jar extension
 * package-date                   - the date the component was built
 * </pre>
 * <P>In addition all finer objects inside the JAR file will be signed and they will
 * have a proper certificate, matching to the configuration of the CCR SDK Java packages.
 * 
 * @see SignedComponent
 */
public class Component
{

	private String				m_strPackageName			= null;
	private ComponentVersion	m_packageVersion			= null;
	private String				m_strPackageDescription		= null;
	private String				m_strPackageBuildDate		= null;
	private String				m_strPackageHeader			= null;
	private String				m_strPlatform				= null;
	private String				m_strArchitecture			= null;
	private String				m_strFilename				= null;
	private boolean				m_bMandatory				= false;
	private String				m_strChksum					= null;
	protected JarFile			m_jarFile					= null;
	private boolean				m_bVerifiedContent			= false;

	private static String		PACKAGE_NAME				= "package-name";
	private static String		PACKAGE_DESCR				= "package-description";
	private static String		PACKAGE_VERSION				= "package-version";
	private static String		PACKAGE_DATE				= "package-date";
	private static String		PACKAGE_HEADER				= "package-header";
	private static String		PACKAGE_MANIFEST_VER		= "package-metadata-version";
	private static String		PACKAGE_PLATFORM			= "package-platform";
	private static final String	GENERIC		= "generic";
	private static String		PACKAGE_ARCHITECTURE		= "package-architecture";

	/**
	 * Create a Component from an existing file with verification by the JarFile turned off
	 * 
	 * @param filename The filename of the jar file representing the component
	 * @throws InvalidComponentException The file representing the component is invalid 
	 */
	public Component (File filename) throws InvalidComponentException
	{
		this(filename, false);
	}

	/**
	 * Create a Component from an existing file with an option to turn off verification by the JarFile.
	 * 
	 * @param filename The filename of the jar file representing the component
	 * @param verify Turn verification on (true)/off (false)
	 * @throws InvalidComponentException The file representing the component is invalid 
	 */
	public Component (File filename, boolean verify) throws InvalidComponentException
	{
		try
		{
			m_jarFile = openJar(filename, verify);
			init(getManifest(m_jarFile));
			m_strFilename = filename.getAbsolutePath();
			m_bVerifiedContent = true;
		}
		finally
		{
			if (!verify || !m_bVerifiedContent)
				close(); // don't close the jar file if we have requested verification when
			// the JarFile object was instantiated and the component was built successfully
		}
	}

	/**
	 * This constructor is reserved for components which are still pending download and 
	 * full verification.
	 * 
	 * In short, this constructor creates a surrogate Component for the purpose of getting
	 * a bunch of information early. It does not do as much complete validation as the 
	 * constructors using a File object.
	 * 
	 * The component is not considered verified, so its mandatory state can be queried.
	 * 
	 * @param pkgName name of the package
	 * @param version Component version
	 * @param mandatory whether the component is mandatory
	 * @param filename Component filename
	 * 
	 * @throws InvalidComponentException Bad attributes were passed in
	 * 
	 * @see Component#isMandatory()
	 */
	public Component (String pkgName, String version, String mandatory, String filename)
			throws InvalidComponentException
	{
		setComponentName(pkgName);
		setComponentVersion(version);
		setMandatoryComponent(mandatory);
		setComponentFilename(filename);
	}

	/**
	 * This constructor is reserved for components which are still pending download and 
	 * full verification.
	 * 
	 * In short, this constructor creates a surrogate Component for the purpose of getting
	 * a bunch of information early. It does not do as much complete validation as the 
	 * constructors using a File object.
	 * 
	 * @param strPackageName name of the package
	 * @param strPackageDesc Component version
	 * @param strPackageHeader Package header
	 * @param strPackagePlatform Package Platform
	 * @param strPackageArchitecture Package Architecture
	 * 
	 * @throws InvalidComponentException Bad attributes were passed in
	 */
	public Component (String strPackageName, String strPackageDesc, String strPackageHeader, String strPackagePlatform, String strPackageArchitecture)
			throws InvalidComponentException
	{
		setComponentName(strPackageName);
		setComponentVersion(strPackageDesc);
		setComponentHeader(strPackageHeader);
		if(strPackagePlatform != null)
			setComponentPlatform(strPackagePlatform);
		if(strPackageArchitecture != null)
			setComponentArchitecture(strPackageArchitecture);
	}

	/**
	 * Close the Component
	 */
	public void close()
	{
		if (m_jarFile != null)
		{
			try
			{
				m_jarFile.close();
			}
			catch (IOException ignore)
			{
			}
			m_jarFile = null;
		}
	}

	protected void finalize() throws Throwable
	{
		close();
		super.finalize();
	}

	/**
	 * Access the file checksum
	 * @return The checksum associated with this file
	 */
	public String getChksum()
	{
		return m_strChksum;
	}

    /**
     * Access the architecture in the Manifest
     * @return The architecture
     */
    public String getComponentArchitecture()
	{
		return m_strArchitecture;
    }

    /**
     * access the build date of the component
     * @return The build date of this Component
     */
	public String getComponentBuildDate()
	{
        return m_strPackageBuildDate;
    }

	/**
	 * Access the description of the component
	 * @return The component description
	 */
	public String getComponentDescription()
	{
		return m_strPackageDescription;
	}

	/**
	 * Access the file name of the component
	 * @return The filename of this component
	 */
	public String getComponentFilename()
	{
		return m_strFilename;
	}

    /**
     * Access the component header information
     * @return The component header
     */
    public String getComponentHeader()
    {
 		return m_strPackageHeader;
	}

	/**
	 * Access the name of the Component
	 * @return The component name
	 */
	public String getComponentName()
	{
		return m_strPackageName;
	}

	/**
	 * Access the version of the component
	 * @return The component version
	 */
	public ComponentVersion getComponentVersion()
	{
		return m_packageVersion;
	}

	/**
	 * Access the manifest file for the jar represented by this component
	 * @param jarFile JarFile handle
	 * @return The Manifest for the JarFile
	 * @throws InvalidComponentException
	 */
	private Manifest getManifest(JarFile jarFile) throws InvalidComponentException
	{
		Manifest m = null;

		try
		{
			m = jarFile.getManifest();
		}
		catch (IOException e)
		{
			throw new InvalidComponentException("Error extracting Manifest from the package", e);
		}
		if (m == null)
			throw new InvalidComponentException("Invalid/incomplete package for " + jarFile.getName());

		return m;
	}

	/**
	 * Extract information from the Manifest file in the JAR file
	 * @param m Manifest file containing informaiton abuot the package
	 * @throws InvalidComponentException
	 */
	private void init(Manifest m) throws InvalidComponentException
	{

		Attributes att = m.getMainAttributes();
		if (att == null)
			throw new InvalidComponentException("Package is missing Manifest");
		String value = att.getValue(PACKAGE_MANIFEST_VER);
		if (value == null)
			throw new InvalidComponentException("Invalid component package. Missing Manifest version.");

		setComponentName(att.getValue(PACKAGE_NAME));
		setComponentDescr(att.getValue(PACKAGE_DESCR));
		setComponentVersion(att.getValue(PACKAGE_VERSION));
		setComponentHeader(att.getValue(PACKAGE_HEADER));
		setComponentBuildDate(att.getValue(PACKAGE_DATE));

		// check each manifest version with the given ManifestVersion
		ManifestVersion mv = new ManifestVersion(value);

		if (mv.compare(ManifestVersion.CCR_MANIFEST_VER_1_0) == 1) // manifest version later than 1.0
			setComponentPlatform(att.getValue(PACKAGE_PLATFORM));

        if (mv.compare(ManifestVersion.CCR_MANIFEST_VER_1_1) == 1) // manifest version later than 1.1
            setComponentArchitecture(att.getValue(PACKAGE_ARCHITECTURE));
	}

	/**
	 * Return the manadatory status of the component
	 * @return The state of the mandatory field - true means mandatory, false is not set or manadatory set false
	 * @throws ComponentStateException case where a Component is built from a live file (and therefore a live
	 * signed jar archive) versus surrogate fields (Strings).  Only a surrogate Component carries a mandatory state
	 */
	public boolean isMandatory() throws ComponentStateException
	{
		if (m_bVerifiedContent)
		{
			throw new ComponentStateException("INTERNAL - "
					+ "Detected incorrectly request for a mandatory state for " + getComponentFilename());
		}
		return m_bMandatory;
	}

	/**
	 * Surrogate construction validation - does the Component have basic attributes,
	 * with reaonsable data?
	 * @return true if valid, false if not
	 */
	public boolean isValid()
	{
		return (m_strPackageName != null && m_strPackageName.trim().length() > 0 && m_packageVersion != null && m_strFilename != null);
	}

	/**
	 * Open the JAR file for this component
	 * @param filename Path and filename of the JAR to open
	 * @param bVerify Verify manifest flag
	 * @return The JarFile handle associated with this component
	 * @throws InvalidComponentException
	 */
	private JarFile openJar(File filename, boolean bVerify) throws InvalidComponentException
	{
		JarFile jarFile = null;
		try
		{
			jarFile = new JarFile(filename, bVerify);
		}
		catch (FileNotFoundException e)
		{
			throw new InvalidComponentException("Oracle Configuration Manager Software package not found", e);
		}
		catch (IOException e)
		{
			throw new InvalidComponentException("Error reading the JAR file", e);
		}

		return jarFile;
	}

    /**
     * Set the file checksum
     * @param s The checksum associated with this file
     */
    protected void setChksum(String s)
    {
        m_strChksum = s;
    }

    /**
     * Set the component architecture
     * @param s The architecture attribute for the Component represented in the Manifest
     */
    private void setComponentArchitecture(String s)
    {
        m_strArchitecture = s;
    }

    /**
     * Set the component build date
     * @param s The build date attribute of this Component from the Manifest
     */
    private void setComponentBuildDate(String s)
    {
        m_strPackageBuildDate = s;
    }

    /**
     * Set the component description
     * @param s The description of the Component represented in the Manifest
     */
    private void setComponentDescr(String s)
    {
        m_strPackageDescription = s;
    }

    /**
     * Set the component filename.
     * @param s The filename of the Component
     */
    private void setComponentFilename(String s)
	{
		m_strFilename = s;
	}

    /**
     * set the component header
     * @param s The component header
     */
    private void setComponentHeader(String s) throws InvalidComponentException
	{
        m_strPackageHeader = s;
		if (m_strPackageHeader == null)
			throw new InvalidComponentException("Missing Component Header");
        m_strPackageHeader = m_strPackageHeader.trim();
		if (m_strPackageHeader.length() == 0)
			throw new InvalidComponentException("Missing Component Header");
    }

    /**
     * Set the component name parsed from the Manifest
     * @param s The component name attribute from the Manifest
     * @throws InvalidComponentException
     */
    private void setComponentName(String s) throws InvalidComponentException
	{
		m_strPackageName = s;
		if (m_strPackageName == null)
			throw new InvalidComponentException("Missing Component Name");

		m_strPackageName = m_strPackageName.trim();
		if (m_strPackageName.length() == 0)
			throw new InvalidComponentException("Missing Component Name");

		if (m_strPackageName.equals("pending"))
			throw new InvalidComponentException("Invalid package - package name pending" + "is reserved");
	}

    /**
     * Set the component platform from the Manifest
     * @param s The platform attribute from the Manifest
     * @throws InvalidComponentException
     */
    private void setComponentPlatform(String s) throws InvalidComponentException
	{
		String strOSName = System.getProperty("os.name");

		if (s == null)
			throw new InvalidComponentException("Component definition is lacking a platform specification!");

		int nOSIndex = strOSName.indexOf(" ");
		if (nOSIndex > 0)
			strOSName = strOSName.substring(0, nOSIndex);

		nOSIndex = s.indexOf(" ");
		if (nOSIndex > 0)
			s = s.substring(0, nOSIndex);

        // Ensure that the platform matches or "generic"
        if (!s.equals(strOSName) && !s.equalsIgnoreCase(GENERIC))
			throw new InvalidComponentException("Component detected for " + s + " on " + strOSName);

		m_strPlatform = s;
	}

	/**
     * Set the component version from the Manifest
	 * @param str String representation of the version
	 * @throws InvalidComponentException
	 */
	private void setComponentVersion(String str) throws InvalidComponentException
	{
		try
		{
			m_packageVersion = ComponentVersion.valueOf(str);
		}
		catch (InvalidComponentVersionException e)
		{
			throw new InvalidComponentException("Bad Manifest property", e);
		}
	}

	/**
	 * Set the mandatory flag.  This method is only usable by the constructor that creates a surrogate Component
	 * @param s Mandatory flag
	 */
	private void setMandatoryComponent(String s)
	{
		m_bMandatory = Boolean.valueOf(s).booleanValue();
	}

}
