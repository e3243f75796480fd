/*
 * STAND-IN for the clusterware client library (oracle.cluster.*): message keys of the PrCr facility (texts in PrCrMsg).
 */
package oracle.cluster.resources;

import oracle.ops.mgmt.nls.MessageKey;

public enum PrCrMsgID implements MessageKey
{
   facility("PrCr"),
   RES_ADD_FAILED("1001"),
   RES_NOT_EXISTS("1002"),
   RES_ATTR_VALUE_INVALID("1003");

   private final String m_value;

   PrCrMsgID(String value)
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
