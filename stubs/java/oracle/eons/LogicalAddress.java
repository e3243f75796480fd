/*
 * STAND-IN for the notification library oracle.eons (outside host): the address of a group member (a
 * subscriber): its tier and the properties it joined with, "tierid" among them.
 */
package oracle.eons;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import org.jgroups.Address;
import org.jgroups.util.UUID;

public class LogicalAddress
{
   static final String TIER_ID = "tierid";

   private final String m_id;
   private final Map<String, String> m_props;

   LogicalAddress(String id, Map<String, String> props)
   {
      m_id = id;
      m_props = Collections.unmodifiableMap(props);
   }

   /** The member behind a JGroups address, or null when the address is no subscriber's. */
   static LogicalAddress of(Address addr)
   {
      Map<String, String> props = Wire.properties(addr, Wire.MEMBER_KEY);
      return props == null ? null : new LogicalAddress(((UUID) addr).toStringLong(), props);
   }

   public String getTierId()
   {
      return m_props.get(TIER_ID);
   }

   public String getTier()
   {
      return getTierId();
   }

   public Map<String, ?> getProperties()
   {
      return m_props;
   }

   Map<String, String> props()
   {
      return m_props;
   }

   void writeTo(DataOutput out) throws IOException
   {
      Wire.writeString(m_id, out);
      Wire.writeMap(m_props, out);
   }

   static LogicalAddress readFrom(DataInput in) throws IOException
   {
      return new LogicalAddress(Wire.readString(in), Wire.readMap(in));
   }

   @Override
   public boolean equals(Object o)
   {
      return o instanceof LogicalAddress && ((LogicalAddress) o).m_id.equals(m_id);
   }

   @Override
   public int hashCode()
   {
      return m_id.hashCode();
   }

   @Override
   public String toString()
   {
      return getTierId() + "/" + m_id + m_props;
   }
}
