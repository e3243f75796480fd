/*
 * Holds the network manager's message IDs; INVALID_RESPONSE is formatted with one argument, the
 * reason.
 */
package oracle.sysman.ccr.netmgr;

import oracle.sysman.ccr.ocmSDK.common.ResourceID;

public interface OCMNetworkMsgID
{
  public static final String FACILITY = "oracle.sysman.ccr.netmgr.OCMNetwork";
  public static final ResourceID INVALID_RESPONSE = new ResourceID(FACILITY, "INVALID_RESPONSE");
}
