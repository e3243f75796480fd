/*
 * Pairs a facility with a message key; MessageBundle lookups use only the key, while toString
 * joins both as facility:name.
 */
package oracle.sysman.ccr.ocmSDK.common;

public class ResourceID {
	
	private String m_facility = null;
	private String m_name = null;
	public ResourceID (String szFacility, String szName)
	{
		m_facility = szFacility;
		m_name = szName;
		
	}
	public String getBundle()
	{
		return m_facility;
	}
	public String getName()
	{
		return m_name;
	}
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append(m_facility).append(":").append(m_name);
		return new String(sb);
	}

}
