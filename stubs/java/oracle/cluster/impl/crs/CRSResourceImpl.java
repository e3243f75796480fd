/*
 * STAND-IN for the clusterware resource registry (oracle.cluster.impl.crs): a resource kept as the properties
 * file <CLUSTERWARE_STATE>/resources/<name>.properties holding its attributes (TYPE among them). The resource
 * is running when something accepts connections on 127.0.0.1 at its PORT attribute, as the agent's check does.
 */
package oracle.cluster.impl.crs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.stub.ClusterwareConf;
import oracle.cluster.util.AlreadyExistsException;

public class CRSResourceImpl implements CRSResource
{
   private final String m_type;
   private final String m_name;

   CRSResourceImpl(String type, String name)
   {
      m_type = type;
      m_name = name;
   }

   private File file()
   {
      return new File(new File(ClusterwareConf.stateDir(), "resources"), m_name + ".properties");
   }

   public String getName()
   {
      return m_name;
   }

   public boolean exists()
   {
      return file().isFile();
   }

   public void register(Map<String, String> attributes) throws AlreadyExistsException, CRSException
   {
      Properties p = new Properties();
      p.putAll(attributes);
      p.setProperty("TYPE", m_type);
      synchronized (CRSResourceImpl.class)
      {
         File f = file();
         f.getParentFile().mkdirs();
         try
         {
            if (!f.createNewFile())
               throw new AlreadyExistsException("resource " + m_name + " already exists");
         }
         catch (IOException e)
         {
            throw new CRSException("cannot register resource " + m_name, e);
         }
         store(p);
      }
   }

   public void unregister() throws CRSException
   {
      synchronized (CRSResourceImpl.class)
      {
         load();
         if (!file().delete())
            throw new CRSException("cannot remove resource " + m_name, null);
      }
   }

   public Map<String, String> getAttributes() throws CRSException
   {
      Map<String, String> attributes = new HashMap<>();
      Properties p = load();
      for (String name : p.stringPropertyNames())
         attributes.put(name, p.getProperty(name));
      return attributes;
   }

   /** The attribute's value, null when the resource has none of that name. */
   public String getAttribute(String name) throws CRSException
   {
      return load().getProperty(name);
   }

   /** Sets an attribute; a null value removes it. */
   public void setAttribute(String name, String value) throws CRSException
   {
      synchronized (CRSResourceImpl.class)
      {
         Properties p = load();
         if (value == null)
            p.remove(name);
         else
            p.setProperty(name, value);
         store(p);
      }
   }

   public boolean isRunning() throws CRSException
   {
      String port = getAttribute("PORT");
      if (port == null)
         return false;
      try (Socket s = new Socket())
      {
         s.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(port)), 1000);
         return true;
      }
      catch (IOException | IllegalArgumentException e)
      {
         return false;
      }
   }

   private Properties load() throws CRSException
   {
      Properties p = new Properties();
      try (InputStream in = new FileInputStream(file()))
      {
         p.load(in);
         return p;
      }
      catch (IOException e)
      {
         throw new CRSException("cannot read resource " + m_name, e);
      }
   }

   private void store(Properties p) throws CRSException
   {
      try (OutputStream out = new FileOutputStream(file()))
      {
         p.store(out, m_name);
      }
      catch (IOException e)
      {
         throw new CRSException("cannot write resource " + m_name, e);
      }
   }
}
