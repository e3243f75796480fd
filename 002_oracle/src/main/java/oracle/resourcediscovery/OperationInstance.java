package oracle.resourcediscovery;

import oracle.resourcediscovery.resource.RdjMsgID;

/**
 * Associates a resource discovery operation with a service instance.
 */
public class OperationInstance {

	private static boolean workForever = true;

	private static int maximumWorkTime = 0;

	/** the native counterpart to this OperationInstance */
	private byte[] nativeContext; // context in native memory space

	/**
	 * the resource discovery of the service instance, which performs the
	 * operation
	 */
	private ResourceDiscovery resourceDiscovery = null;

	private ServiceInstance serviceInstance = null;

	private OperationTypes type;

	private ResultsProcessorInterface resultsProcessorInterface;

	/**
	 * Constructs an OperationInstance for a new ServiceInstance created from
	 * the given descriptor. The native operation is only created when a
	 * results processor is given.
	 * 
	 * @param resourceDiscovery
	 *            the current resource discovery
	 * @param url
	 *            the NET descriptor
	 * @param format
	 *            the defined address format
	 * @throws ResourceDiscoveryException
	 */
	public OperationInstance(ResourceDiscovery resourceDiscovery, String url,
			ServiceAddressFormats format, OperationTypes type,
			ResultsProcessorInterface resultsProcessorInterface)
			throws ResourceDiscoveryException {

		this(new ServiceInstance(resourceDiscovery, url, format), type,
				resultsProcessorInterface);
	}

	public OperationInstance(ServiceInstance serviceInstance,
			OperationTypes type,
			ResultsProcessorInterface resultsProcessorInterface)
			throws ResourceDiscoveryException {
		this.type = validateType(type);
		this.serviceInstance = serviceInstance;
		this.resourceDiscovery = this.serviceInstance.getResourceDiscovery();
		this.resultsProcessorInterface = resultsProcessorInterface;
		if (resultsProcessorInterface != null)
			createOperation();
	}

	private static OperationTypes validateType(OperationTypes type)
			throws ResourceDiscoveryException {
		switch (type) {
		case REGISTER:
		case UNREGISTER:
		case FIND_SERVICE_TYPES:
		case FIND_SERVERS:
		case FIND_DETAILS:
			break;
		default:
			throw new ResourceDiscoveryException(
					RdjMsgID.INVALID_OPERATION_TYPE, type.toString());
		}
		return type;
	}

	public void setResultsProcessor(
			ResultsProcessorInterface resultsProcessorInterface)
			throws ResourceDiscoveryException {
		if (resultsProcessorInterface == null)
			throw new ResourceDiscoveryException(
					RdjMsgID.NO_RESULTS_PROCESSOR);
		this.resultsProcessorInterface = resultsProcessorInterface;
		terminate();
		createOperation();
	}

	private void createOperation() throws ResourceDiscoveryException {
		switch (type) {
		case REGISTER:
		case UNREGISTER:
			nativeContext = this.resourceDiscovery.register(this);
			break;
		case FIND_SERVICE_TYPES:
		case FIND_SERVERS:
		case FIND_DETAILS:
			nativeContext = this.resourceDiscovery.find(this);
			break;
		default:
			throw new InternalErrorException(RdjMsgID.INVALID_OPERATION_TYPE,
					type.toString());
		}
	}

	public ServiceInstance getServiceInstance() {
		return serviceInstance;
	}

	public OperationTypes getType() {
		return type;
	}

	public int getState() {
		return NativeMethods.operationInstanceGetState(nativeContext);
	}

	public int getOperation() {
		return NativeMethods.operationInstanceGetOperation(nativeContext);
	}

	public ResultsProcessorInterface getResultsProcessor() {
		return resultsProcessorInterface;
	}

	public void show() {
		NativeMethods.operationInstanceShow(nativeContext);
	}

	public void checkForServer() throws ResourceDiscoveryException {
		NativeMethods.operationInstanceCheckForServer(nativeContext);
	}

	private void terminate() throws ResourceDiscoveryException {
		if (this.nativeContext != null) {
			NativeMethods.operationInstanceTerminate(this.nativeContext);
			this.nativeContext = null;
		}
	}

	// Terminates the given instance, if any, and returns null so that the
	// caller can clear its reference.
	public static OperationInstance terminate(
			OperationInstance operationInstance) {
		try {
			if (operationInstance != null)
				operationInstance.terminate();
		} catch (ResourceDiscoveryException e) {
			throw new InternalErrorException(e);
		}
		return null;
	}

	// work and stop delegate to the resource discovery of this operation
	public void work() throws ResourceDiscoveryException, InterruptedException {
		work(false, false);
	}

	public void work(boolean wait, boolean waitForCompletion)
			throws ResourceDiscoveryException, InterruptedException {
		if (workForever)
			resourceDiscovery.work(wait, waitForCompletion);
		else
			resourceDiscovery.work(maximumWorkTime, wait, waitForCompletion);
	}

	public int getTimeRemaining() {
		return resourceDiscovery.getTimeRemaining();
	}

	public void stop() throws ResourceDiscoveryException {
		resourceDiscovery.stop();
	}
	public void workLoop() throws ResourceDiscoveryException {
		resourceDiscovery.workLoop();
	}
	public void stopLoop() throws ResourceDiscoveryException {
		resourceDiscovery.stopLoop();
	}

	// util methods

	public String getTypeString() {
		return type.toString();
	}

	public String getTypeString(int type) {
		return resourceDiscovery.getOperationType(type);
	}
	public static void setWorkTime(int maximumTime) {
		maximumWorkTime = maximumTime;
		if (maximumTime > 0)
			workForever = false;
	}
	public static void setWorkTime() { // to allow default work method to be
		// invoked
		workForever = true;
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
