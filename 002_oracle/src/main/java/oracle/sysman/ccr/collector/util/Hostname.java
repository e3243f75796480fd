package oracle.sysman.ccr.collector.util;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * The name of this host as the collector reports it.
 */
public class Hostname
{
  private Hostname()
  {
  }

  /** The canonical name of the local host, localhost when it cannot be resolved. */
  public static String getHostname()
  {
    try
    {
      return InetAddress.getLocalHost().getCanonicalHostName();
    }
    catch (UnknownHostException e)
    {
      return "localhost";
    }
  }
}
