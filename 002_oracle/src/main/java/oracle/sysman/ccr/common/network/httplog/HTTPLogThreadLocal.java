/*
 * Stores a per-thread Context, holding a name and a log flag, in one static ThreadLocal.
 * HTTPFileOutStream checks isHTTPLogAllowed before writing, so threads that never called set, or
 * that called unset, produce no output.
 */
package oracle.sysman.ccr.common.network.httplog;

public class HTTPLogThreadLocal {

	static class Context {
		String name;
		boolean logAllowed;

		public boolean getLogAllowed() {
			return logAllowed;
		}

		public String getName() {
			return name;
		}

		public void setLogAllowed(boolean newValue) {
			logAllowed = newValue;
		}

		public void setName(String string) {
			name = string;
		}
	}

	public static final ThreadLocal userThreadLocal = new ThreadLocal();

	public static String getName() {
		Context user = (Context) userThreadLocal.get();
		return user != null ? user.getName() : null;
	}

	public static boolean isHTTPLogAllowed() {
		Context user = (Context) userThreadLocal.get();
		// A thread with no context reads as not allowed.
		return user != null ? user.getLogAllowed() : false;
	}

	public static void set(Context aCtx) {
		userThreadLocal.set(aCtx);

	}

	/**
	 * Stores null rather than removing the entry, which reads the same as never having called set.
	 */
	public static void unset() {
		userThreadLocal.set(null);
	}
}
