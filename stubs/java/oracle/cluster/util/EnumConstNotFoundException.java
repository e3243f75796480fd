/*
 * STAND-IN data type of the clusterware: no enum constant has the name asked for.
 */
package oracle.cluster.util;

public class EnumConstNotFoundException extends Exception
{
   public EnumConstNotFoundException(String msg)
   {
      super(msg);
   }
}
