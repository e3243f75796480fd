/*
 * Checked exception for resource discovery errors: the public constructors turn an RdjMsgID and
 * its parameters into message text through Messages.getMessage, and the three-argument form
 * appends extra text and a cause's message.
 */
package oracle.resourcediscovery;

import oracle.resourcediscovery.resource.RdjMsgID;

public class ResourceDiscoveryException extends Exception {

  public static final long serialVersionUID = 1L;

  ResourceDiscoveryException(String message) {
    super(message);
  }

  public ResourceDiscoveryException(RdjMsgID messageIdentifier,
      Object... parameters) {
    this(Messages.getMessage(messageIdentifier, parameters));
  }

  public ResourceDiscoveryException(Throwable t,
      RdjMsgID messageIdentifier, Object... parameters) {
    this(t, Messages.getMessage(messageIdentifier, parameters), null);
  }

  public ResourceDiscoveryException(Throwable t, String message,
      String additionalMessage) {
    // For example, message "A", additional "B" and a cause whose message is "C" give "A B\nC"; a
    // null part adds nothing, and the cause is kept only as text, not as getCause().
    super(message +
        (additionalMessage == null ? "" : " " + additionalMessage) +
        (t == null ? "" : "\n" + t.getMessage()));
  }
}
