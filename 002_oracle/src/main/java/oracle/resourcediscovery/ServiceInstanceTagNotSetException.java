/*
 * Checked exception with no message; ServiceInstance's string setTag throws it when the value is
 * null.
 */
package oracle.resourcediscovery;

public class ServiceInstanceTagNotSetException extends Exception {

  public static final long serialVersionUID = 1L;

}
