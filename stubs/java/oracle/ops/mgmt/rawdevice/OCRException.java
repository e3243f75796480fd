/*
 * STAND-IN for the clusterware registry client (oracle.ops.mgmt.rawdevice).
 */
package oracle.ops.mgmt.rawdevice;

public class OCRException extends Exception
{
   public OCRException(String message, Throwable cause)
   {
      super(message, cause);
   }
}
