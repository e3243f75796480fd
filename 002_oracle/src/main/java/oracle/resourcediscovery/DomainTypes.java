/*
 * Maps the two domain kinds to their int codes and parses a name into one of them, ignoring case.
 */
package oracle.resourcediscovery;

import oracle.resourcediscovery.resource.RdjMsgID;

public enum DomainTypes implements IntegerEnumInterface {

	BROWSE(Constants.DOMAIN_BROWSE, "Browse"), REGISTRATION(
			Constants.DOMAIN_REGISTRATION, "Registration");

	int integerValue;

	String stringValue;

	private DomainTypes(int value, String representation) {
		integerValue = value;
		stringValue = representation;
	}

	public int valueOf() {
		return integerValue;
	}

	public static DomainTypes validate(String value)
			throws InvalidValueException {
		try {
			// Enum.valueOf(String), not the int getter: "browse" matches BROWSE, while an unknown
			// name falls through to InvalidValueException. A null value throws
			// NullPointerException from toUpperCase, which is not caught.
			return DomainTypes.valueOf(value.toUpperCase());
		} catch (IllegalArgumentException e) {
		}
		throw new InvalidValueException(BROWSE.getClass(),
				RdjMsgID.INVALID_DOMAIN_TYPE, value);
	}
}
