/*
 * Supplies the English texts of the Rdj messages as a ListResourceBundle. Each key is the constant
 * name that an RdjMsgID holds in its ID field (for example "PARSING_ERROR", not "1008"). Each
 * value is a String array holding message, Cause and Action. Lookups by the number that
 * RdjMsgID.toString returns therefore do not match any key here.
 */
package oracle.resourcediscovery.resource;

import java.util.ListResourceBundle;

/**
 * Base (English) bundle for the Rdj facility.
 */
public class RdjMsg extends ListResourceBundle
{

   /**
    * ListResourceBundle calls this on its first lookup and copies the pairs into its own key
    * table. Each value is a String[], not a String, so callers must use getObject and cast;
    * getString on one of these keys throws ClassCastException.
    */
   public Object[][] getContents()
   {
      // Returns the static array itself. Each of the ten message IDs has an entry, but the
      // facility constant has none. Each message pattern needs as many arguments as it has %s
      // markers: PARSING_ERROR needs two (the address, then the parse failure),
      // NO_RESULTS_PROCESSOR needs none.
      return contents;
   }

   /**
    * Each entry holds a RdjMsgID key and a three-element array of message, Cause and Action, in
    * that order. The message is a String.format pattern (see Messages.getMessage).
    */
   private static final Object[][] contents =
   {
      {
         RdjMsgID.INVALID_ADDRESS_FORMAT.ID,
         new String[]
         {
            "Invalid service address format \"%s\"; valid values are:",
            "*Cause: The given service address format is not one of the defined formats.",
            "*Action: Use one of the listed address formats."
         }
      },
      {
         RdjMsgID.INVALID_ATTRIBUTE_TYPE.ID,
         new String[]
         {
            "Invalid attribute type \"%s\"; valid values are:",
            "*Cause: The given attribute type is not one of the defined types.",
            "*Action: Use one of the listed attribute types."
         }
      },
      {
         RdjMsgID.INVALID_DOMAIN_TYPE.ID,
         new String[]
         {
            "Invalid domain type \"%s\"; valid values are:",
            "*Cause: The given domain type is not one of the defined types.",
            "*Action: Use one of the listed domain types."
         }
      },
      {
         RdjMsgID.INVALID_SERVICE_INSTANCE_TAG.ID,
         new String[]
         {
            "Invalid service instance tag \"%s\"; valid values are:",
            "*Cause: The given name is not one of the defined service instance tags.",
            "*Action: Use one of the listed tag names."
         }
      },
      {
         RdjMsgID.INVALID_TRACE_LEVEL.ID,
         new String[]
         {
            "Invalid trace level \"%s\"; valid values are:",
            "*Cause: The given trace level is neither a defined level number nor a level name.",
            "*Action: Use one of the listed trace levels or its number."
         }
      },
      {
         RdjMsgID.INVALID_OPERATION_TYPE.ID,
         new String[]
         {
            "Invalid operation type %s",
            "*Cause: The operation type cannot be used to start an operation.",
            "*Action: Use REGISTER, UNREGISTER, FIND_SERVICE_TYPES, FIND_SERVERS or FIND_DETAILS."
         }
      },
      {
         RdjMsgID.INVALID_TYPE.ID,
         new String[]
         {
            "Invalid attribute type %s",
            "*Cause: The attribute is neither a string nor a binary name and value pair.",
            "*Action: Create the attribute with string or binary name and value."
         }
      },
      {
         RdjMsgID.NO_RESULTS_PROCESSOR.ID,
         new String[]
         {
            "No results processor was given for the operation",
            "*Cause: An operation was started without a results processor to receive its results.",
            "*Action: Pass a results processor to the operation."
         }
      },
      {
         RdjMsgID.PARSING_ERROR.ID,
         new String[]
         {
            "Failed to parse service address \"%s\": %s",
            "*Cause: The service address could not be parsed in the given address format.",
            "*Action: Correct the address and retry."
         }
      },
      {
         RdjMsgID.INVALID_PORT_NUMBER.ID,
         new String[]
         {
            "Invalid port number %s",
            "*Cause: A negative port number was given.",
            "*Action: Give a port number of 0 or more."
         }
      }
   };
}
