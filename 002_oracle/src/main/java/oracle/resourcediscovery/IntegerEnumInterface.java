package oracle.resourcediscovery;

public interface IntegerEnumInterface {

	/**
	 * Gets the integer constant of the enum typed constant.
	 * 
	 * @return integer value
	 */
	int valueOf();
}
