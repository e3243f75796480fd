/*
 * Lists the six operation kinds with their int codes 1 to 6, which ResourceDiscovery sends to the
 * native register and find calls.
 */
package oracle.resourcediscovery;

public enum OperationTypes implements IntegerEnumInterface {

	/** REGISTRATION methods */
	REGISTER(Constants.OPERATION_TYPES_REGISTER, "REGISTER"), // 1

	UNREGISTER(Constants.OPERATION_TYPES_UNREGISTER, "UNREGISTER"), // 2

	CONFIRM(Constants.OPERATION_TYPES_CONFIRM, "CONFIRM"), // 3

	/** BROWSE methods */
	FIND_SERVICE_TYPES(Constants.OPERATION_TYPES_FIND_SERVICE_TYPES,
			"FIND_SERVICE_TYPES"), // 4

	FIND_SERVERS(Constants.OPERATION_TYPES_FIND_SERVERS, "FIND_SERVERS"), // 5

	FIND_DETAILS(Constants.OPERATION_TYPES_FIND_DETAILS, "FIND_DETAILS"); // 6

	private int integerValue;

	/**
	 * In each constant this equals the enum name, so toString() and name() agree.
	 */
	String stringRepresentation;

	private OperationTypes(int value, String representation) {
		integerValue = value;
		stringRepresentation = representation;
	}

	public int valueOf() {
		return integerValue;
	}

	/**
	 * This overloads equals and does not override equals(Object): REGISTER.equals("REGISTER") is
	 * true, but "register" is false.
	 */
	public boolean equals(String name) {
		return stringRepresentation.equals(name);
	}

	public String toString() {
		return stringRepresentation;
	}
}
