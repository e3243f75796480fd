package oracle.sysman.ccr.collector.install;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.GeneralSecurityException;
import java.util.Vector;

import oracle.sysman.ccr.common.ConfigWriter;
import oracle.sysman.ccr.netmgr.EndPoint;
import oracle.sysman.ccr.netmgr.NetworkException;
import oracle.sysman.ccr.netmgr.OCMEndPoint;
import oracle.sysman.ccr.util.crypt.OCMCrypt;
import oracle.sysman.ccr.util.crypt.OCMEncryptedObject;

import org.apache.regexp.RE;
import org.apache.regexp.RESyntaxException;

/**
 * MetaLinkEmailPrincipal
 *
 * Represents a MetaLink principal specified by a token suitable for logon.
 *
 */
public class MetaLinkEmailPrincipal extends OCMRegistrationPrincipal
{
	/*****************************************************************************
	*  CLASS PRIVATE DATA                                                       *
	*                                                                           *
	* All class private data should be declared in this section.                *
	*****************************************************************************/
	private String m_strUsername;
	private transient byte[] m_arrayPassword;
	
	private String m_strPasswordSeed;
	private String m_strPasswordSeed_v2;
	private String m_strPasswordObf;
	
	/*****************************************************************************
	*  CLASS PERSISTENT DATA                                                    *
	*                                                                           *
	* All class persistent data should be declared in this section.             *
	*****************************************************************************/
	static final long serialVersionUID = 6216134147945871037L;
	
	
	/*****************************************************************************
	*  CLASS PRIVATE CONSTANTS                                                  *
	*                                                                           *
	* All class private constants should be declared in this section.           *
	*****************************************************************************/
	private static RE s_emailRegExpInvalid;
	
	static
	{
		try
		{
			s_emailRegExpInvalid = new RE("[:cntrl:]");
		}
		catch (RESyntaxException rse)
		{
		}
	}
	
	/*****************************************************************************
	*  CONSTRUCTORS AND METHODS                                                 *
	*                                                                           *
	*  All non-default constructors form the public interface to the class.      *
	*  When the class has data, the methods should be listed alphabetically.    *
	*****************************************************************************/
	MetaLinkEmailPrincipal(String strUsername, byte[] arrayPassword)
	{
		super(null);
		this.m_strUsername = strUsername;
		this.m_arrayPassword = arrayPassword;
	}
	
	public MetaLinkEmailPrincipal(String strUsername, byte[] arrayPassword, 
									String strCipherText)
	{
		super(strCipherText);
		this.m_strUsername = strUsername;
		this.m_arrayPassword = arrayPassword;
	}
	
	protected String getAttemptedRegistrationMethod()
	{
		return "email";
	}
	
	/**
	 * <title>getMetaLinkPrincipal</title>
	 * 
	 * <b>Project:<b> CCR
	 * 
	 * <b>Description:</b> Overrides the default, which returns null.
	 * 
	 * @return String: The MetaLink username.
	 * 
	 */
	protected String getMetaLinkPrincipal()
	{
		return getMetaLinkUsername();
	}
	
	byte[] getMetaLinkPwd()
	{
		return m_arrayPassword;
	}
	
	String getMetaLinkUsername()
	{
		return m_strUsername;
	}
	
	private void readObject(java.io.ObjectInputStream in)
        throws IOException, ClassNotFoundException
	{
		OCMCrypt objCrypt = new OCMCrypt();
		
		in.defaultReadObject();
		
		try
		{
			if (m_strPasswordObf != null)
			{
				m_arrayPassword =  objCrypt.decrypt(m_strPasswordObf, 
										m_strPasswordSeed, 
										m_strPasswordSeed_v2).getBytes();
			}
		}
		catch(GeneralSecurityException e)
		{
			throw new IOException("Error while decrypting password:"+e);
		}
			
	}
	
	/**
	 * <title>validAddress</title>
	 * 
	 * <b>Project:<b> CCR
	 * 
	 * <b>Description:</b> Inspects the specified address for illegal 
	 * characters, an <code>@</code>, and a period after it that is not the 
	 * last character.
	 * 
	 * @param strAddr A String representing the e-mail address that was read from
	 * the response file (or typed by a human).
	 * 
	 * @return boolean <code>true</code> if the username is valid, otherwise 
	 * <code>false</code>.
	 * 
	 */
	public static boolean validAddress(String strAddr)
	{
		strAddr = strAddr.trim();
		
	/* Illegal characters */
		if (s_emailRegExpInvalid.match(strAddr))
			return false;
			
	/* Ensure the address contains the @ character */
		int nPeriod, nAt = strAddr.indexOf("@");
		
		if (nAt < 0)
			return false;
		
	/* The period must be after the @ and not at the end of the address */
		nPeriod = strAddr.lastIndexOf(".");
		
		if (nPeriod > nAt && nPeriod < strAddr.length()-1)
			return true;
		
		return false;
	}
	
	protected void validatePrincipal(EndPoint repeater_endpoint,
			NetworkConfiguration networkConfig)
			throws NetworkException
	{
	// Attempt to register against MetaLink at configuration time
		OCMEndPoint oes = new OCMEndPoint(repeater_endpoint);
		
		Object config = null;
		
		String strCipherText = oes.authenticateUser(m_strUsername,
			m_arrayPassword);
			
		setCipherText(strCipherText);
	}
	
	void addConfigurationProperties(ConfigWriter writer, ConfigWriter readerId)
	{
		writer.setProperty("ccr.registration_mode", 
					"email");
		writer.setProperty("ccr.registration_ct", getCipherText());
		writer.setProperty("ccr.metalink_email.address", m_strUsername);
	}
	
	Vector verboseDisplay()
	{
		Vector vec = new Vector();
		
		String rArgs[] = new String[1];

        rArgs[0] = ConfigurationResponseInfo.s_msgBundle.getMessage(
				ConfigResponseMsgID.VERBOSE_REG_TYPE_MLID,
		        false);

		vec.add(ConfigurationResponseInfo.s_msgBundle.getMessage(
			ConfigResponseMsgID.VERBOSE_REG_TYPE,
			false,
			rArgs));
		
		rArgs = new String[1];
    		rArgs[0] = getMetaLinkUsername();
    		
    	vec.add(ConfigurationResponseInfo.s_msgBundle.getMessage(
    			ConfigResponseMsgID.VERBOSE_REG_MLID_VALUES,
    			false,
    			rArgs));
		
		return vec;
	}
	
	/*This method is called by the serialization algorithm when writing this
	* object. You must use the default algorithm for writing all of the
	* non-transient and non-static objects. But because you are re-writing
	* the writeObject() method, you have to explicitly tell the stream to
	* write those private and sensitive fields. In this case, the password
	* is encrypted with OCMCrypt class and the encrypted value is used to
	* be serialized. In order to decrypt it, this class reads the pertinent
	* values from the stream (i.e. seed value, encrypted text). 
	*/
	private void writeObject(java.io.ObjectOutputStream out)
        throws IOException
	{
		OCMCrypt objCrypt = new OCMCrypt();
		String strSeed = objCrypt.genOCMProxyKey();
		
		OCMEncryptedObject objEncr = objCrypt.encrypt((new String( m_arrayPassword)),
							 strSeed );
		
		if (objEncr.getencryptMechanism() == OCMEncryptedObject.getAesAlg() )
		{
			m_strPasswordSeed_v2 = strSeed;  //second gen encryption : aes 
		}
		else
		{
			m_strPasswordSeed = strSeed;  // first gen encryption
		}

		m_strPasswordObf =  objEncr.getencryptData();
		out.defaultWriteObject();
	}
}
