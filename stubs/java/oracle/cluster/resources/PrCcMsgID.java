/*
 * STAND-IN for the clusterware client library (oracle.cluster.*): message keys of the PrCc facility (texts in PrCcMsg).
 */
package oracle.cluster.resources;

import oracle.ops.mgmt.nls.MessageKey;

public enum PrCcMsgID implements MessageKey
{
   facility("PrCc"),
   INVALID_PARAM_VALUE("1003");

   private final String m_value;

   PrCcMsgID(String value)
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
