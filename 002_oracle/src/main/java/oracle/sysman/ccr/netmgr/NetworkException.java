package oracle.sysman.ccr.netmgr;

//--- This exception wrappes underlying exceptions from HTTPClient library
public class NetworkException extends oracle.sysman.ccr.common.network.NetworkException
{
  public NetworkException(String message) {
    super(message);
  }

  public NetworkException(String message, Throwable cause) {
    super(message, cause);
  }
}
