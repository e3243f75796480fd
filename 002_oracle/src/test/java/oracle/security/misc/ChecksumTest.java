/*
 * Checks that each Checksum method returns the expected digest, then that extra byte arrays are
 * hashed after the data. Splitting "abc" across the data and extra arguments, in the order each
 * method hashes them, gives the same digest as the whole string.
 */
package oracle.security.misc;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class ChecksumTest
{
  private static byte[] b(String s)
  {
    // Null passes through as null, so the same helper can fill extra arguments that are not used.
    return s == null ? null : s.getBytes(StandardCharsets.US_ASCII);
  }

  private static String hex(byte[] d)
  {
    // BigInteger(1, d) reads the bytes as an unsigned number, and the width d.length * 2 keeps
    // leading zeros. A 16-byte digest always gives 32 hex digits.
    return String.format("%0" + (d.length * 2) + "x", new BigInteger(1, d));
  }

  @Test
  public void eachMethodGivesItsDigestOfAbc() throws Exception
  {
    assertEquals("900150983cd24fb0d6963f7d28e17f72", hex(Checksum.MD5(b("abc"), null)));
    assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", hex(Checksum.SHA(b("abc"), null)));
    assertEquals("a448017aaf21d8525fc10ae87aa6729d", hex(Checksum.MD4(b("abc"), null, null)));
    assertEquals("da853b0d3f88d99b30283a69e6ded6bb", hex(Checksum.MD2(b("abc"), null, null)));
  }

  @Test
  public void extrasFollowTheDataInTheOrderPassedOn() throws Exception
  {
    assertEquals("900150983cd24fb0d6963f7d28e17f72", hex(Checksum.MD5(b("ab"), b("c"))));
    assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", hex(Checksum.SHA(b("ab"), b("c"))));
    // MD4 passes on only extra2; MD2 passes extra2, then extra1
    assertEquals("a448017aaf21d8525fc10ae87aa6729d", hex(Checksum.MD4(b("ab"), b("x"), b("c"))));
    // Worked order: data "a", then extra2 "b", then extra1 "c", which hashes "abc".
    assertEquals("da853b0d3f88d99b30283a69e6ded6bb", hex(Checksum.MD2(b("a"), b("c"), b("b"))));
  }
}
