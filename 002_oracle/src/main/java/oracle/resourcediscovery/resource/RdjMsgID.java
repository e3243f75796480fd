package oracle.resourcediscovery.resource;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * Message keys for the Rdj facility. The facility constant sits among the real message IDs but
 * only supplies the prefix returned by getFacility.
 */
public enum RdjMsgID implements MessageKey
{
   /** Message Facility (package) */
   facility("Rdj"),

   /** Invalid service address format %s */
   INVALID_ADDRESS_FORMAT("1000"),

   /** Invalid attribute type %s */
   INVALID_ATTRIBUTE_TYPE("1001"),

   /** Invalid domain type %s */
   INVALID_DOMAIN_TYPE("1002"),

   /** Invalid service instance tag %s */
   INVALID_SERVICE_INSTANCE_TAG("1003"),

   /** Invalid trace level %s */
   INVALID_TRACE_LEVEL("1004"),

   /** Invalid operation type %s */
   INVALID_OPERATION_TYPE("1005"),

   /** Invalid attribute type %s for this operation */
   INVALID_TYPE("1006"),

   /** No results processor was given */
   NO_RESULTS_PROCESSOR("1007"),

   /** Failed to parse service address %s: %s */
   PARSING_ERROR("1008"),

   /** Invalid port number %s */
   INVALID_PORT_NUMBER("1009");

   /**
    * Constructor.
    *
    * @param  value  Message id as a string.
    */
   RdjMsgID(String value)
   {
      m_value = value;
      ID = name();
   }

   /**
    * Returns the number, not the constant name. Bundle lookups use ID or name().
    */
   public String toString()
   {
      return m_value;
   }

   public String getFacility()
   {
      return(facility.toString());
   }

   public String getName()
   {
      return(name());
   }

   public String getID()
   {
      return(m_value);
   }

   /** Message id as a string. */
   private String m_value;

   /** Message ID */
   public String ID;
}
