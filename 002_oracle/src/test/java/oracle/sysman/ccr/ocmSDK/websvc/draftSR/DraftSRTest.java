/*
 * Creates draft service requests through DraftSR against a SupportServer, with the endpoint found
 * through an OCMConfig built from a collector.properties under oh/ccr/config.
 */
package oracle.sysman.ccr.ocmSDK.websvc.draftSR;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Properties;

import oracle.sysman.ccr.ocmSDK.websvc.InvalidCredentialsException;
import oracle.sysman.ccr.ocmSDK.websvc.OCMConfig;
import oracle.sysman.ccr.ocmSDK.websvc.Webservice;
import oracle.sysman.ccr.stub.SupportServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Draft service requests created at the support service stand-in. */
public class DraftSRTest
{
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();
    static SupportServer server;

    @BeforeClass
    public static void start() throws Exception
    {
        File accounts = tmp.newFile("accounts.properties");
        // User u, with password p, owns CSI 12345; these are the values create must pass.
        Files.write(accounts.toPath(), "account.u.password=p\naccount.u.csis=12345\n".getBytes());
        Properties p = new Properties();
        p.setProperty("support.port", "0");
        p.setProperty("support.accounts", accounts.getPath());
        p.setProperty("support.state", tmp.newFolder("state").getPath());
        server = new SupportServer(p);
        server.start();
        File config = tmp.newFolder("oh", "ccr", "config");
        Files.write(new File(config, "collector.properties").toPath(),
                    ("ccr.endpoint=http://127.0.0.1:" + server.getPort() + "/svc\n").getBytes());
        // Set once, statically; every DraftSR call in this class uses this config.
        Webservice.setOCMConfig(OCMConfig.getInstance(new File(tmp.getRoot(), "oh").getPath(), null));
    }

    @AfterClass
    public static void stop()
    {
        server.stop();
    }

    @Test
    public void createReturnsTheNewRequestNumber() throws Exception
    {
        // The description holds XML special characters, and the result must be 3- followed by
        // seven digits.
        String sr = DraftSR.create("u".toCharArray(), "p".toCharArray(), "12345", 44, "DB", "11.2", "fails & <stops>");
        assertTrue(sr, sr.matches("3-\\d{7}"));
    }

    /**
     * This InvalidCredentialsException is the web service package's own, not the one in the common
     * exception package.
     */
    @Test(expected = InvalidCredentialsException.class)
    public void wrongPasswordRaisesInvalidCredentials() throws Exception
    {
        DraftSR.create("u".toCharArray(), "bad".toCharArray(), "12345", 44, "DB", "11.2", "d");
    }
}
