/*
 * Holds one ServiceInstanceTags key paired with its string value; the constructor stores both
 * arguments as given, and the getters return them.
 */
package oracle.resourcediscovery;

public class ServiceInstanceTag {

  private ServiceInstanceTags whichTag;
  private String value;

  public ServiceInstanceTag(ServiceInstanceTags whichTag, String value) {
   	this.whichTag  = whichTag;
   	this.value = value;
  }

  public ServiceInstanceTags getTag() {
   	return this.whichTag;
  }

  public String getValue() {
   	return this.value;
  }
}
