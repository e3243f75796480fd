/*
 * Exposes digest helpers that each pass their byte arrays, along with an algorithm name, to
 * MessageDigests.digest, and declares two native methods named a.
 */
package oracle.security.misc;

public class Checksum
{
  static native byte[] a(int type, byte[] input);
  static native int a();
  
  public static byte[] MD5(byte[] data, byte[] extra1)
    throws Exception
  {
    return MessageDigests.digest("MD5", data, extra1);
  }
  
  public static byte[] SHA(byte[] data, byte[] extra1)
    throws Exception
  {
    // The fourth argument is passed as an explicit null.
    return MessageDigests.digest("SHA", data, extra1, null);
  }
  
  public static byte[] MD4(byte[] data, byte[] extra1, byte[] extra2)
    throws Exception
  {
    // extra1 is not passed on here; only data and extra2 reach MessageDigests.digest.
    return MessageDigests.digest("MD4", data, extra2);
  }
  
  public static byte[] MD2(byte[] data, byte[] extra1, byte[] extra2)
    throws Exception
  {
    // The extras are passed in reverse order: extra2 first, then extra1.
    return MessageDigests.digest("MD2", data, extra2, extra1);
  }
}
