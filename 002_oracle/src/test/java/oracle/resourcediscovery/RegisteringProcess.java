package oracle.resourcediscovery;

/**
 * Test helper run in a child JVM: registers the service given as a URL, prints the status, and
 * keeps the registration until its standard input closes.
 */
public class RegisteringProcess {

  public static void main(String[] args) throws Exception {
    ResourceDiscovery rd = new ResourceDiscovery(DomainTypes.REGISTRATION.valueOf(),
        TraceLevels.ERRORS_ONLY, System.out, System.err);
    new OperationInstance(new ServiceInstance(rd, args[0]), OperationTypes.REGISTER,
        new ResultsProcessorInterface() {
          public void processResults(OperationInstance o, ServiceInstance s, String data, int more) {
            System.out.println(data);
            System.out.flush();
          }
        }).work();
    while (System.in.read() >= 0)
      ;
    rd.terminate();
  }
}
