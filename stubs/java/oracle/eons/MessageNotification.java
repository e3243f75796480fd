/*
 * STAND-IN for the notification library oracle.eons (outside host): a published event with a type,
 * properties and a body, sent to all matching members or to one destination.
 */
package oracle.eons;

import java.io.DataInput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class MessageNotification extends BaseNotification
{
   private final String m_type;
   private final byte[] m_body;
   private final Map<String, String> m_props;
   private LogicalAddress m_source;
   private LogicalAddress m_destination;

   MessageNotification(String type, byte[] body, Map<String, String> props)
   {
      m_type = type;
      m_body = body;
      m_props = props;
   }

   public String getType()
   {
      return m_type;
   }

   /** The body; a notification without one has an empty block. */
   public BodyBlock getBodyBlock()
   {
      return BodyBlock.parse(m_body);
   }

   public String getProperty(String name)
   {
      return m_props.get(name);
   }

   public void setProperty(String name, String value)
   {
      m_props.put(name, value);
   }

   /** The publishing member; null before the notification was sent. */
   public LogicalAddress getSourceAddr()
   {
      return m_source;
   }

   public void setDestinationAddr(LogicalAddress destination)
   {
      m_destination = destination;
   }

   LogicalAddress getDestinationAddr()
   {
      return m_destination;
   }

   /** Filter terms of the subscriptions: the properties and eventType. */
   Map<String, String> terms()
   {
      Map<String, String> terms = new LinkedHashMap<>(m_props);
      terms.put("eventType", m_type);
      return terms;
   }

   /** The message coded for sending: kind, relayed flag, type, properties, body, source, destination. */
   byte[] encode(LogicalAddress source)
   {
      return Wire.bytes(out ->
      {
         out.writeByte(Wire.NOTIFICATION);
         out.writeBoolean(false);
         Wire.writeString(m_type, out);
         Wire.writeMap(m_props, out);
         Wire.writeBytes(m_body, out);
         source.writeTo(out);
         out.writeBoolean(m_destination != null);
         if (m_destination != null)
            m_destination.writeTo(out);
      });
   }

   /** Reads what encode wrote, after the kind and flag bytes. */
   static MessageNotification decode(DataInput in) throws IOException
   {
      String type = Wire.readString(in);
      Map<String, String> props = Wire.readMap(in);
      MessageNotification m = new MessageNotification(type, Wire.readBytes(in), props);
      m.m_source = LogicalAddress.readFrom(in);
      if (in.readBoolean())
         m.m_destination = LogicalAddress.readFrom(in);
      return m;
   }

   @Override
   public String toString()
   {
      return m_type + m_props + " from " + m_source + " body " + getBodyBlock();
   }
}
