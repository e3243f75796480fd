package oracle.resourcediscovery;

import oracle.resourcediscovery.resource.RdjMsgID;

/**
 * This is thrown by the enum typed classes when values are not within the valid
 * range.
 */
class InvalidValueException extends ResourceDiscoveryException {

	public static final long serialVersionUID = 1L;

	@SuppressWarnings("unchecked") // Class<E extends Enum>
	public InvalidValueException(Class type, RdjMsgID messageId, String value) {
		super(getMessage(type, messageId, value));
	}

	@SuppressWarnings("unchecked")
	private static String getMessage(Class type, RdjMsgID messageId, String value) {
		StringBuffer message = new StringBuffer(256);
		message.append(Messages.getMessage(messageId, value));
		for (Object valueObjects : type.getEnumConstants()) {
			message.append(" ").append(((Enum) valueObjects).name());
		}
		return message.toString();
	}
}
