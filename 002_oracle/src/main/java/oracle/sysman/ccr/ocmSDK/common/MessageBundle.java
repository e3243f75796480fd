/*
 * Looks up localized message text for a facility, caching one instance per facility and locale.
 * getInstance builds each instance once through createMessageBundle, which loads an optional local
 * bundle and a required default bundle. getMessage tries the local bundle first and falls back to
 * the default one. It can prefix the upper-cased facility and key, and it formats any arguments
 * with MessageFormat.
 */
package oracle.sysman.ccr.ocmSDK.common;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class MessageBundle {
	protected ResourceBundle m_resBundle = null;
    protected ResourceBundle m_localBundle = null;
    
    private String m_facility = null;
    private Locale m_locale = null;

    /**
     * Cache keyed by facility|locale, for example oracle.sysman.ccr.ocmSDK.common.Common|en_US;
     * reads and writes happen only while holding the map's own lock.
     */
    private static Map m_hBundles = new HashMap();
    /**
     * Captured once at class load, so later changes to the JVM default locale do not reach
     * getInstance(String).
     */
    private static Locale m_defLocale =Locale.getDefault();
    private static final String RESOURCE_LOCATION =  "resources";
    private static final String LOCAL_RESOURCE_LOCATION = "local";

    public MessageBundle() {
        super();
    }
    
    protected MessageBundle(String szFacility, Locale locale) {
        super();
        m_facility = szFacility;
        m_locale = locale;
    }

    protected static MessageBundle createMessageBundle(String szFacility, Locale locale) throws MissingResourceException { 
        MessageBundle bundle = new MessageBundle(szFacility, locale);
        // For facility oracle.sysman.ccr.ocmSDK.common.Common this yields the base name
        // resources.oracle.sysman.ccr.ocmSDK.common.CommonMsg, and the next one yields
        // local.oracle.sysman.ccr.ocmSDK.common.CommonMsg.
        StringBuffer sb = new StringBuffer().append(RESOURCE_LOCATION).append(".")
        					.append(bundle.m_facility).append("Msg");
        String resource_location = sb.toString();
        sb = new StringBuffer().append(LOCAL_RESOURCE_LOCATION).append(".")
        	.append(bundle.m_facility).append("Msg");
        String local_resource_location = sb.toString();
        try {
        	bundle.m_localBundle = ResourceBundle.getBundle(local_resource_location , locale);
        }catch (MissingResourceException mre)
        {
        	/* Just skip
        	 * If there's no local resource then use the default one
        	 */
        }
        // Unlike the local bundle, a missing default bundle throws MissingResourceException out of
        // getInstance, and nothing is cached for that key.
        bundle.m_resBundle = ResourceBundle.getBundle(resource_location, locale);
        
        return bundle;
    }
    
    /**
     * creates the pre-pended message id.
     * 
     */
    private String getCode(String szCode) {
        StringBuffer sb = new StringBuffer();
        sb.append(getFacility().toUpperCase()).append(":").append(szCode);
        return  sb.toString();
    }
    
    public String getFacility() {
        return m_facility;
    }

    public static MessageBundle getInstance(String szFacility) {
       return getInstance(szFacility,m_defLocale);
    }

    public static MessageBundle getInstance(String szFacility, Locale locale) {
		MessageBundle bundle = null;
		StringBuffer sb = new StringBuffer().append(szFacility).append("|")
			.append(locale.toString());
        String szKey = sb.toString();
        
		// Lookup and creation share one lock, so concurrent callers for the same key receive the
		// same instance.
		synchronized (m_hBundles) {
			bundle = (MessageBundle)m_hBundles.get(szKey);
			if (bundle == null) {
				bundle = createMessageBundle(szFacility, locale);
				m_hBundles.put(szKey,bundle);
			}
		}
        
        return bundle;
    }

    public Locale getLocale()
    {
        return m_locale;
    }

    /* message, optionally with prepended code */
    private String getMessage(String szCode, boolean bPrependCode) throws MissingResourceException {
        String szMessage = null;
        if (m_localBundle!= null)
        {
        	try {
        		szMessage =  m_localBundle.getString(szCode);
        	}catch (MissingResourceException mre)
        	{
        		/* fall back to the default resource bundle */
        	}
        }
        if (szMessage == null)
        	szMessage = getResourceBundle().getString(szCode);
        if (!bPrependCode)
            return  szMessage;
        // For example, key INVALID_PATTERN in facility oracle.sysman.ccr.ocmSDK.common.Common
        // gives ORACLE.SYSMAN.CCR.OCMSDK.COMMON.COMMON:INVALID_PATTERN: followed by the text.
        return getCode(szCode) + ": " +  szMessage;
    }

    /* message with arguments passed */
    private String getMessage(String szCode, boolean bPrependCode, Object[] args) {
        // The prefix is part of the pattern passed to MessageFormat, so placeholders such as {0}
        // are filled from args in order.
        return MessageFormat.format(getMessage(szCode, bPrependCode), args);
    }

    /* get message with the ResourceID passed */
    public String getMessage(ResourceID resId, boolean bPrependCode) {
        return getMessage(resId.getName(),bPrependCode);
    }

    /* get message with the ResourceID and the arguments passed */
    public String getMessage(ResourceID resId, boolean bPrependCode, Object[] args) {
        return getMessage(resId.getName(),bPrependCode, args);
    }

    public ResourceBundle getResourceBundle()
    {
        return  m_resBundle;
    }
}
