/*
 * STAND-IN for the notification library oracle.eons (outside host): the byte coding shared by the
 * notification bodies, the messages sent over JGroups and the member properties.
 */
package oracle.eons;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jgroups.Address;
import org.jgroups.Message;
import org.jgroups.util.ExtendedUUID;
import org.jgroups.util.Util;

final class Wire
{
   /** Message kinds. */
   static final byte NOTIFICATION = 1;
   static final byte MEMBERS = 2;

   /** Keys of the member properties carried in a JGroups address. */
   static final String MEMBER_KEY = "ons.member";
   static final String BRIDGE_KEY = "ons.bridge";

   private Wire()
   {
   }

   interface Writer
   {
      void write(DataOutput out) throws IOException;
   }

   static byte[] bytes(Writer writer)
   {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try
      {
         writer.write(new DataOutputStream(bytes));
      }
      catch (IOException e)
      {
         throw new IllegalStateException(e);
      }
      return bytes.toByteArray();
   }

   static DataInput input(byte[] bytes)
   {
      return new DataInputStream(new ByteArrayInputStream(bytes));
   }

   /** The bytes a message carries. */
   static byte[] payload(Message msg)
   {
      return Arrays.copyOfRange(msg.getArray(), msg.getOffset(), msg.getOffset() + msg.getLength());
   }

   static void writeString(String s, DataOutput out) throws IOException
   {
      Util.writeString(s, out);
   }

   static String readString(DataInput in) throws IOException
   {
      return Util.readString(in);
   }

   static void writeBytes(byte[] b, DataOutput out) throws IOException
   {
      out.writeInt(b == null ? -1 : b.length);
      if (b != null)
         out.write(b);
   }

   static byte[] readBytes(DataInput in) throws IOException
   {
      int n = in.readInt();
      if (n < 0)
         return null;
      byte[] b = new byte[n];
      in.readFully(b);
      return b;
   }

   static void writeMap(Map<String, String> map, DataOutput out) throws IOException
   {
      out.writeInt(map.size());
      for (Map.Entry<String, String> e : map.entrySet())
      {
         writeString(e.getKey(), out);
         writeString(e.getValue(), out);
      }
   }

   static Map<String, String> readMap(DataInput in) throws IOException
   {
      Map<String, String> map = new LinkedHashMap<>();
      for (int n = in.readInt(); n > 0; n--)
         map.put(readString(in), readString(in));
      return map;
   }

   /** The properties stored under key in a member's address, or null. */
   static Map<String, String> properties(Address addr, String key)
   {
      byte[] b = addr instanceof ExtendedUUID ? ((ExtendedUUID) addr).get(key) : null;
      if (b == null)
         return null;
      try
      {
         return readMap(input(b));
      }
      catch (IOException e)
      {
         return null;
      }
   }
}
