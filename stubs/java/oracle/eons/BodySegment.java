/*
 * STAND-IN for the notification library oracle.eons (outside host): a named segment of a notification
 * body holding elements and child segments.
 */
package oracle.eons;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BodySegment
{
   private final String m_name;
   private final List<BodyElement> m_elements = new ArrayList<>();
   private final List<BodySegment> m_segments = new ArrayList<>();

   BodySegment(String name)
   {
      m_name = name;
   }

   public String getName()
   {
      return m_name;
   }

   public List<BodyElement> getElements()
   {
      return m_elements;
   }

   public List<BodySegment> getSegments()
   {
      return m_segments;
   }

   /** The first element of that name, or null. */
   public BodyElement getElement(String name)
   {
      for (BodyElement e : m_elements)
         if (e.getName().equals(name))
            return e;
      return null;
   }

   /** Adds a child segment and returns it. */
   public BodySegment addNewSegment(String name)
   {
      BodySegment child = new BodySegment(name);
      m_segments.add(child);
      return child;
   }

   public void addNewElement(String name, String value)
   {
      m_elements.add(new BodyElement(name, value));
   }

   void writeTo(DataOutput out) throws IOException
   {
      Wire.writeString(m_name, out);
      out.writeInt(m_elements.size());
      for (BodyElement e : m_elements)
      {
         Wire.writeString(e.getName(), out);
         Wire.writeString(e.getValue(), out);
      }
      out.writeInt(m_segments.size());
      for (BodySegment s : m_segments)
         s.writeTo(out);
   }

   static BodySegment readFrom(DataInput in) throws IOException
   {
      BodySegment seg = new BodySegment(Wire.readString(in));
      for (int n = in.readInt(); n > 0; n--)
         seg.addNewElement(Wire.readString(in), Wire.readString(in));
      for (int n = in.readInt(); n > 0; n--)
         seg.m_segments.add(readFrom(in));
      return seg;
   }

   @Override
   public String toString()
   {
      return m_name + m_elements + m_segments;
   }
}
