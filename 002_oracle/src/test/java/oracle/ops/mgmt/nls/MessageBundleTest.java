/*
 * Checks message lookup in the Prkh and SCLC bundles, with the default locale forced to English
 * and restored after each test.
 */
package oracle.ops.mgmt.nls;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import oracle.supercluster.resources.SclcMsgID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MessageBundleTest
{
   private Locale m_saved;

   @Before
   public void english()
   {
      m_saved = Locale.getDefault();
      Locale.setDefault(Locale.ENGLISH);
   }

   @After
   public void restore()
   {
      Locale.setDefault(m_saved);
   }

   @Test
   public void prkhMessageWithCodeAndArguments()
   {
      // Only one argument is given, so the text after "nodes:" comes out empty.
      assertEquals("PRKH-1004: Failed to execute remote join cluster alias a1 for nodes: ",
                   MessageBundle.getMessageBundle("Prkh").getMessage("1004", true, new String[] {"a1"}));
   }

   @Test
   public void sclcMessageByKey()
   {
      assertEquals("SCLC-1030: GOSSIPSERVER server is not running",
                   MessageBundle.getMessage(SclcMsgID.SERVER_NOT_RUNNING, true, new Object[] {"GOSSIPSERVER"}));
   }

   @Test
   public void missingKeyReadsNull()
   {
      // An unknown key yields the text <null> rather than null, and false leaves out the PRKH-
      // code prefix.
      assertEquals("<null>", MessageBundle.getMessageBundle("Prkh").getMessage("4711", false));
   }
}
