/*
 * Uploads a 1.2 MB package through DiagUploader, running in this JVM, to a SupportServer started
 * once for the class. It checks the sequence of upload states and the bytes the server stored.
 * Each test that expects a finished or aborted upload uses its own request number, so stored files
 * never collide. A listener records every state and hands only the first event to a test hook,
 * which does nothing, stalls or aborts.
 */
package oracle.sysman.ccr.ocmSDK.diagUpload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.Random;

import oracle.sysman.ccr.collector.install.NetworkConfiguration;
import oracle.sysman.ccr.common.exception.InvalidCredentialsException;
import oracle.sysman.ccr.diagnostic.common.exception.diagstate.StateCreationException;
import oracle.sysman.ccr.stub.SupportServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Diagnostic packages uploaded in chunks to the support service stand-in. */
public class DiagUploaderTest
{
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();
    static SupportServer server;
    static File state;

    @BeforeClass
    public static void start() throws Exception
    {
        File accounts = tmp.newFile("accounts.properties");
        // Account u, with password p and CSI 12345, owns three open requests, one for each test
        // that expects an upload to finish or abort.
        Files.write(accounts.toPath(), ("account.u.password=p\naccount.u.csis=12345\n"
                                        + "sr.3-0000042=u 12345 open\nsr.3-0000043=u 12345 open\nsr.3-0000044=u 12345 open\n").getBytes());
        state = tmp.newFolder("state");
        Properties p = new Properties();
        p.setProperty("support.port", "0");
        p.setProperty("support.accounts", accounts.getPath());
        p.setProperty("support.state", state.getPath());
        // The resume test relies on its 2-second stall letting the server session time out under
        // this setting.
        p.setProperty("support.timescale", "0.005");
        server = new SupportServer(p);
        server.start();
        // DiagUploader runs in this JVM, so the config home is set as a system property here and
        // cleared in stop.
        System.setProperty("CCR_CONFIG_HOME", tmp.newFolder("ch").getPath());
    }

    @AfterClass
    public static void stop()
    {
        server.stop();
        System.clearProperty("CCR_CONFIG_HOME");
    }

    /**
     * A shared buffer, refilled from a seeded Random on each upload, so every test sends the same
     * bytes and assertArrived compares against them.
     */
    static byte[] data = new byte[1200000];

    /** Uploads 1.2 MB for the request as the user with the password; the listener sees each state first. */
    static List<String> upload(String sr, String password, UploadStatusListener first) throws Throwable
    {
        new Random(7).nextBytes(data);
        // A new folder for each call keeps the file name pkg.bin, the name the server stores it
        // under.
        File pkg = new File(tmp.newFolder(), "pkg.bin");
        Files.write(pkg.toPath(), data);
        Properties net = new Properties();
        net.setProperty("ccr.endpoint", "http://127.0.0.1:" + server.getPort() + "/svc");
        List<String> states = new ArrayList<String>();
        DiagUploader uploader = new DiagUploader();
        uploader.uploadFile(new NetworkConfiguration(net), sr, "u", password.getBytes(), pkg, e -> {
            // Records each state in order.
            states.add(e.getUploadState().getState());
            // Only the first event, which the tests expect to be STARTED, reaches the test's hook.
            if (states.size() == 1)
                first.UploadStatusAlert(e);
        });
        return states;
    }

    static void pause(UploadStatusEvent e)
    {
        try
        {
            // Stalls the upload at its first state.
            Thread.sleep(2000);
        }
        catch (InterruptedException x)
        {
            // An interruption fails the upload instead of being ignored.
            throw new IllegalStateException(x);
        }
    }

    static void assertArrived(String sr) throws Exception
    {
        // The server keeps each upload under uploads/<request>/pkg.bin in its state folder.
        assertArrayEquals(data, Files.readAllBytes(new File(state, "uploads/" + sr + "/pkg.bin").toPath()));
    }

    @Test
    public void packageOfSeveralChunksArrivesWhole() throws Throwable
    {
        List<String> states = upload("3-0000042", "p", e -> {});
        assertEquals("STARTED", states.get(0));
        assertEquals("COMPLETED", states.get(states.size() - 1));
        assertArrived("3-0000042");
    }

    @Test
    public void sessionTimedOutAtTheServerIsResumed() throws Throwable
    {
        // Ends COMPLETED with the whole package stored, even though the session was left idle.
        List<String> states = upload("3-0000043", "p", DiagUploaderTest::pause);
        assertEquals("COMPLETED", states.get(states.size() - 1));
        assertArrived("3-0000043");
    }

    @Test
    public void abortStopsAfterTheCurrentChunk() throws Throwable
    {
        // Aborting at STARTED yields exactly STARTED then ABORTED, and nothing is stored.
        List<String> states = upload("3-0000044", "p", e -> ((DiagUploader) e.getSource()).abortUpload());
        assertEquals(Arrays.asList("STARTED", "ABORTED"), states);
        assertFalse(new File(state, "uploads/3-0000044/pkg.bin").exists());
    }

    /**
     * The wrong password raises InvalidCredentialsException before any chunk is sent.
     */
    @Test(expected = InvalidCredentialsException.class)
    public void wrongPasswordIsRefusedBeforeAnyChunk() throws Throwable
    {
        upload("3-0000042", "bad", e -> {});
    }

    @Test
    public void uploadStateThatCannotBeCreatedFailsTheUpload() throws Throwable
    {
        String home = System.getProperty("CCR_CONFIG_HOME");
        // With a regular file as the config home, no state directory can be created under it; the
        // old value is restored in finally for the other tests.
        System.setProperty("CCR_CONFIG_HOME", tmp.newFile().getPath());
        try
        {
            upload("3-0000042", "p", e -> {});
            fail("the upload returned without its state");
        }
        catch (IOException e)
        {
            // The upload's IOException carries StateCreationException as its cause.
            assertTrue(e.getCause() instanceof StateCreationException);
        }
        finally
        {
            System.setProperty("CCR_CONFIG_HOME", home);
        }
    }
}
