package oracle.resourcediscovery;

import oracle.resourcediscovery.resource.RdjMsgID;

/**
 * Data storage types supported for ServiceInstanceAttributes
 * within the Resource Discovery API. ServiceInstanceAttributes
 * may be stored as binary or string objects. The values in this
 * enum represent the two supported storage formats.
 * <br>The ServiceInstanceAttribute objects should always be manipulated
 * using the format in which it is stored.
 */
public enum ServiceInstanceAttributeTypes {
  /** Data is stored as strings. */
  STRING,
  /**
   * Attributes are name and value consisting of binary data.
   */
  BINARY;

  /**
   * Validates the supplied string as a valid enum.
   * 
   * @param attributeType A string containing the attribute type.
   * @return A valid ServiceInstanceAttributeTypes enum.
   * @throws InvalidValueException if the attribute type string
   * does not match a defined enum value.
   */
  public static ServiceInstanceAttributeTypes validate(
      final String attributeType) throws InvalidValueException {

    try {
      return(ServiceInstanceAttributeTypes.valueOf( attributeType.toUpperCase( ) ) );
    } catch (IllegalArgumentException iae ) {
      throw new InvalidValueException(ServiceInstanceAttributeTypes.BINARY.getClass(),
          RdjMsgID.INVALID_ATTRIBUTE_TYPE, attributeType);
    }
  }
}
