package oracle.stellent.ridc.i18n.locale;

import java.io.Serializable;
import java.text.MessageFormat;

/**
 * A message of the RIDC library: its key, its pattern and the arguments for the pattern.
 */
public class LocaleMessage implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final String m_key;
    private final String m_pattern;
    private final Object[] m_args;

    public LocaleMessage(String key, String pattern, Object... args)
    {
        m_key = key;
        m_pattern = pattern;
        m_args = args;
    }

    /**
     * Returns the pattern formatted with the arguments.
     */
    public String toString()
    {
        return MessageFormat.format(m_pattern, m_args);
    }
}
