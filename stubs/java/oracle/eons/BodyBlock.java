/*
 * STAND-IN for the notification library oracle.eons (outside host): a notification body, a list of
 * named segments, coded to and from bytes (generateBody / ONSFactory.generateBodyBlock).
 */
package oracle.eons;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BodyBlock
{
   private final List<BodySegment> m_segments = new ArrayList<>();

   BodyBlock()
   {
   }

   public List<BodySegment> getSegments()
   {
      return m_segments;
   }

   public void addSegment(BodySegment segment)
   {
      m_segments.add(segment);
   }

   public byte[] generateBody()
   {
      return Wire.bytes(out ->
      {
         out.writeInt(m_segments.size());
         for (BodySegment s : m_segments)
            s.writeTo(out);
      });
   }

   /** The block coded in body; null or no bytes give an empty block. */
   static BodyBlock parse(byte[] body)
   {
      BodyBlock block = new BodyBlock();
      if (body == null || body.length == 0)
         return block;
      try
      {
         DataInputStream in = new DataInputStream(new ByteArrayInputStream(body));
         for (int n = in.readInt(); n > 0; n--)
            block.addSegment(BodySegment.readFrom(in));
         return block;
      }
      catch (IOException e)
      {
         throw new IllegalArgumentException("not a notification body: " + e, e);
      }
   }

   @Override
   public String toString()
   {
      return m_segments.toString();
   }
}
