package oracle.ops.mgmt.nativesystem;

/**
 * <tt>SystemFactory</tt> creates the <tt>NativeSystem</tt> that loads the
 * native libraries of this platform.
 */
public class SystemFactory
{
   /**
    * Creates the native system of this platform
    * @return the native system
    */
   public NativeSystem CreateSystem()
   {
      return new NativeSystem();
   }
}
