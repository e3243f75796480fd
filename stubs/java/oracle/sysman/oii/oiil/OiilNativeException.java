/*
 * STAND-IN for the installer's exception of a failed native action. The native code throws it with the
 * name of the failure as its message (e.g. "NotAnOCXException").
 */
package oracle.sysman.oii.oiil;

public class OiilNativeException extends Exception
{
   public OiilNativeException()
   {
   }

   public OiilNativeException(String msg)
   {
      super(msg);
   }
}
