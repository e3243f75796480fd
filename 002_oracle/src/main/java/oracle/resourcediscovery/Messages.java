/*
 * Looks up texts in the Rdj message bundle and writes them to System.out. Every print and println
 * overload that takes a message id funnels into the private print(PrintStream, ...). That method
 * fetches the text through getMessage, optionally appends a value wrapped in double quotes, and
 * optionally ends the line.
 */
package oracle.resourcediscovery;

import java.io.PrintStream;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageBundleList;
import oracle.resourcediscovery.resource.RdjMsgID;

/**
 * Generate messages in a consistent format
 */
public class Messages {
	private static final MessageBundle messageBundle;
	static 
	{
		messageBundle = MessageBundle.getMessageBundle(MessageBundleList.FacilityList.Rdj);
	}
	/**
	 * A bundle text equal to this marker is treated like a null text.
	 */
	private static final String NOT_FOUND = "<null>";
	
	public static void print(RdjMsgID msgId)
	{
		print(msgId, null, false);
	}

	public static void print(RdjMsgID msgId, Object message) {
		print(msgId, message, false);
	}

	public static void print(RdjMsgID msgId, Object message, boolean quote) {
		print(System.out, msgId, message, quote, false);
	}

	public static void print(Object message) {
		System.out.print(message);
	}

	public static void println(RdjMsgID msgId)
	{
		println(msgId, null, false);
	}
	
	public static void println(RdjMsgID msgId, Object message) {
		println(msgId, message, false);
	}

	public static void println(RdjMsgID msgId, Object message, boolean quote) {
		print(System.out, msgId, message, quote, true);
	}

	/**
	 * Prints the text without a newline, then the int and a newline; for example, text "Count: "
	 * and 3 give "Count: 3".
	 */
	public static void println(RdjMsgID msgId, int message) {
		print(msgId);
		System.out.println(message);
	}

	public static void println() {
		System.out.println();
	}

	public static void println(Object message) {
		println(message, System.out);
	}

	public static void println(Object message, PrintStream out) {
		out.println(message);
	}

	private static void print(PrintStream out, RdjMsgID msgId, Object message,
			boolean quote, boolean newline) {
		// Called with no args, so the text still passes through String.format with an empty
		// argument list.
		StringBuffer text = new StringBuffer(getMessage(msgId));
		if (message != null) {
			if (quote)
				text.append("\"");
			text.append(message);
			if (quote)
				text.append("\"");
		}
		out.print(text);
		if (newline)
			out.println();
	}
	
	public static String getMessage(RdjMsgID msgId, Object... args) {
		String messageStr;
		try {
			// Any bundle failure becomes the unchecked InternalErrorException, so callers declare
			// nothing.
			messageStr = messageBundle.getMessage(msgId, false);
		} catch (Exception e) {
			// should not get here
			throw new InternalErrorException(e);
		}

		String result;
		// A missing id yields a readable placeholder naming the id instead of an exception.
		if (messageStr == null || messageStr.equals(NOT_FOUND)) {
			result = new StringBuffer("NO MESSAGE FOUND FOR ID \"").append(
					msgId).append("\"").toString();
		} else {
			// String.format ignores extra args, but throws MissingFormatArgumentException if the
			// text has more specifiers than args.
			result = String.format(messageStr, args);
		}
		return result;
	}

}
