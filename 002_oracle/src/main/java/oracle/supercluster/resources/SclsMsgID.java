package oracle.supercluster.resources;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * Message keys for the Scls facility. The facility constant sits among the real message IDs but
 * only supplies the prefix returned by getFacility.
 */
public enum SclsMsgID implements MessageKey
{
   /** Message Facility (package) */
   facility("Scls"),

   //Error Messages

   /** Failed to create super cluster representative server for tier {0}, {1} */
   SCREP_CREATE_FAILED("1000"),

   /** Failed to get ONS runtime of {0} */
   GET_ONS_FAILED("1001"),

   /** Failed to get current member list of tier {0} */
   GET_MBRLIST_FAILED("1002"),

   /** eONS runtime was not running for tier {0} */
   EONS_RUNTIME_NOT_ACTIVE("1003"),

   /** Failed to set listening port to {0} for {1} */
   EONS_SETLISTENPORT_FAILED("1004"),

   /** Invalid listening port {0} specified for eONS */
   INVALID_LOCALPORT_NUMBER("1005"),

   /** Dummy msg */
   DUMMY("99999");


   /**
    * Constructor.
    *
    * @param  value  Message id as a string.
    */
   SclsMsgID(String value)
   {
      // m_value holds the numeric message number, such as "1000", and is what getID and toString
      // return.
      m_value = value;
      // ID is the bundle key. Since it equals name(), DUMMY.name() and DUMMY.ID refer to the same
      // entry.
      ID = name();
   }

   /**
    * Returns the number, not the constant name. Bundle lookups must use ID or name() instead.
    */
   public String toString()
   {
      return m_value;
   }

   /**
    * Gives "Scls" for every constant, since it always reads the facility constant's value.
    */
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
