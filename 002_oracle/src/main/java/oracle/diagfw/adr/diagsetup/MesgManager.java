package oracle.diagfw.adr.diagsetup;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The java message dispatcher.
 *
 */
public class MesgManager
{
  /**
   * Constructor
   *
   * @param p_location Bundle Location
   */
  public MesgManager(String p_location)
  {
    if (p_location != null)
    {
      m_bundleLocation = p_location;
    }
  } // MesgManager

  /**
   * Get the message for the specified key with the variable values
   *
   * @param p_key key to message
   * @param p_value variable values
   * @return formatted message or null
   */
  public final String getMessage(String p_key, Object[] p_value)
  {
    return this.getMessage(p_key, Locale.getDefault(), p_value);
  } // getMessage

  /**
   * Get the message for the specified key with the one variable value
   *
   * @param p_key key to message
   * @param p_value1 variable value
   * @return formatted message or null
   */
  public final String getMessage(String p_key, Object p_value1)
  {
    Object[] l_value = new Object[1];
    l_value[0] = p_value1;
    return this.getMessage(p_key, Locale.getDefault(), l_value);
  } // getMessage

  /**
   * Get the message for the specified key with two variable values
   *
   * @param p_key key to message
   * @param p_value1 variable value 1
   * @param p_value2 variable value 2
   * @return formatted message or null
   */
  public final String getMessage(String p_key, Object p_value1, Object p_value2)
  {
    Object[] l_value = new Object[2];
    l_value[0] = p_value1;
    l_value[1] = p_value2;
    return this.getMessage(p_key, Locale.getDefault(), l_value);
  } // getMessage


  /**
   * Get the message given the key and the locale
   *
   * @param p_key key to message
   * @param p_locale Locale of messages to be displayed
   * @return message without formatting or null
   */
  public final String getMessage(String p_key, Locale p_locale)
  {
    return getMessage(p_key, p_locale, null);
  } // getMessage

  /**
   * Get the message given the key and the default locale
   *
   * @param p_key key to message
   * @return message without formatting or null
   */
  public final String getMessage(String p_key)
  {
    return getMessage(p_key, Locale.getDefault(), null);
  } // getMessage


  /**
   * Get the message given the key, the locale, and variable values.
   *
   * @param p_key key to message
   * @param p_locale Locale of messages to be displayed
   * @param p_values variable values
   * @return formatted message or null
   */
  public final String getMessage(String p_key, Locale p_locale,
                                 Object[] p_values)
  {
    String l_formattedMsg = null;
    if (p_key == null || p_locale == null)
    {
      p_key = "DiagSetup-00006";
    }

    try
    {
      /*
       * If the locales (between the previous bundle used and the current locale)
       * don't match, get the new ResourceBundle according to the locale.
       */
      if (m_messageBundle == null || !p_locale.equals(m_currentLocale))
      {
        m_messageBundle = ResourceBundle.getBundle(m_bundleLocation, p_locale);
        m_currentLocale = p_locale;
      }
      l_formattedMsg = MessageFormat.format(m_messageBundle.getString(p_key),
                                            p_values);
    }
    catch (MissingResourceException mre)
    {
      System.err.println( "Missing Resource Exception" );
      System.err.println(mre.getMessage());
    }
    catch (Exception ex)
    {
      System.err.println(ex.getMessage());
    }

    return l_formattedMsg;
  } // getMessage

   // Fields
   private String m_bundleLocation;
   private ResourceBundle m_messageBundle;
   private Locale m_currentLocale;
} // MesgManager
