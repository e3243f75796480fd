package oracle.sysman.ccr.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Writes the properties of one configuration file: the file is loaded if it
 * exists, changed through setProperty and removeProperty, and written back by
 * persistProperties. A writer without a file only holds the properties.
 */
public class ConfigWriter
{
  private final File m_file;
  private final Properties m_props = new Properties();

  public ConfigWriter(String sFileName)
    throws IOException
  {
    m_file = (sFileName == null ? null : new File(sFileName));
    if (m_file != null && m_file.exists())
    {
      try (InputStream in = new FileInputStream(m_file))
      {
        m_props.load(in);
      }
    }
  }

  public String getProperty(String sName)
  {
    return m_props.getProperty(sName);
  }

  /**
   * Sets a property; a null value removes it.
   */
  public void setProperty(String sName, String sValue)
  {
    if (sValue == null)
    {
      removeProperty(sName);
    }
    else
    {
      m_props.setProperty(sName, sValue);
    }
  }

  public void removeProperty(String sName)
  {
    m_props.remove(sName);
  }

  public void persistProperties()
    throws IOException
  {
    if (m_file == null)
    {
      return;
    }
    File dir = m_file.getAbsoluteFile().getParentFile();
    if (!dir.isDirectory() && !dir.mkdirs())
    {
      throw new IOException("Cannot create directory " + dir);
    }
    try (OutputStream out = new FileOutputStream(m_file))
    {
      m_props.store(out, null);
    }
  }
}
