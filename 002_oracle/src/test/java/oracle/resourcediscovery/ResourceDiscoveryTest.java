/*
 * Tests service registration and lookup end to end. Each test makes ResourceDiscovery engines in
 * registration mode that point at one per-test registry folder. It builds ServiceInstance values
 * and runs OperationInstance operations on them, and a Results object records every callback.
 * Sharing the folder lets a second engine, or a child JVM that gets the folder through
 * RDJNI_REGISTRY, find what the first engine registered. Every engine made by engine() is
 * remembered so that tearDown terminates it. registerPrinter gives the find, unregister and
 * property tests a known registry to start from.
 */
package oracle.resourcediscovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import oracle.resourcediscovery.resource.RdjMsgID;

/**
 * Registers and finds services through the public classes, with the librdjni stand-in and a fresh
 * registry directory per test.
 */
public class ResourceDiscoveryTest {

  /**
   * TemporaryFolder makes a new folder before each test and deletes it afterwards, so no
   * registrations carry over from one test to the next.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Path of the registry folder made in setUp. engine() passes it as the "local" "directory"
   * property, and the cross-process test hands it to the child as RDJNI_REGISTRY.
   */
  private String dir;
  /**
   * Every engine made by engine() is listed here so that tearDown terminates it, even when an
   * assertion has failed.
   */
  private final List<ResourceDiscovery> engines = new ArrayList<ResourceDiscovery>();

  /** Collects the results of an operation. */
  static class Results implements ResultsProcessorInterface {
    /**
     * The three lists grow together, one entry per callback, so index i of each list describes the
     * same result. The tests expect the entries in more to read 1 before the last result and 0 on
     * the last one.
     */
    final List<ServiceInstance> instances = new ArrayList<ServiceInstance>();
    final List<String> data = new ArrayList<String>();
    final List<Integer> more = new ArrayList<Integer>();

    public void processResults(OperationInstance op, ServiceInstance si, String d, int m)
        throws ResourceDiscoveryException {
      instances.add(si);
      data.add(d);
      more.add(m);
    }
  }

  @Before
  public void setUp() throws Exception {
    dir = tmp.newFolder("registry").getPath();
  }

  @After
  public void tearDown() throws Exception {
    for (ResourceDiscovery rd : engines)
      rd.terminate();
  }

  private ResourceDiscovery engine() throws Exception {
    // Registration domain type with errors-only tracing. The directory property is set before the
    // engine is used for any operation.
    ResourceDiscovery rd = new ResourceDiscovery(DomainTypes.REGISTRATION.valueOf(),
        TraceLevels.ERRORS_ONLY, System.out, System.err);
    rd.setProperty("local", "directory", dir);
    engines.add(rd);
    return rd;
  }

  private static Results run(ServiceInstance si, OperationTypes type) throws Exception {
    Results r = new Results();
    // The collected lists are read as soon as work() returns.
    new OperationInstance(si, type, r).work();
    return r;
  }

  private static ServiceInstance template(ResourceDiscovery rd, String type) throws Exception {
    // Only the service type is set, and the find operations use this as their search pattern.
    ServiceInstance si = new ServiceInstance(rd);
    si.setServiceType(type);
    return si;
  }

  private ServiceInstance registerPrinter(ResourceDiscovery rd) throws Exception {
    ArrayList<ServiceInstanceAttribute> attrs = new ArrayList<ServiceInstanceAttribute>();
    attrs.add(new ServiceInstanceAttribute("location", "floor2"));
    // Domain "lab", protocol "tcp", type "printer", port 9100, one attribute and text encoding
    // "1.0". The host is left null, so the tests read the registered host back from the results
    // instead of predicting it.
    ServiceInstance si = new ServiceInstance(rd, "local", "lab", "tcp", "printer", null, 9100,
        attrs, "1.0");
    Results r = run(si, OperationTypes.REGISTER);
    // A successful registration gives exactly one callback, and its data is "OK".
    assertEquals(Arrays.asList("OK"), r.data);
    return si;
  }

