/*
 * STAND-IN for the clusterware client library (oracle.cluster.*): message keys of the PrCn facility (texts in PrCnMsg).
 */
package oracle.cluster.resources;

import oracle.ops.mgmt.nls.MessageKey;

public enum PrCnMsgID implements MessageKey
{
   facility("PrCn"),
   GET_PORT_FAILED("1010");

   private final String m_value;

   PrCnMsgID(String value)
   {
      m_value = value;
   }

   /** The message number. */
   public String toString()
   {
      return m_value;
   }

   public String getFacility()
   {
      return facility.toString();
   }

   public String getName()
   {
      return name();
   }

   public String getID()
   {
      return m_value;
   }
}
