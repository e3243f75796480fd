/*
 * STAND-IN for the clusterware client library (oracle.cluster.*): texts of PrCnMsgID, rows {key, {text, cause, action}}.
 */
package oracle.cluster.resources;

import java.util.ListResourceBundle;

public class PrCnMsg extends ListResourceBundle
{
   private static final Object[][] contents =
   {
      {"GET_PORT_FAILED", new String[] {
         "Could not get a port from \"{0}\"",
         "*Cause: The port is missing or not a number.",
         "*Action: Configure a numeric port."}},
   };

   public Object[][] getContents()
   {
      return contents;
   }
}