  @Test
  public void registeredServiceIsFoundByTypeAsServersAndDetailsFromAnotherEngine()
      throws Exception {
    ResourceDiscovery rd = engine();
    registerPrinter(rd);
    // URL form: the scheme is the service type, then host and port, then the domain as path and
    // the attributes as query.
    ServiceInstance second = new ServiceInstance(rd, "printer://host2:9100/lab?location=floor3");
    assertEquals(Arrays.asList("OK"), run(second, OperationTypes.REGISTER).data);
    // A separate engine on the same folder, so every find below has to see registrations made by a
    // different engine.
    ResourceDiscovery other = engine();

    // The two printer registrations come back as a single type entry in domain "lab".
    Results types = run(template(other, "printer"), OperationTypes.FIND_SERVICE_TYPES);
    assertEquals(1, types.instances.size());
    assertEquals("printer", types.instances.get(0).getServiceType());
    assertEquals("lab", types.instances.get(0).getDomain());

    Results servers = run(template(other, "printer"), OperationTypes.FIND_SERVERS);
    assertEquals(2, servers.instances.size());
    // With two servers, more reads 1 on the first callback and 0 on the last.
    assertEquals(Arrays.asList(1, 0), servers.more);
    List<String> hosts = new ArrayList<String>();
    for (ServiceInstance s : servers.instances)
      hosts.add(s.getHost());
    assertTrue(hosts.toString(), hosts.contains("host2"));
    // The result order is not assumed. Example: hosts [host2, h] gives localServer 1 and local h,
    // and any other order gives index 0.
    int localServer = hosts.get(0).equals("host2") ? 1 : 0;
    String local = hosts.get(localServer);
    ServiceInstance server = servers.instances.get(localServer);
    assertEquals(9100, server.getPortNumber());
    assertEquals("1.0", server.getTextEncodingVersion());
    // A FIND_SERVERS result has a port and an encoding version but no attributes, so asking for
    // them throws NoAttributesException.
    try {
      server.getAttributes();
      fail("a server result carries no attributes");
    } catch (NoAttributesException expected) {
    }

    Results details = run(template(other, "printer"), OperationTypes.FIND_DETAILS);
    assertEquals(Arrays.asList(1, 0), details.more);
    // Both detail URLs are compared as sets because their order is not fixed. The null-host
    // registration shows up under whatever host the registry gave it.
    assertEquals(new HashSet<String>(Arrays.asList("printer://" + local + ":9100/lab?location=floor2",
        "printer://host2:9100/lab?location=floor3")), new HashSet<String>(details.data));
    // Picks the detail entry whose host matches the null-host printer, so its attribute should be
    // location=floor2.
    ServiceInstance detail = details.instances.get(details.instances.get(0).getHost().equals(local) ? 0 : 1);
    // An attribute's toString puts the value in double quotes.
    assertEquals("location=\"floor2\"", detail.getAttributes()[0].toString());

    // An unknown type gives no callbacks at all, which is not the same as an error.
    assertTrue(run(template(other, "scanner"), OperationTypes.FIND_SERVERS).instances.isEmpty());
  }

  @Test
  public void serviceRegisteredByAnotherProcessIsFound() throws Exception {
    // The child JVM reuses this JVM's java binary, class path and native library path, and gets
    // the service URL to register.
    ProcessBuilder pb = new ProcessBuilder(
        System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
        "-cp", System.getProperty("java.class.path"),
        "-Djava.library.path=" + System.getProperty("java.library.path"),
        RegisteringProcess.class.getName(), "scanner+udp://scanhost:7000/lab?dpi=600");
    // The child reads its registry folder from this variable, so it writes into the same folder
    // this test searches.
    pb.environment().put("RDJNI_REGISTRY", dir);
    // Because stderr is merged into stdout, any error text the child prints first lands in the
    // line compared with "OK".
    pb.redirectErrorStream(true);
    Process child = pb.start();
    try {
      BufferedReader in = new BufferedReader(new InputStreamReader(child.getInputStream()));
      // readLine blocks until the child prints its first line, so the search below only starts
      // after the child has reported its registration.
      assertEquals("OK", in.readLine());

      Results details = run(template(engine(), "scanner"), OperationTypes.FIND_DETAILS);
      assertEquals(1, details.instances.size());
      ServiceInstance found = details.instances.get(0);
      assertEquals("scanhost", found.getHost());
      assertEquals("udp", found.getNetworkProtocol());
      assertEquals("dpi=\"600\"", found.getAttributes()[0].toString());
    } finally {
      // Closing the child's input comes before waitFor, which blocks until the child ends, so the
      // test depends on the child exiting with code 0 after that.
      child.getOutputStream().close();
      assertEquals(0, child.waitFor());
    }
  }

