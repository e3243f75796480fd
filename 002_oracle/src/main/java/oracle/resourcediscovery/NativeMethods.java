/*
 * Declares the JNI functions of the native resource-discovery library and loads that library once,
 * when the class is initialized. Each native object is known on the Java side only by the byte[]
 * context returned from a create, clone, register or find call. Every later call passes that array
 * back. ResourceDiscovery and OperationInstance wrap these calls, keep the returned contexts, and
 * null them after the matching terminate call.
 */
package oracle.resourcediscovery;

import java.io.PrintStream;

import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;

/**
 * JNI entry points of the native Resource Discovery library.
 */
class NativeMethods {

	static {

		// A load failure is rethrown as InternalErrorException. Thrown from a static initializer,
		// it surfaces as ExceptionInInitializerError on first use of the class, and as
		// NoClassDefFoundError on later uses.
		NativeSystem system = (new SystemFactory()).CreateSystem();
		try {
			system.loadRDJNILibrary();
		}catch( NativeException e) {
			throw new InternalErrorException(e);
		}
	}

	/**
	 * Returns the context of a new discovery. traceLevel comes from TraceLevels.valueOf(), and the
	 * streams receive trace output and error output respectively.
	 */
	protected static native byte[] resourceDiscoveryCreate(int domain,
			int traceLevel, PrintStream outputStream, PrintStream errorStream)
			throws ResourceDiscoveryException;

	/**
	 * ResourceDiscovery's copy constructor uses this and marks the copy as a clone, so its
	 * terminate calls resourceDiscoveryThreadTerminate rather than resourceDiscoveryTerminate.
	 */
	protected static native byte[] resourceDiscoveryClone(byte[] context)
			throws ResourceDiscoveryException;

	protected static native String[][] resourceDiscoveryFindDomains(
			byte[] context, int domain) throws ResourceDiscoveryException;

	/**
	 * Receives the OperationInstance itself, its results processor and the service instance's
	 * context. OperationInstance routes only type 1 or 2 here and stores the returned operation
	 * context.
	 */
	protected static native byte[] resourceDiscoveryRegister(byte[] context,
			OperationInstance operationInstance, byte[] serviceInstanceContext,
			int type, ResultsProcessorInterface resultsProcessor)
			throws ResourceDiscoveryException;

	/**
	 * OperationInstance routes types 4, 5 and 6 here.
	 */
	protected static native byte[] resourceDiscoveryFind(byte[] context,
			OperationInstance operationInstance, byte[] serviceInstanceContext,
			int type, ResultsProcessorInterface resultsProcessor)
			throws ResourceDiscoveryException;

	/**
	 * OperationInstance uses this untimed overload while workForever is set, passing its wait and
	 * waitForCompletion as wait and finish.
	 */
	protected static native void resourceDiscoveryWork(byte[] context,
			boolean wait, boolean finish) throws ResourceDiscoveryException;

	/**
	 * Used once setWorkTime(n) with n > 0 has cleared workForever; for example, setWorkTime(500)
	 * sends 500 here. The caller's wait flag arrives as idle.
	 */
	protected static native void resourceDiscoveryWork(byte[] context,
			int maximumTime, boolean idle, boolean finish)
			throws ResourceDiscoveryException;

	protected static native void resourceDiscoveryStop(byte[] context)
			throws ResourceDiscoveryException;

	protected static native void resourceDiscoveryWorkLoop(byte[] context)
			throws ResourceDiscoveryException;

	protected static native int resourceDiscoveryGetTimeRemaining(byte[] context);

	protected static native void resourceDiscoveryStopLoop(byte[] context)
			throws ResourceDiscoveryException;

	protected static native String resourceDiscoveryGetOperation(
			byte[] context, int type);

	protected static native String[] resourceDiscoveryGetUniverseList(
			byte[] context);

	protected static native String resourceDiscoveryGetProperty(byte[] context,
			String section, String property)
			throws ResourceDiscoveryException;

	protected static native void resourceDiscoverySetProperty(byte[] context,
			String section, String property, String value)
			throws ResourceDiscoveryException;

	protected static native void resourceDiscoveryClearError(byte[] context);

	protected static native String resourceDiscoveryGetBanner(byte[] context);

	protected static native void resourceDiscoveryTrace(byte[] context,
			int traceLevel, String message);

	protected static native void resourceDiscoveryError(byte[] context,
			String message);

	/**
	 * Ends a cloned discovery; resourceDiscoveryTerminate below ends one made by
	 * resourceDiscoveryCreate.
	 */
	protected static native void resourceDiscoveryThreadTerminate(byte[] context)
			throws ResourceDiscoveryException;

	protected static native void resourceDiscoveryTerminate(byte[] context)
			throws ResourceDiscoveryException;

	protected static native int operationInstanceGetState(byte[] context);

	protected static native int operationInstanceGetOperation(byte[] context);

	protected static native void operationInstanceShow(byte[] context);

	protected static native void operationInstanceCheckForServer(byte[] context)
			throws ResourceDiscoveryException;

	/**
	 * Takes no context, so it needs no existing discovery.
	 */
	protected static final native int[] resourceDiscoveryGetStatusValues();

	protected static native void operationInstanceTerminate(byte[] context)
			throws ResourceDiscoveryException;

	// package level visibility to allow ServiceInstance calls in
	// ResourceDiscovery class
	protected static final native byte[] serviceInstanceCreate(byte[] context,
			int tag, String value) throws ResourceDiscoveryException;

	/**
	 * ResourceDiscovery turns its attribute ArrayList into an array for the full overload below,
	 * or passes null when the list is null.
	 */
	protected static final native byte[] serviceInstanceCreate(byte[] context)
			throws ResourceDiscoveryException;

	protected static final native byte[] serviceInstanceCreate(byte[] context,
			String universe, String domain, String networkProtocol,
			String serviceType, String universePart, int uniqueness,
			ServiceInstanceAttribute[] attributes, String originalUrl)
			throws ResourceDiscoveryException;

	protected static final native void serviceInstanceSetTag(byte[] context,
			int tag, String value) throws ResourceDiscoveryException;

	protected static final native String serviceInstanceGetTag(byte[] context,
			int tag) throws ServiceInstanceTagNotSetException,
			ResourceDiscoveryException;

	protected static final native ServiceInstanceAttribute[] serviceInstanceGetAttributes(
			byte[] context) throws NoAttributesException;

	protected static final native void serviceInstanceSetAttribute(
			byte[] context, String name, String value)
			throws ResourceDiscoveryException;

	/**
	 * The byte[] overloads take the name and value as raw bytes instead of Strings.
	 */
	protected static final native void serviceInstanceSetAttribute(
			byte[] context, byte[] name, byte[] value)
			throws ResourceDiscoveryException;

	protected static final native void serviceInstanceDeleteAttribute(
			byte[] context, String name) throws ResourceDiscoveryException,
			NoAttributesException;

	protected static final native void serviceInstanceDeleteAttribute(
			byte[] context, byte[] name) throws ResourceDiscoveryException,
			NoAttributesException;

	protected static final native void serviceInstanceShow(byte[] context);

	protected static final native String serviceInstanceToString(byte[] context,
			int style);

	protected static final native void serviceInstanceTerminate(byte[] context)
			throws ResourceDiscoveryException;

	/**
	 * ResourceDiscovery.cloneNativeString copies a string with new String, then passes the
	 * original reference here.
	 */
	protected static final native void free(byte[] context, String reference);
}
