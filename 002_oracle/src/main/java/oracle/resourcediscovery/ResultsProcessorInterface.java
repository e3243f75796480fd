package oracle.resourcediscovery;

/**
 * Callback to process the results of an operation
 * <p>
 * Results consist of one or more service instance - data pairs.
 * Implementers provide the processResults method to process the
 * results as desired.
 */
public interface ResultsProcessorInterface {

  /**
   * Process the results of an operation
   * 
   * Results consist of one or more service instance - data pairs. 
   * @param operationInstance
   * The API object that initiated the operation.
   * @param serviceInstance
   * The API object representing the service instance that was discovered.
   * @param data
   * Data returned from the service with each service instance discovered.
   * @param moreResults
   * An integer set to non-zero if more results are expected from this operation.
   * @throws ResourceDiscoveryException
   * 
   */
  public void processResults(OperationInstance operationInstance,
      ServiceInstance serviceInstance, String data, int moreResults)
      throws ResourceDiscoveryException;
}
