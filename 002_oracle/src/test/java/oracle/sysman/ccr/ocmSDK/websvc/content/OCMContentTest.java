/*
 * Lists and downloads content updates from a SupportServer that serves jars from a folder, then
 * checks that a download whose file changed after listing is refused. Connection info is set once,
 * statically, before the test runs.
 */
package oracle.sysman.ccr.ocmSDK.websvc.content;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.Properties;

import oracle.sysman.ccr.ocmSDK.component.ComponentVerificationException;
import oracle.sysman.ccr.ocmSDK.component.SignedComponentTest;
import oracle.sysman.ccr.stub.SupportServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Content updates listed and downloaded from the support service stand-in. */
public class OCMContentTest
{
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();
    static SupportServer server;
    static File updates;

    @BeforeClass
    public static void start() throws Exception
    {
        updates = tmp.newFolder("updates");
        Properties p = new Properties();
        p.setProperty("support.port", "0");
        p.setProperty("support.updates", updates.getPath());
        p.setProperty("support.accounts", new File(tmp.getRoot(), "none").getPath());
        p.setProperty("support.state", tmp.newFolder("state").getPath());
        server = new SupportServer(p);
        server.start();
        // Only the base URL is given; the other four settings are null.
        OCMContent.setConnectionInfo("http://127.0.0.1:" + server.getPort(), null, null, null, null);
    }

    @AfterClass
    public static void stop()
    {
        server.stop();
    }

    @Test
    public void listedUpdateDownloadsWithItsChecksumAndATamperedOneIsRefused() throws Exception
    {
        // Written into the served folder, so the listing finds it; the name and version come from
        // its manifest.
        File jar = SignedComponentTest.componentJar(new File(updates, "x.jar"), "x", "10.3.7.0.0", "generic");
        // An empty filter table lists every update.
        Package[] pkgs = OCMContent.getUpdates(new Hashtable());
        assertEquals(1, pkgs.length);
        assertEquals("x", pkgs[0].getPackageName());
        assertEquals("10.3.7.0.0", pkgs[0].getVersion());
        File got = pkgs[0].download(tmp.newFolder("dl"), null);
        assertEquals("x.jar", got.getName());
        assertArrayEquals(Files.readAllBytes(jar.toPath()), Files.readAllBytes(got.toPath()));
        // A directory that does not exist gives null instead of a file.
        assertNull(pkgs[0].download(new File(tmp.getRoot(), "missing"), null));

        // Rewrites the same file with a new version while pkgs[0] keeps what was listed, so the
        // downloaded bytes no longer match the listed checksum.
        SignedComponentTest.componentJar(jar, "x", "10.3.8.0.0", "generic");
        try
        {
            pkgs[0].download(tmp.newFolder("dl2"), null);
            fail("a file other than the one listed was accepted");
        }
        catch (ComponentVerificationException e)
        {
            assertEquals("Checksum mismatch", e.getMessage());
        }
    }
}
