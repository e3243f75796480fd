package oracle.resourcediscovery;

import oracle.resourcediscovery.resource.RdjMsgID;

/**
 * Note that it extends RuntimeException so that this error can be thrown
 * anywhere internally in contrast to ResourceDiscoveryException which must be
 * handled by the caller.
 */
public class InternalErrorException extends java.lang.RuntimeException {

	public static final long serialVersionUID = 1L;

	public InternalErrorException(RdjMsgID messageId) {
		super(Messages.getMessage(messageId));
	}

	public InternalErrorException(String message) {
		super(message);
	}

	public InternalErrorException(RdjMsgID messageId, int message) {
		super(Messages.getMessage(messageId) + message);
	}

	public InternalErrorException(RdjMsgID messageId, String message) {
		super(Messages.getMessage(messageId, message));
	}

	public InternalErrorException(ResourceDiscoveryException e) {
		super(e);
	}

	public InternalErrorException(java.lang.Exception e) {
		super(e);
	}

	InternalErrorException(String message, java.lang.Exception e) {
		super(message, e);
	}
}
