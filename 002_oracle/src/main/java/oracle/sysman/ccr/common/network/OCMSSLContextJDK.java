package oracle.sysman.ccr.common.network;

/**
 * The TLS context OCMSSLContextFactory picks for this platform; the JDK's providers serve all of them.
 */
public class OCMSSLContextJDK extends OCMSSLContext
{
  public OCMSSLContextJDK()
  {
    super();
  }
}
