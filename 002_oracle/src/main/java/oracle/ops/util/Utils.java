package oracle.ops.util;

/**
 * String helpers.
 */
public class Utils
{
   /**
    * Joins the items with the separator between them.
    */
   public static String getString(String[] items, String separator)
   {
      return String.join(separator, items);
   }
}
