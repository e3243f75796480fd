/*
 * STAND-IN for the remote registration and support web service (an outside server): one HTTP server on
 * 127.0.0.1 serving the exchanges the collector and its SDK send, computing each reply from what it receives.
 * Settings (system properties, README.md):
 *   support.port       the port (default 8640; 0 = any free port)
 *   support.accounts   the accounts file, key=value (default <java.io.tmpdir>/support/accounts.properties):
 *                        account.<user>.password, account.<user>.csis (comma list), account.<user>.frozen,
 *                        account.<user>.nopermission, csi.<csi>.nosr (not usable for service requests),
 *                        sr.<number>=<user> <csi> open|closed, update.<jar file>.mandatory
 *   support.updates    the directory of component update jars (default <java.io.tmpdir>/support/updates)
 *   support.state      the state directory: issued service requests, uploads (default <java.io.tmpdir>/support/state)
 *   support.timescale  factor on every upload session timeout (default 1)
 * Registration: a form POST (cmd=authenticate, form=CSI|MLIDPW) to any path ending in '/' (the collector's
 * ccr.endpoint as a directory) checks the CSI against the account's csis, or the e-mail account's password,
 * and answers a new registration cipher; GET <endpoint>/EMCCR_TEST_CMD is the connectivity test.
 * Start: bin/run oracle.sysman.ccr.stub.SupportServer
 */
