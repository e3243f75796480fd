package oracle.resourcediscovery;

import java.io.PrintStream;
import java.util.ArrayList;

/**
 * Triggers and manages the native Resource Discovery library.
 */
public class ResourceDiscovery implements Cloneable {

	/** the native counterpart to this ResourceDiscovery */
	private byte[] nativeContext; // context in native memory space

	private boolean isAClone = false;

	/**
	 * Creates a new native resource discovery.
	 * 
	 * @param domain
	 *            the domain of the resource discovery.
	 * @param traceLevels
	 *            enumerated value describing the intended tracing level for the
	 *            lifetime of this resourceDiscovery.
	 * @param outputStream
	 *            open stream for tracing and diagnostics.
	 * @param errorStream
	 *            open stream for error reporting.
	 * @throws ResourceDiscoveryException
	 */
	public ResourceDiscovery(int domain, TraceLevels traceLevels,
			PrintStream outputStream, PrintStream errorStream)
			throws ResourceDiscoveryException {
		this.nativeContext = NativeMethods.resourceDiscoveryCreate(domain,
				traceLevels.valueOf(), outputStream, errorStream);
	}

	public ResourceDiscovery(ResourceDiscovery resourceDiscovery)
			throws ResourceDiscoveryException {
		this.nativeContext = NativeMethods.resourceDiscoveryClone(resourceDiscovery.nativeContext);
		this.isAClone = true;
	}

	protected ResourceDiscovery(byte[] context) {
		nativeContext = context;
	}

	/**
	 * Starts the registration or unregistration operation of the given
	 * operation instance.
	 * 
	 * @param operationInstance
	 *            the operationInstance reference that encapsulates a
	 *            ResultProcessor
	 * @return the native context of the operation.
	 * @throws ResourceDiscoveryException
	 */
	protected byte[] register(OperationInstance operationInstance)
			throws ResourceDiscoveryException {
		byte[] serviceInstanceContext = operationInstance.getServiceInstance().getNativeContext();
		
		return NativeMethods.resourceDiscoveryRegister(nativeContext,
				operationInstance, serviceInstanceContext,
				operationInstance.getType().valueOf(),
				operationInstance.getResultsProcessor());
	}

	/**
	 * Starts the find operation of the given operation instance.
	 * 
	 * @param operationInstance
	 *            the operationInstance reference that encapsulates a
	 *            ResultProcessor
	 * @return the native context of the operation.
	 * @throws ResourceDiscoveryException
	 */
	protected byte[] find(OperationInstance operationInstance)
			throws ResourceDiscoveryException {
		byte[] serviceInstanceContext = operationInstance.getServiceInstance().getNativeContext();
		
		return NativeMethods.resourceDiscoveryFind(nativeContext,
				operationInstance, serviceInstanceContext,
				operationInstance.getType().valueOf(),
				operationInstance.getResultsProcessor());
	}

	/**
	 * Find registration and/or browsing domains for the default resource discovery
	 * 
	 * @param domain
	 *            the domain to be searched
	 * @return the domains found
	 * @throws ResourceDiscoveryException
	 */

	public String[][] findDomains(int domain) throws ResourceDiscoveryException {
		return NativeMethods.resourceDiscoveryFindDomains(nativeContext, domain);
	}

	/**
	 * Stops the resource discovery.
	 * 
	 * @throws ResourceDiscoveryException
	 */
	public void stop() throws ResourceDiscoveryException {
		NativeMethods.resourceDiscoveryStop(nativeContext);
	}

	/**
	 * Works the resource discovery with no limit on time.
	 * 
	 * @param wait
	 *            the wait
	 * @param waitForCompletion
	 *            wait for completion and do no other processing
	 * @throws ResourceDiscoveryException
	 * @throws InterruptedException
	 */
	protected void work(boolean wait, boolean waitForCompletion)
			throws ResourceDiscoveryException, InterruptedException {
		NativeMethods.resourceDiscoveryWork(nativeContext, wait, waitForCompletion);
	}

	/**
	 * Works the resource discovery with set limit on time.
	 * 
	 * @param maximumTime
	 *            maximum time allocate to work
	 * @param wait
	 *            the wait
	 * @param waitForCompletion
	 *            wait for completion and do no other processing
	 * @throws ResourceDiscoveryException
	 * @throws InterruptedException
	 */
	protected void work(int maximumTime, boolean wait, boolean waitForCompletion)
			throws ResourceDiscoveryException, InterruptedException {
		NativeMethods.resourceDiscoveryWork(nativeContext, maximumTime, wait,
				waitForCompletion);
	}