  @Test
  public void unregisteredServiceIsNotFound() throws Exception {
    ResourceDiscovery rd = engine();
    ServiceInstance si = registerPrinter(rd);

    final List<String> status = new ArrayList<String>();
    OperationInstance op = new OperationInstance(si, OperationTypes.UNREGISTER,
        new ResultsProcessorInterface() {
          public void processResults(OperationInstance o, ServiceInstance s, String d, int m)
              throws ResourceDiscoveryException {
            status.add(d);
            // Calling stopLoop from inside the callback is what ends workLoop after the first
            // result.
            o.stopLoop();
          }
        });
    op.workLoop();
    assertEquals(Arrays.asList("OK"), status);

    // A brand-new engine searching the shared folder no longer sees the printer.
    assertTrue(run(template(engine(), "printer"), OperationTypes.FIND_SERVERS).instances.isEmpty());
  }

  @Test
  public void unparsableUrlGivesParsingError() throws Exception {
    ResourceDiscovery rd = engine();
    try {
      // An address without "://" cannot be parsed, and the constructor throws instead of
      // returning.
      new ServiceInstance(rd, "printer-without-scheme");
      fail("parsed an address without \"://\"");
    } catch (ResourceDiscoveryException e) {
      String text = Messages.getMessage(RdjMsgID.PARSING_ERROR, "printer-without-scheme", "");
      // The expected text is formatted with an empty second argument. The check passes only when
      // the real message starts with that text and has more after it.
      assertTrue(e.getMessage(), e.getMessage().startsWith(text) && e.getMessage().length() > text.length());
    }
  }

  @Test
  public void invalidValueListsTheValidNames() {
    try {
      // The message is the formatted INVALID_DOMAIN_TYPE text followed by each valid name, each
      // preceded by a space.
      DomainTypes.validate("nowhere");
      fail("validated an unknown domain type");
    } catch (InvalidValueException e) {
      assertEquals(Messages.getMessage(RdjMsgID.INVALID_DOMAIN_TYPE, "nowhere") + " BROWSE REGISTRATION",
          e.getMessage());
    }
    try {
      TraceLevels.validate("9");
      fail("validated trace level 9");
    } catch (InvalidValueException e) {
      // Only the start is checked, because the list of valid names continues past NORMAL.
      assertTrue(e.getMessage(), e.getMessage().startsWith(
          Messages.getMessage(RdjMsgID.INVALID_TRACE_LEVEL, "9") + " ERRORS_ONLY NORMAL"));
    }
  }

  @Test
  public void operationWithoutResultsProcessorStartsOnlyWhenOneIsSet() throws Exception {
    ResourceDiscovery rd = engine();
    registerPrinter(rd);
    // The constructor accepts a null processor, but setResultsProcessor(null) is rejected with the
    // NO_RESULTS_PROCESSOR message.
    OperationInstance op = new OperationInstance(template(rd, "printer"), OperationTypes.FIND_SERVERS, null);
    try {
      op.setResultsProcessor(null);
      fail("accepted a null results processor");
    } catch (ResourceDiscoveryException e) {
      assertEquals(Messages.getMessage(RdjMsgID.NO_RESULTS_PROCESSOR), e.getMessage());
    }
    Results r = new Results();
    op.setResultsProcessor(r);
    // Once a processor is set, work() finds the one registered printer.
    op.work();
    assertEquals(1, r.instances.size());
  }

  @Test
  public void domainsAndPropertiesOfTheEngine() throws Exception {
    ResourceDiscovery rd = engine();
    registerPrinter(rd);
    // The test expects the registered domain "lab" at row 1, column 1 of the table that
    // findDomains returns.
    assertEquals("lab", rd.findDomains(0)[1][1]);
    // getProperty gives back the directory that engine() set.
    assertEquals(dir, rd.getProperty("local", "directory"));
    rd.setProperty("printing", "queue", "fast");
    assertEquals("fast", rd.getProperty("printing", "queue"));
    try {
      // A property that was never set throws ResourceDiscoveryException instead of returning null.
      rd.getProperty("printing", "speed");
      fail("returned a property that was never set");
    } catch (ResourceDiscoveryException expected) {
    }
  }
}
