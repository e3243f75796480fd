package oracle.resourcediscovery;

/**
 * Defines how a service can be shared among multiple providers
 * on behalf of the requestor.
 */
public enum ServiceInstanceUniqueness implements IntegerEnumInterface {

  /** Multiple providers for the service may already be running. */
  SHARED(0),

  /** Multiple providers for the service should not be running. */
  ADVISORY(1),

  /** The service must run on this host and only on this host. */
  UNIQUE(2),

  /** The provider knows that success relies on uniqueness, and provides
   * the necessary mechanisms or infrastructure.
   */
  KNOWN_UNIQUE(3)
  ;

  int integerValue;
  
  ServiceInstanceUniqueness(int value) {
    this.integerValue = value;
  }

  public final int valueOf() {
    return this.integerValue;
  }
}
