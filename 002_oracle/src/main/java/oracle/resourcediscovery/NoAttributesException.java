package oracle.resourcediscovery;

/**
 * This is thrown by methods when attributes are tested on ServiceInstances with
 * no attributes.
 */

public class NoAttributesException extends java.lang.Exception {

	public static final long serialVersionUID = 1L;

}
