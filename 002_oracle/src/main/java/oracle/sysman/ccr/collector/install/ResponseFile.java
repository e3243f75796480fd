package oracle.sysman.ccr.collector.install;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.DateFormat;
import java.util.Date;

import oracle.sysman.ccr.ocmSDK.common.MessageBundle;
import oracle.sysman.ccr.common.network.JCEInitializationException;

/**
 * ResponseFile
 *
 * ResponseFile serializes all configuration data for scripted installations.
 * 
 * Note:  No class or member has been synchronized, since appropriate use of the
 * 	class will not require synchronization.
 *
 */
class ResponseFile implements Serializable
{
	// Message bundle for error messages
	private static MessageBundle s_msgBundle =
		MessageBundle.getInstance("oracle.sysman.ccr.collector.install.ConfigResponse");
		
	/*****************************************************************************
	*  CLASS PRIVATE DATA                                                       *
	*                                                                           *
	* All class private data should be declared in this section.                *
	*****************************************************************************/
	private LicenseAgreement m_license;
	private NetworkConfiguration m_networkConfig;
	private OCMRegistrationPrincipal m_principal;
	
	/*****************************************************************************
	*  CLASS PERSISTENT DATA                                                    *
	*                                                                           *
	* All class persistent data should be declared in this section.             *
	*****************************************************************************/
	static final long serialVersionUID = 9090483824440652733L;
	
	private String m_strResponseVersion = RESPONSE_FILE_VER;
	
	/*This dateCreation field is added to track the creation date of the 
	file*/
	private java.util.Date m_dateCreation = null;
	
	/*This strCreator field is used to store the OS logged in user*/
	private String m_strCreator = UNKNOWN;
	/*****************************************************************************
	*  CLASS PRIVATE CONSTANTS                                                  *
	*                                                                           *
	* All class private constants should be declared in this section.           *
	*****************************************************************************/
	private static final String RESPONSE_FILE_VER = "10.3.0.0.0";
	private static final String OS_USER = "user.name";		// OS username
	private static final String UNKNOWN = "UNKNOWN";

	/*****************************************************************************
	*  CONSTRUCTORS AND METHODS                                                 *
	*                                                                           *
	*  All non-default constructors form the public interface to the class.      *
	*  When the class has data, the methods should be listed alphabetically.    *
	*****************************************************************************/
	ResponseFile(LicenseAgreement license, NetworkConfiguration networkConfig,
			OCMRegistrationPrincipal principal)
	{
	    super();
	    
		m_strResponseVersion = RESPONSE_FILE_VER;
		this.m_license = license;
		this.m_networkConfig = networkConfig;
		this.m_principal = principal;
	}
	
	/**
	* <title>concentrateResponseFile</title>
	* 
	* <b>Project:<b> CCR
	* 
	* <b>Description:</b> Writes the serialized ResponseFile to the specified file.
	* 
	* @param strFileName A String representing a path given by the user that is used
	* to deliver state to a new ResponseFile instance on another system (or the 
	* inverse). 
	* 
	* @throws IOException Thrown if the file cannot be written.
	* 
	*/
	void concentrateResponseFile(String strFileName)
		throws IOException
	{
		FileOutputStream fos = null;
		ObjectOutputStream oos = null;
		
		File f = null;
		
		try
		{
			m_dateCreation = new Date();
			m_strCreator = System.getProperty(OS_USER);
			// Serialize, for later deserialize to the agent
			f = new File(strFileName);
			fos = new FileOutputStream(f);
			oos = new ObjectOutputStream(fos);
				// Note: only readObject/writeObject are handled securely (crypted)
			oos.writeObject(this);
		}
		finally
		{
			try
			{
				if (fos != null)
					fos.close();
			}
			catch (IOException ignore)
			{
			}
		}
	}
	
	String getCreationDate()
	{
		if (m_dateCreation != null)
			return DateFormat.getDateTimeInstance().format(m_dateCreation);
		else
			return UNKNOWN;
	}
	
	String getCreator()
	{
		return m_strCreator;
	}
	
	LicenseAgreement getLicenseInstance()
	{
		return m_license;
	}
	
	NetworkConfiguration getNetworkConfig()
	{
		return m_networkConfig;
	}
	
	OCMRegistrationPrincipal getRegistrationPrincipal()
	{
		return m_principal;
	}
	
	String getVersion()
	{
		return m_strResponseVersion;
	}
	
	private static boolean isResponseFileClass(String strClassName)
	{
		int i = 0;
		while (i < strClassName.length() && strClassName.charAt(i) == '[')
			i++;
		
		if (i > 0)
		{
			// Arrays of primitives
			if (i >= strClassName.length() || strClassName.charAt(i) != 'L')
				return true;
			strClassName = strClassName.substring(i + 1, strClassName.length() - 1);
		}
		
		return strClassName.startsWith("java.")
			|| strClassName.startsWith("oracle.sysman.ccr.");
	}
	
	static ResponseFile reconstituteResponseFile(String strFileName)
		throws FileNotFoundException, CorruptResponseFileException
	{
		File f = null;
		FileInputStream fis = null;
		ObjectInputStream ois = null;
		
		f = new File(strFileName);
		
		// Ensure the argument is a file
		if (f.isDirectory())
		{
		    String msg = s_msgBundle.getMessage(
		                                 ConfigResponseMsgID.OCM_RESPONSE_ISDIR,
		                                 false,
		                                 new Object[] {strFileName});
		    
		    throw new FileNotFoundException(msg);
		}
		
		fis = new FileInputStream(f);
	
		try
		{
			ois = new ObjectInputStream(fis)
			{
				protected Class resolveClass(ObjectStreamClass desc)
					throws IOException, ClassNotFoundException
				{
					if (!isResponseFileClass(desc.getName()))
						throw new InvalidClassException(desc.getName(),
							"unexpected class in response file");
					return super.resolveClass(desc);
				}
			};
			
			return (ResponseFile)ois.readObject();
		}
		catch (ClassNotFoundException cfe)
		{
			throw new CorruptResponseFileException(strFileName);
		}
		catch (JCEInitializationException jie)
		{
			throw jie;
		}
		catch (IOException ie)
		{
			throw new CorruptResponseFileException(strFileName);
		}
		catch (RuntimeException re)
		{
			throw new CorruptResponseFileException(strFileName);
		}
		finally
		{
			try
			{
				if (fis != null)
					fis.close();
			}
			catch (IOException ignore)
			{
			}
		}
	}
}
