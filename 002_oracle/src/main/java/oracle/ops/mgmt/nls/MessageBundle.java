package oracle.ops.mgmt.nls;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * <tt>MessageBundle</tt> gives the texts of one message facility in the
 * default locale. The facility's bundle is <tt>&lt;package&gt;.&lt;Facility&gt;Msg</tt>;
 * each value is {text, cause, action}, of which the text is returned. A message
 * that can not be found reads "&lt;null&gt;".
 */
public class MessageBundle
{
   private static final String NOT_FOUND = "<null>";
   private static final Map<String, MessageBundle> s_bundles = new HashMap<String, MessageBundle>();

   private final String m_facility;
   private volatile String m_package;

   private MessageBundle(String facility, String pkg)
   {
      m_facility = facility;
      m_package = pkg;
   }

   /**
    * Returns the one bundle of a facility, its package taken from
    * <tt>MessageBundleList.FacilityList</tt> until <tt>setPackage</tt> is called.
    * @param facility the facility, e.g. "Prkh"
    * @return the message bundle
    */
   public static synchronized MessageBundle getMessageBundle(String facility)
   {
      MessageBundle mb = s_bundles.get(facility);
      if (mb == null)
      {
         String pkg = null;
         for (MessageBundleList.FacilityList f : MessageBundleList.FacilityList.values())
         {
            if (f.name().equals(facility))
               pkg = f.getPackage();
         }
         mb = new MessageBundle(facility, pkg);
         s_bundles.put(facility, mb);
      }
      return mb;
   }

   /**
    * @param facility the facility
    * @return the message bundle of the facility
    */
   public static MessageBundle getMessageBundle(MessageBundleList.FacilityList facility)
   {
      return getMessageBundle(facility.name());
   }

   /**
    * Sets the package that holds this facility's bundles.
    * @param pkg the package name
    */
   public void setPackage(String pkg)
   {
      m_package = pkg;
   }

   /**
    * @param id the message id, e.g. "1006"
    * @param prependCode true to start with "FACILITY-id: "
    * @return the message text
    */
   public String getMessage(String id, boolean prependCode)
   {
      return getMessage(id, prependCode, null);
   }

   /**
    * @param id the message id
    * @param prependCode true to start with "FACILITY-id: "
    * @param args the arguments of the text's placeholders, or null
    * @return the message text
    */
   public String getMessage(String id, boolean prependCode, Object[] args)
   {
      return lookup(m_package, m_facility, id, id, prependCode, args);
   }

   /**
    * @param key the message key
    * @param prependCode true to start with "FACILITY-id: "
    * @return the message text
    */
   public String getMessage(MessageKey key, boolean prependCode)
   {
      return getMessage(key, prependCode, null);
   }

   /**
    * @param key the message key; its bundle lies in the package of its class
    * @param prependCode true to start with "FACILITY-id: "
    * @param args the arguments of the text's placeholders, or null
    * @return the message text
    */
   public static String getMessage(MessageKey key, boolean prependCode, Object[] args)
   {
      return lookup(key.getClass().getPackage().getName(), key.getFacility(), key.getName(),
                    key.getID(), prependCode, args);
   }

   private static String lookup(String pkg, String facility, String name, String id,
                                boolean prependCode, Object[] args)
   {
      String text = NOT_FOUND;
      try
      {
         Object value = ResourceBundle.getBundle(pkg + "." + facility + "Msg", Locale.getDefault())
                                      .getObject(name);
         text = value instanceof String[] ? ((String[]) value)[0] : String.valueOf(value);
         if (args != null)
            text = MessageFormat.format(text, args);
      }
      catch (MissingResourceException mre)
      {
         // the text stays "<null>"
      }
      return prependCode ? facility.toUpperCase() + "-" + id + ": " + text : text;
   }
}
