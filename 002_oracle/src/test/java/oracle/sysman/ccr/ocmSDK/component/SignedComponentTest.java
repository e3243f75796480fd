/*
 * Builds component jars in a class-wide temporary folder, signs them with the JDK's keytool and
 * jarsigner, and checks what SignedComponent.main prints for each jar. Keys are made once before
 * all tests: both keys live in one store, but only the trusted key's certificate is imported into
 * the store under the ORACLE_HOME that run sets. main runs in this JVM with System.out and
 * System.err captured, so each test asserts on the two captured texts.
 */
package oracle.sysman.ccr.ocmSDK.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** SignedComponent's command line against jars signed with keytool and jarsigner keys. */
public class SignedComponentTest
{
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();
    static File dir;

    /**
     * Replaces the tool name with its path under the running JDK, and fails with the tool's output
     * if it exits non-zero.
     */
    static void tool(String... cmd) throws Exception
    {
        cmd[0] = new File(System.getProperty("java.home"), "bin/" + cmd[0]).getPath();
        Process p = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        assertEquals(out, 0, p.waitFor());
    }

    /** A component jar (with a directory entry, as jar writes them) of the given platform. */
    public static File componentJar(File file, String name, String version, String platform) throws Exception
    {
        // The manifest attributes carry the name, version and platform; the content test reads the
        // name and version back from a listing.
        Manifest m = new Manifest();
        Attributes a = m.getMainAttributes();
        a.put(Attributes.Name.MANIFEST_VERSION, "1.0");
        a.putValue("package-metadata-version", "1.2");
        a.putValue("package-name", name);
        a.putValue("package-version", version);
        a.putValue("package-header", "Test component");
        a.putValue("package-platform", platform);
        a.putValue("package-architecture", "any");
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(file), m))
        {
            // The directory entry comes first, as jar writes it; the unsigned test expects only
            // pkg/a.txt to be reported.
            out.putNextEntry(new JarEntry("pkg/"));
            out.putNextEntry(new JarEntry("pkg/a.txt"));
            out.write("content".getBytes());
        }
        return file;
    }

    static void newKey(String store, String alias) throws Exception
    {
        // Store and key share one password, which signed and keys reuse.
        tool("keytool", "-genkeypair", "-storetype", "JKS", "-keystore", store, "-storepass", "secret1", "-keypass",
             "secret1", "-alias", alias, "-dname", "CN=" + alias, "-keyalg", "RSA");
    }

    static File signed(String name, String signer) throws Exception
    {
        File jar = componentJar(new File(dir, name), "demo", "10.3.7.0.0", "generic");
        // Signs the jar in place with the named alias from sign.jks.
        tool("jarsigner", "-keystore", "sign.jks", "-storepass", "secret1", jar.getPath(), signer);
        return jar;
    }

    @BeforeClass
    public static void keys() throws Exception
    {
        dir = tmp.getRoot();
        newKey("sign.jks", "trusted");
        newKey("sign.jks", "stranger");
        // Only the trusted certificate is exported, so a jar signed by stranger has no match.
        tool("keytool", "-exportcert", "-keystore", "sign.jks", "-storepass", "secret1", "-alias", "trusted", "-file", "t.cer");
        File security = new File(dir, "oh/ccr/admin/security");
        security.mkdirs();
        // The trust store goes under dir/oh, the ORACLE_HOME that run sets.
        tool("keytool", "-importcert", "-noprompt", "-storetype", "JKS", "-keystore",
             new File(security, "trusted.jks").getPath(), "-storepass", "secret1", "-alias", "t", "-file", "t.cer");
    }

    static String[] run(File... jars)
    {
        // Set on every call because system properties are JVM-wide; ocm.keystore_resource is
        // cleared so no earlier setting remains.
        System.setProperty("ORACLE_HOME", new File(dir, "oh").getPath());
        System.clearProperty("ocm.keystore_resource");
        ByteArrayOutputStream out = new ByteArrayOutputStream(), err = new ByteArrayOutputStream();
        // The original streams are restored in finally, even if main throws.
        PrintStream o = System.out, e = System.err;
        System.setOut(new PrintStream(out));
        System.setErr(new PrintStream(err));
        try
        {
            String[] args = new String[jars.length];
            for (int i = 0; i < jars.length; i++)
                args[i] = jars[i].getPath();
            SignedComponent.main(args);
        }
        finally
        {
            System.setOut(o);
            System.setErr(e);
        }
        return new String[] {out.toString(), err.toString()};
    }

    @Test
    public void trustedSignerPassesSilently() throws Exception
    {
        String[] r = run(signed("good.jar", "trusted"));
        // Nothing at all may be printed on either stream.
        assertEquals("", r[0] + r[1]);
    }

    @Test
    public void unsignedJarIsReportedAndStopsTheRun() throws Exception
    {
        File unsigned = componentJar(new File(dir, "unsigned.jar"), "demo", "10.3.7.0.0", "generic");
        // missing.jar is never created; only one line appears, so the run stops at the first
        // failing jar.
        String[] r = run(unsigned, new File(dir, "missing.jar"));
        assertEquals("Component Element pkg/a.txt was not signed" + System.lineSeparator(), r[1]);
    }

    @Test
    public void unknownSignerIsReportedWithItsCause() throws Exception
    {
        String[] r = run(signed("foreign.jar", "stranger"));
        assertTrue(r[1], r[1].contains("Certificate validation problem encountered for pkg/a.txt")
                         && r[1].contains("Component signed by an unknown certificate"));
    }

    @Test
    public void tamperedEntryFailsVerification() throws Exception
    {
        File jar = new File(dir, "tampered.jar");
        // Copies every entry, manifest and signature files included, into fresh ZipEntry objects
        // so sizes and checksums are recomputed for the changed content.
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(signed("orig.jar", "trusted")));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(jar)))
        {
            for (ZipEntry e; (e = in.getNextEntry()) != null;)
            {
                out.putNextEntry(new ZipEntry(e.getName()));
                // Only pkg/a.txt changes, so its signed digest no longer matches.
                out.write(e.getName().equals("pkg/a.txt") ? "changed".getBytes() : in.readAllBytes());
            }
        }
        String[] r = run(jar);
        assertTrue(r[1], r[1].contains("tampered"));
    }

    @Test
    public void otherPlatformIsRefused() throws Exception
    {
        // An unsigned jar is used here; the platform message is what the test expects.
        File jar = componentJar(new File(dir, "sunos.jar"), "demo", "10.3.7.0.0", "SunOS");
        String[] r = run(jar);
        assertTrue(r[1], r[1].contains("Component detected for SunOS on"));
    }
}
