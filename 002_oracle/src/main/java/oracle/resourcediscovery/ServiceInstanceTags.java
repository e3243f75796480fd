package oracle.resourcediscovery;

import oracle.resourcediscovery.resource.RdjMsgID;

public enum ServiceInstanceTags implements IntegerEnumInterface {

  UNIVERSE(0),
  DOMAIN(1),
  NETWORK_PROTOCOL(2),
  SERVICE_TYPE(3),
  UNIVERSE_PART(4),
  UNIQUENESS(5),
  NONSERVICE(6),
  TTL(7),
  PRIORITY(8),
  WEIGHT(9),
  HOST(10),
  PORT(11),
  TEXT_ENCODING_VERSION(12),
  PROTOCOL_VERSION(13),
  ORIGINAL_URL(14),
  LOCALHOST_ONLY(15);
  
  int integerValue;

  ServiceInstanceTags(int integerValue) {
    this.integerValue = integerValue;
  }

  public int valueOf() {
    return integerValue;
  }

  /**
   * 
   * @param tag The tag to be tested for validity
   * @return The matching tag identified by the parameter string
   * @throws InvalidValueException if the parameter string does not
   * match any defined tag values.
   */
  public static ServiceInstanceTags validate(final String tag) throws InvalidValueException {
    try {
      return(ServiceInstanceTags.valueOf(tag.toUpperCase( ) ) );
    } catch ( IllegalArgumentException iae ) {
      throw new InvalidValueException(ServiceInstanceTags.DOMAIN.getClass(),
          RdjMsgID.INVALID_SERVICE_INSTANCE_TAG, tag );
    }
  }
}
