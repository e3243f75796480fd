/*
 * STAND-IN for the clusterware client library (oracle.cluster.*): texts of PrCrMsgID, rows {key, {text, cause, action}}.
 */
package oracle.cluster.resources;

import java.util.ListResourceBundle;

public class PrCrMsg extends ListResourceBundle
{
   private static final Object[][] contents =
   {
      {"RES_ADD_FAILED", new String[] {
         "Could not add resource {0} of type {1}. {2}",
         "*Cause: Registering the resource with the clusterware failed.",
         "*Action: Look at the reason given and try again."}},
      {"RES_NOT_EXISTS", new String[] {
         "Resource {0} is not registered",
         "*Cause: The clusterware holds no resource of this name.",
         "*Action: Create the resource first."}},
      {"RES_ATTR_VALUE_INVALID", new String[] {
         "Value \"{1}\" of attribute {0} is not valid at \"{2}\"",
         "*Cause: The stored attribute value is malformed.",
         "*Action: Recreate the resource with valid values."}},
   };

   public Object[][] getContents()
   {
      return contents;
   }
}
