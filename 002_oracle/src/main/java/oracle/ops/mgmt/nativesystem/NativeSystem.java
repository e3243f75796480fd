package oracle.ops.mgmt.nativesystem;

/**
 * <tt>NativeSystem</tt> loads the native libraries the management
 * classes call through JNI.
 */
public class NativeSystem
{
   /**
    * Loads the HA services library (srvmhas)
    * @throws NativeException if the library cannot be loaded
    */
   public void loadSRVMHASNativeLibrary() throws NativeException
   {
      load("srvmhas");
   }

   /**
    * Loads the resource discovery library (rdjni)
    * @throws NativeException if the library cannot be loaded
    */
   public void loadRDJNILibrary() throws NativeException
   {
      load("rdjni");
   }

   private static void load(String name) throws NativeException
   {
      try
      {
         System.loadLibrary(name);
      }
      catch (UnsatisfiedLinkError e)
      {
         throw new NativeException("cannot load native library " + name
                                   + ": " + e.getMessage(), e);
      }
   }
}