	/**
	 * Returns the time remaining.
	 * 
	 * @return the integer time remaining.
	 */
	public int getTimeRemaining() {
		return NativeMethods.resourceDiscoveryGetTimeRemaining(nativeContext);
	}

	/**
	 * Works the loop.
	 * 
	 * @throws ResourceDiscoveryException
	 */
	protected void workLoop() throws ResourceDiscoveryException {
		NativeMethods.resourceDiscoveryWorkLoop(nativeContext);
	}

	/**
	 * Stops the loop.
	 * 
	 * @throws ResourceDiscoveryException
	 */
	public void stopLoop() throws ResourceDiscoveryException {
		NativeMethods.resourceDiscoveryStopLoop(nativeContext);
	}

	/**
	 * Gets the string representation of operation type. Returns string equivalent
	 * of enum bound operation type code.
	 * 
	 * @param type
	 *            operation type code
	 * @return the string value of the operation type.
	 */
	public String getOperationType(int type) {
		return NativeMethods.resourceDiscoveryGetOperation(nativeContext, type);
	}

	/**
	 * Gets the list of universes.
	 * 
	 * @return the universe list
	 */

	public String[] getUniverseList() {
		return NativeMethods.resourceDiscoveryGetUniverseList(nativeContext);
	}

	/**
	 * Gets a property.
	 * 
	 * @param section
	 *            section of the property
	 * @param property
	 *            name of the value to be returned
	 * @return the value of the property
	 * @throws ResourceDiscoveryException
	 */

	public String getProperty(String section, String property)
			throws ResourceDiscoveryException
	{
		return NativeMethods.resourceDiscoveryGetProperty(nativeContext,
				section, property);
	}

	/**
	 * Sets the property of value default resource discovery.
	 * 
	 * @param section
	 *            name of the section group
	 * @param property
	 *            property name within the section
	 * @param value
	 *            within the property
	 * @throws ResourceDiscoveryException
	 */
	public void setProperty(String section, String property, String value)
	throws ResourceDiscoveryException {
		NativeMethods.resourceDiscoverySetProperty(nativeContext, section,
				property, value);
	}

	/**
	 * Clears error from current state.
	 */
	public void clearError() {
		NativeMethods.resourceDiscoveryClearError(nativeContext);
	}

	public String getBanner() {
		return NativeMethods.resourceDiscoveryGetBanner(nativeContext);
	}

	/**
	 * Traces the message at the given level.
	 * 
	 * @param traceLevel
	 *            the trace level
	 * @param message
	 *            the text being traced
	 */
	public void trace(TraceLevels traceLevel, String message) {
		NativeMethods.resourceDiscoveryTrace(nativeContext,
				traceLevel.valueOf(), message);
	}

	public void error(String message) {
		NativeMethods.resourceDiscoveryError(nativeContext, message);
	}

	
	// Creation of native service instances within this resource discovery.

	protected byte[] createNativeServiceInstance(int tag, String value)
			throws ResourceDiscoveryException {
		return NativeMethods.serviceInstanceCreate(nativeContext, tag, value);
	}

	protected byte[] createNativeServiceInstance()
			throws ResourceDiscoveryException {
		return NativeMethods.serviceInstanceCreate(nativeContext);
	}

	protected byte[] createNativeServiceInstance(String universe,
			String domain, String networkProtocol, String serviceType,
			String universePart, int uniqueness,
			ArrayList<ServiceInstanceAttribute> serviceOptions, String uri)
			throws ResourceDiscoveryException {
		ServiceInstanceAttribute attributes[] = null;
		if (serviceOptions != null)
			attributes = serviceOptions.toArray(new ServiceInstanceAttribute[serviceOptions.size()]);
		return NativeMethods.serviceInstanceCreate(nativeContext, universe, domain,
				networkProtocol, serviceType, universePart, uniqueness,
				attributes, uri);
	}

	public String cloneNativeString(String nativeString) {
		String jvmString = new String(nativeString);
		freeNativeString(nativeString);
		return jvmString;
	}

	public void freeNativeString(String reference) {
		NativeMethods.free(nativeContext, reference);
	}

	public void terminate() throws ResourceDiscoveryException {
		if (nativeContext == null)
			return;
		// a clone only terminates its thread's use of the native context
		if (isAClone)
			NativeMethods.resourceDiscoveryThreadTerminate(nativeContext);
		else
			NativeMethods.resourceDiscoveryTerminate(nativeContext);
		nativeContext = null;
	}

	@Override
	protected void finalize() {
		try {
			terminate();
		} catch (ResourceDiscoveryException e) {
			throw new InternalErrorException(e);
		}
	}
}
