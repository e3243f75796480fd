package oracle.resourcediscovery;

import oracle.resourcediscovery.resource.RdjMsgID;

/**
 * Provides a name and value pair for a service-provider object.
 *
 * <p>The name and value pairs are used to maintain application-specific
 * information for a service-provider.  Names and values can be text
 * or binary.
 * </p>
 *
 * <p>The following code creates a text name and value pair:
 * <pre><code>String key      = "Information name";  
 *String value    = "Information value";
 *
 * ServiceInstanceAttribute attribute = new ServiceInstanceAttribute(key, value);
 *</code></pre></p>
 *
 * <p>For the binary case, use the following code:
 * <pre>byte[] key      = new byte[] { 'I', 'n', 'f', 'o' };
 * byte[] value    = new byte[] { '0', 'K' };
 *
 * ServiceInstanceAttribute attribute = new ServiceInstanceAttribute(key, value);</pre>
 * </p>
 */
public class ServiceInstanceAttribute {

  private ServiceInstanceAttributeTypes type;

  private String stringValue;
  private String stringName;

  private byte[] binaryValue;
  private byte[] binaryName;

  private int numericValue;

  /**
   * Constructor for binary name and value pair.
   * @param name Name for name and value pair.
   * @param value Value for name and value pair.
   */
  public ServiceInstanceAttribute(final byte[] name, final byte[] value) {
    this(name, value, 0);
  }

  /**
   * Constructor for binary name and value pair.
   * @param name Name for name and value pair.
   * @param value Value for name and value pair.
   * @param numericValue Optional numeric value that can be associated with
   * the name and value pair.
   */
  public ServiceInstanceAttribute(final byte[] name, final byte[] value,
      final int numericValue) {
    this.type = ServiceInstanceAttributeTypes.BINARY;
    this.binaryName = name;
    this.binaryValue = value;
    this.numericValue = numericValue;
  }

  /**
   * Constructor for text name and value pair.
   * @param name Name for name and value pair.
   * @param value Value for name and value pair.
   */
  public ServiceInstanceAttribute(final String name, final String value) {
    this(name, value, 0);
  }

  /**
   * Constructor for text name and value pair.
   * @param name Name for name and value pair.
   * @param value Value for name and value pair.
   * @param numericValue Optional numeric value that can be associated with
   * the name and value pair.
   */
  public ServiceInstanceAttribute(final String name, final String value, final int numericValue) {
    this.type = ServiceInstanceAttributeTypes.STRING;
    this.stringName = name;
    this.stringValue = value;
    this.numericValue = numericValue;
  }

  /**
   * Returns the format of the name and value pair
   * @return The format of the name and value pair
   */
  public ServiceInstanceAttributeTypes getType() {
    return type;
  }

  /**
   * Returns the name portion of the ServiceInstanceAttribute if the name is
   * in text format.
   * @return Name portion of the ServiceInstanceAttribute if the name is
   * in text format.
   */
  public String getStringName() {
    return stringName;
  }

  /**
   * Returns the value portion of the ServiceInstanceAttribute if the name is
   * in text format.
   * @return Value portion of the ServiceInstanceAttribute if the name is
   * in text format.
   */
  public String getStringValue() {
    return stringValue;
  }

  /**
   * Returns the name portion of the ServiceInstanceAttribute if the name is
   * in binary format.
   * @return Name portion of the ServiceInstanceAttribute if the name is
   * in binary format.
   */
  public byte[] getBinaryName() {
    return binaryName;
  }

  /**
   * Returns the value portion of the ServiceInstanceAttribute if the name is
   * in binary format.
   * @return Value portion of the ServiceInstanceAttribute if the name is
   * in binary format.
   */
  public byte[] getBinaryValue() {
    return binaryValue;
  }

  /**
   * Gets the numeric value associated with the name and value pair in an
   * attribute object.
   * @return Numeric value associated with the name and value pair
   * in an attribute object.
   */
  public int getNumericValue() {
    return numericValue;
  }

  /*
   * Formats the name and value pair as a string
   */
  public String toString() {
    String name, value;

    switch( this.type ) {
      case BINARY:
        name = new String(this.binaryName);
        value = new String( this.binaryValue );
        break;
      case STRING:
        name = this.stringName;
        value = this.stringValue;
        break;
      default:
        throw new InternalErrorException(RdjMsgID.INVALID_TYPE, this.type.toString() );
    }
    final StringBuffer buf = new StringBuffer(name);
    buf.append("=\"");
    buf.append(value);
    buf.append("\"");
    return buf.toString();
  }

  /**
   * Compares names in a case-insensitive manner.
   * @param name
   * @return Return true if the names are the same; false if they are not.
   */
  public boolean equals(String name) {
    return this.stringName != null && this.stringName.equalsIgnoreCase(name);
  }

  /**
   * Compares binary names by content.
   * @param name
   * @return Return true if the names are the same; false if they
   * are not.
   */
  public boolean equals(byte[] name) {
    boolean match = false;
    if ( java.util.Arrays.equals(this.binaryName, name) ) {
      match = true;
    }

    return match;
  }
}