package oracle.sysman.ccr.stub;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.jar.Attributes;
import java.util.jar.JarFile;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.sysman.ccr.util.Utils;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class SupportServer
{
   /** One exchange: the request (its body already read) to its reply. */
   protected interface Route
   {
      void handle(HttpExchange ex, byte[] body) throws Exception;
   }

   private static final String FILES_PATH = "/emccr/contentServer/files/";

   /** Routes by path suffix; the exchanges of other services are added here too. */
   protected final Map<String, Route> routes = new LinkedHashMap<String, Route>();
   protected final File accountsFile;
   protected final File updatesDir;
   protected final File stateDir;
   private final double timeScale;
   private final HttpServer server;
   private final ExecutorService pool = Executors.newFixedThreadPool(4);
   private final SecureRandom random = new SecureRandom();

   private final Map<String, Session> sessions = new HashMap<String, Session>();
   private final Map<String, Upload> uploads = new HashMap<String, Upload>();

   /** An upload in progress: what the headers announce and the bytes held so far. */
   private static final class Upload
   {
      String sr, name, digest;
      long size;
      File partial;
   }

   private static final class Session
   {
      Upload upload;
      long last;
      int timeout;
   }

   /** A request that gets a failure reply with this code. */
   private static final class Failure extends Exception
   {
      final int code;

      Failure(int code, String msg)
      {
         super(msg);
         this.code = code;
      }
   }

   private static String setting(Properties p, String key, String dflt)
   {
      String v = p.getProperty(key, System.getProperty(key));
      return (v == null || v.isEmpty()) ? dflt : v;
   }

   /** Builds the server from the given settings (missing ones from system properties, then the defaults). */
   public SupportServer(Properties settings) throws IOException
   {
      File base = new File(System.getProperty("java.io.tmpdir"), "support");
      accountsFile = new File(setting(settings, "support.accounts", new File(base, "accounts.properties").getPath()));
      updatesDir = new File(setting(settings, "support.updates", new File(base, "updates").getPath()));
      stateDir = new File(setting(settings, "support.state", new File(base, "state").getPath()));
      timeScale = Double.parseDouble(setting(settings, "support.timescale", "1"));
      int port = Integer.parseInt(setting(settings, "support.port", "8640"));
      server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
      server.createContext("/", this::dispatch);
      server.setExecutor(pool);

      routes.put("/emccr/contentServer/getUpgrades", this::updates);
      routes.put("/emdiag/pendingSR", this::pendingSR);
      routes.put("/emdiag/upload", this::startUpload);
      routes.put("/emdiag/continuation", this::continueUpload);
      routes.put("/emdiag/restartUpload", this::restartUpload);
      routes.put("EMCCR_TEST_CMD", (ex, body) -> reply(ex, 200, "text/plain", "OK"));
      routes.put("/", this::authenticate);
   }

   public void start()
   {
      server.start();
   }

   public void stop()
   {
      server.stop(0);
      pool.shutdownNow();
   }

   public int getPort()
   {
      return server.getAddress().getPort();
   }

   /** The accounts file's settings, read anew on each call (empty when there is none). */
   protected Properties accounts() throws IOException
   {
      return load(accountsFile);
   }

   private static Properties load(File f) throws IOException
   {
      Properties p = new Properties();
      if (f.isFile())
         try (InputStream in = new FileInputStream(f))
         {
            p.load(in);
         }
      return p;
   }

   private void dispatch(HttpExchange ex) throws IOException
   {
      try
      {
         byte[] body = ex.getRequestBody().readAllBytes();
         String path = ex.getRequestURI().getPath();
         for (Map.Entry<String, Route> r : routes.entrySet())
            if (path.endsWith(r.getKey()))
            {
               r.getValue().handle(ex, body);
               return;
            }
         if (path.contains(FILES_PATH))
            download(ex, path.substring(path.indexOf(FILES_PATH) + FILES_PATH.length()));
         else
            reply(ex, 404, "text/plain", "not found");
      }
      catch (Exception e)
      {
         reply(ex, 500, "text/plain", String.valueOf(e));
      }
      finally
      {
         ex.close();
      }
   }

   protected static void reply(HttpExchange ex, int status, String type, String text) throws IOException
   {
      reply(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
   }

   protected static void reply(HttpExchange ex, int status, String type, byte[] data) throws IOException
   {
      ex.getResponseHeaders().set("Content-Type", type);
      ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
      if (data.length > 0)
         try (OutputStream out = ex.getResponseBody())
         {
            out.write(data);
         }
   }

   protected static String xmlText(String s)
   {
      return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
   }

   /** Parses an XML request body; null when it is not well formed. */
   protected static Element parse(byte[] body)
   {
      try
      {
         DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
         f.setExpandEntityReferences(false);
         f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
         return f.newDocumentBuilder().parse(new ByteArrayInputStream(body)).getDocumentElement();
      }
      catch (Exception e)
      {
         return null;
      }
   }

   protected static String child(Element e, String name)
   {
      NodeList l = e.getElementsByTagName(name);
      return l.getLength() == 0 ? null : l.item(0).getTextContent();
   }

   // ---- content updates and download

   private File[] updateJars()
   {
      File[] jars = updatesDir.listFiles((d, n) -> n.endsWith(".jar"));
      if (jars == null)
         return new File[0];
      Arrays.sort(jars);
      return jars;
   }

   private void updates(HttpExchange ex, byte[] body) throws Exception
   {
      System.out.println("getUpgrades: " + new String(body, StandardCharsets.UTF_8));
      Properties acc = accounts();
      StringBuilder sb = new StringBuilder("<ContentServerResponse>");
      for (File jar : updateJars())
      {
         Attributes a;
         try (JarFile jf = new JarFile(jar, false))
         {
            a = jf.getManifest() == null ? new Attributes() : jf.getManifest().getMainAttributes();
         }
         sb.append("<File name=\"").append(xmlText(FILES_PATH + jar.getName()))
           .append("\" package=\"").append(xmlText(String.valueOf(a.getValue("package-name"))))
           .append("\" version=\"").append(xmlText(String.valueOf(a.getValue("package-version"))))
           .append("\" mandatory=\"").append(acc.getProperty("update." + jar.getName() + ".mandatory", "false"))
           .append("\" checksum=\"").append(Utils.getDigest(jar)).append("\"/>");
      }
      reply(ex, 200, "text/xml", sb.append("</ContentServerResponse>").toString());
   }

   private void download(HttpExchange ex, String name) throws Exception
   {
      for (File jar : updateJars())
         if (jar.getName().equals(name))
         {
            reply(ex, 200, "application/java-archive", Files.readAllBytes(jar.toPath()));
            return;
         }
      reply(ex, 404, "text/plain", "no such file");
   }

   // ---- draft service requests

   private File srFile()
   {
      return new File(stateDir, "service-requests.properties");
   }

   /** The service request's record "user csi open|closed": issued here, else listed in the accounts file. */
   private synchronized String serviceRequest(String sr) throws IOException
   {
      String issued = load(srFile()).getProperty("sr." + sr);
      return issued != null ? issued : accounts().getProperty("sr." + sr);
   }

   private synchronized String issueServiceRequest(String user, String csi) throws IOException
   {
      Properties p = load(srFile());
      int next = Integer.parseInt(p.getProperty("next", "1"));
      String sr = String.format("3-%07d", next);
      p.setProperty("next", Integer.toString(next + 1));
      p.setProperty("sr." + sr, user + " " + csi + " open");
      stateDir.mkdirs();
      try (OutputStream out = new FileOutputStream(srFile()))
      {
         p.store(out, "service requests issued by the support service stand-in");
      }
      return sr;
   }

   private static boolean accountOk(Properties acc, String user, String password)
   {
      return user != null && password != null && password.equals(acc.getProperty("account." + user + ".password"));
   }

   private static List<String> csis(Properties acc, String user)
   {
      return Arrays.asList(acc.getProperty("account." + user + ".csis", "").split("\\s*,\\s*"));
   }

   private static boolean knownCSI(Properties acc, String csi)
   {
      for (String key : acc.stringPropertyNames())
         if (key.equals("csi." + csi + ".nosr")
             || (key.startsWith("account.") && key.endsWith(".csis") && csis(acc, key.substring(8, key.length() - 5)).contains(csi)))
            return true;
      return false;
   }

   private static String status(int code, String msg, String data)
   {
      return "<RESPONSE><STATUS CODE=\"" + code + "\"><MESSAGE>" + xmlText(msg) + "</MESSAGE></STATUS>"
         + (data == null ? "" : "<REQUEST_DATA>" + data + "</REQUEST_DATA>") + "</RESPONSE>";
   }

   private void pendingSR(HttpExchange ex, byte[] body) throws Exception
   {
      Element req = parse(body);
      if (req == null)
      {
         reply(ex, 400, "text/plain", "malformed request");
         return;
      }
      Properties acc = accounts();
      String user = child(req, "Username"), csi = child(req, "CSI"), cc = child(req, "CountryCode");
      String answer;
      int country = -1;
      try
      {
         country = Integer.parseInt(String.valueOf(cc).trim());
      }
      catch (NumberFormatException e)
      {
         /* not a country code */
      }
      if (!accountOk(acc, user, child(req, "Password")))
         answer = status(4, "invalid credentials", null);
      else if (Boolean.parseBoolean(acc.getProperty("account." + user + ".frozen")))
         answer = status(5, "account frozen", null);
      else if (Boolean.parseBoolean(acc.getProperty("account." + user + ".nopermission")))
         answer = status(6, "no permission to create service requests", null);
      else if (csi == null || !csi.trim().matches("\\d+"))
         answer = status(2, "invalid support identifier", null);
      else if (!knownCSI(acc, csi.trim()))
         answer = status(1, "support identifier not found", null);
      else if (!csis(acc, user).contains(csi.trim()))
         answer = status(7, "support identifier not in the profile", null);
      else if (Boolean.parseBoolean(acc.getProperty("csi." + csi.trim() + ".nosr")))
         answer = status(3, "support identifier not valid for service requests", null);
      else if (country < 1 || country > 999)
         answer = status(8, "invalid country code", null);
      else
         answer = status(0, "ok", "<SERVICE_REQUEST>" + issueServiceRequest(user, csi.trim()) + "</SERVICE_REQUEST>");
      reply(ex, 200, "text/xml", answer);
   }

   // ---- diagnostic upload

   private static String success(String session)
   {
      return "<RESPONSE><SUCCESS/><SESSION ID=\"" + session + "\"/></RESPONSE>";
   }

   private static String failure(Failure f)
   {
      return "<RESPONSE><FAILURE CODE=\"" + f.code + "\"><MESSAGE>" + xmlText(f.getMessage()) + "</MESSAGE></FAILURE></RESPONSE>";
   }

   private File completedFile(String sr, String name)
   {
      return new File(new File(new File(stateDir, "uploads"), sr), name);
   }

   private synchronized String newSession(Upload u, int timeout)
   {
      String id;
      do
         id = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
      while (id.equals("0") || sessions.containsKey(id));
      Session s = new Session();
      s.upload = u;
      s.last = System.currentTimeMillis();
      s.timeout = timeout;
      sessions.put(id, s);
      return id;
   }

   private boolean expired(Session s, long now)
   {
      return now - s.last > s.timeout * 1000.0 * timeScale;
   }

   /** One step of the upload exchange: the request's headers and body to the success reply. */
   private interface Step
   {
      String run(Headers h, byte[] body) throws Exception;
   }

   private void diag(HttpExchange ex, byte[] body, Step step) throws Exception
   {
      String answer;
      try
      {
         synchronized (this)
         {
            answer = step.run(ex.getRequestHeaders(), body);
         }
      }
      catch (Failure f)
      {
         answer = failure(f);
      }
      reply(ex, 200, "text/xml", answer);
   }

   private void startUpload(HttpExchange ex, byte[] body) throws Exception
   {
      diag(ex, body, this::validate);
   }

   private void continueUpload(HttpExchange ex, byte[] body) throws Exception
   {
      diag(ex, body, (h, b) -> {
         Session s = sessions.get(h.getFirst("X-ORCL-DIAGSID"));
         if (s == null)
            throw new Failure(9, "invalid session");
         return chunk(h, b, s);
      });
   }

   private void restartUpload(HttpExchange ex, byte[] body) throws Exception
   {
      diag(ex, body, (h, b) -> {
         Upload u = uploads.get(h.getFirst("X-ORCL-SR") + "/" + h.getFirst("X-ORCL-PKGNAME"));
         if (u == null || !u.digest.equals(h.getFirst("X-ORCL-PKGDIGEST")) || !Long.toString(u.size).equals(h.getFirst("X-ORCL-PKGSIZE")))
            throw new Failure(3, "no such upload to restart");
         sessions.values().removeIf(s -> s.upload == u);
         return chunk(h, b, sessions.get(newSession(u, 150)));
      });
   }

   private String validate(Headers h, byte[] body) throws Exception
   {
      Element crd = parse(body);
      if (crd == null)
         throw new Failure(18, "malformed request");
      Properties acc = accounts();
      String user = child(crd, "METALINK_USER");
      if (!accountOk(acc, user, child(crd, "METALINK_PSWD")))
         throw new Failure(22, "invalid credentials");
      String sr = h.getFirst("X-ORCL-SR"), name = h.getFirst("X-ORCL-PKGNAME"), digest = h.getFirst("X-ORCL-PKGDIGEST");
      String record = sr == null ? null : serviceRequest(sr);
      if (record == null)
         throw new Failure(23, "service request not found");
      String[] r = record.trim().split("\\s+");
      if (r.length > 2 && r[2].equalsIgnoreCase("closed"))
         throw new Failure(24, "service request closed");
      if (r.length < 2 || !csis(acc, user).contains(r[1]))
         throw new Failure(2, "support identifier mismatch");
      File done = completedFile(sr, name);
      if (done.isFile() && Utils.getDigest(done).equals(digest))
         throw new Failure(21, "already uploaded");
      long now = System.currentTimeMillis();
      for (Session s : sessions.values())
         if (s.upload.sr.equals(sr) && s.upload.name.equals(name) && !expired(s, now))
            throw new Failure(5, "an upload of this package is in progress");
      Upload u = new Upload();
      u.sr = sr;
      u.name = name;
      u.digest = digest;
      u.size = Long.parseLong(h.getFirst("X-ORCL-PKGSIZE"));
      u.partial = new File(new File(stateDir, "partial"), sr + "_" + name);
      u.partial.getParentFile().mkdirs();
      Files.write(u.partial.toPath(), new byte[0]);
      Upload old = uploads.put(sr + "/" + name, u);
      sessions.values().removeIf(s -> s.upload == old);
      return success(newSession(u, 150));
   }

   /** Applies one chunk of an UploadRequest to the session's upload. */
   private String chunk(Headers h, byte[] body, Session s) throws Exception
   {
      long now = System.currentTimeMillis();
      if (expired(s, now))
      {
         sessions.values().remove(s);
         throw new Failure(6, "session timed out");
      }
      Element req = parse(body);
      NodeList chunks = req == null ? null : req.getElementsByTagName("Chunk");
      if (chunks == null || chunks.getLength() != 1)
         throw new Failure(18, "malformed upload request");
      Element c = (Element) chunks.item(0);
      long size, offset;
      byte[] data;
      try
      {
         size = Long.parseLong(c.getAttribute("SIZE"));
         offset = Long.parseLong(c.getAttribute("OFFSET"));
         s.timeout = Integer.parseInt(req.getAttribute("SESSIONTIMEOUT"));
         data = Base64.getMimeDecoder().decode(c.getTextContent());
      }
      catch (IllegalArgumentException e)
      {
         throw new Failure(18, "malformed upload request");
      }
      s.last = now;
      Upload u = s.upload;
      if (offset != u.partial.length())
         throw new Failure(17, "offset " + offset + " does not follow the " + u.partial.length() + " bytes received");
      if (size != data.length)
         throw new Failure(18, "chunk size does not match its data");
      if (size > 0)
      {
         try (OutputStream out = new FileOutputStream(u.partial, true))
         {
            out.write(data);
         }
         return success(sessionId(s));
      }
      if (!Long.toString(u.partial.length()).equals(h.getFirst("X-ORCL-PKGSIZE")) || !Utils.getDigest(u.partial).equals(h.getFirst("X-ORCL-PKGDIGEST")))
         throw new Failure(8, "package received differs from the package announced");
      File done = completedFile(u.sr, u.name);
      done.getParentFile().mkdirs();
      Files.move(u.partial.toPath(), done.toPath(), StandardCopyOption.REPLACE_EXISTING);
      uploads.remove(u.sr + "/" + u.name);
      sessions.values().remove(s);
      return success("0");
   }

   private String sessionId(Session s)
   {
      for (Map.Entry<String, Session> e : sessions.entrySet())
         if (e.getValue() == s)
            return e.getKey();
      throw new IllegalStateException("no session");
   }

   // ---- registration

   private void authenticate(HttpExchange ex, byte[] body) throws Exception
   {
      Map<String, String> form = new HashMap<String, String>();
      for (String pair : new String(body, StandardCharsets.UTF_8).split("&"))
      {
         int eq = pair.indexOf('=');
         if (eq > 0)
            form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
      }
      if (!"authenticate".equals(form.get("cmd")))
      {
         reply(ex, 404, "text/plain", "not found");
         return;
      }
      Headers h = ex.getRequestHeaders();
      Properties acc = accounts();
      boolean csi = "CSI".equals(form.get("form"));
      String who = h.getFirst(csi ? "X-ORCL-META" : "X-ORCL-METAEML");
      boolean ok = csi
         ? who != null && acc.getProperty("account." + who + ".csis") != null && csis(acc, who).contains(h.getFirst("X-ORCL-CUST"))
         : accountOk(acc, who, h.getFirst("X-ORCL-METAPWD"));
      if (!ok)
      {
         reply(ex, 200, "text/xml", status(1004, "invalid credentials", null));
         return;
      }
      byte[] nonce = new byte[16];
      random.nextBytes(nonce);
      MessageDigest md = MessageDigest.getInstance("SHA-256");
      md.update((form.get("form") + "|" + who + "|" + h.getFirst("X-ORCL-CUST") + "|").getBytes(StandardCharsets.UTF_8));
      String cipher = Base64.getEncoder().encodeToString(md.digest(nonce));
      reply(ex, 200, "text/xml", "<RESPONSE><STATUS CODE=\"202\"><MESSAGE>authenticated</MESSAGE></STATUS>"
         + "<REGISTRATION_CIPHER VALUE=\"" + cipher + "\"/></RESPONSE>");
   }

   public static void main(String[] args) throws IOException
   {
      SupportServer s = new SupportServer(new Properties());
      s.start();
      System.out.println("support service stand-in on 127.0.0.1:" + s.getPort());
   }
}
