package oracle.resourcediscovery;

import oracle.resourcediscovery.resource.RdjMsgID;

/**
 * Allowed formats for a service address.
 */
public enum ServiceAddressFormats implements IntegerEnumInterface  {
  /** Service address used "as is." */
  URL(1),

  /**
   * Oracle Net Name (text) address format.
   */
  ORACLE_NET(2)
  ;

  /** Default address format. */
  private static final ServiceAddressFormats DEFAULT_ADDRESS_FORMAT = URL;

  private int value;
  
  ServiceAddressFormats(final int value) {
    this.value = value;
  }

  public final int valueOf() {
    return this.value;
  }

  /**
   * Verify that the argument is a valid service address format.  This method
   * performs a case insensitive comparison.
   * 
   * @param addrfmt A service address format to be tested
   * @return The ServiceAddressFormats enum value corresponding to the
   * provided string
   * @throws InvalidValueException if the provided string does not match
   * a defined value
   */
  public static ServiceAddressFormats validate(final String addrfmt)
      throws InvalidValueException {
    try {
      return ServiceAddressFormats.valueOf(addrfmt.toUpperCase());
    } catch (IllegalArgumentException e ) {
      throw new InvalidValueException(ServiceAddressFormats.ORACLE_NET.getClass(),
          RdjMsgID.INVALID_ADDRESS_FORMAT, addrfmt);
    }
  }

  /**
   * Retrieve the default service address format.
   * @return The default service address format
   */
  public static ServiceAddressFormats getDefault() {
    return ServiceAddressFormats.DEFAULT_ADDRESS_FORMAT;
  }
}
