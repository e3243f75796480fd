package oracle.sysman.ccr.common.network;

/**
 * The TLS context OCMSSLContextFactory picks for this platform; the JDK's providers serve all of them.
 */
public class OCMSSLContextSUN extends OCMSSLContext
{
  public OCMSSLContextSUN()
  {
    super();
  }
}
