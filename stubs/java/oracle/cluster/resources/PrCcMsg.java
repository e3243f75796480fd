/*
 * STAND-IN for the clusterware client library (oracle.cluster.*): texts of PrCcMsgID, rows {key, {text, cause, action}}.
 */
package oracle.cluster.resources;

import java.util.ListResourceBundle;

public class PrCcMsg extends ListResourceBundle
{
   private static final Object[][] contents =
   {
      {"INVALID_PARAM_VALUE", new String[] {
         "Value \"{1}\" is not valid for parameter \"{0}\"",
         "*Cause: A caller passed a missing or out-of-range value.",
         "*Action: Pass a valid value for the named parameter."}},
   };

   public Object[][] getContents()
   {
      return contents;
   }
}
