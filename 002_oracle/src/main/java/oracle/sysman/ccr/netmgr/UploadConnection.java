package oracle.sysman.ccr.netmgr;

import HTTPClient.HTTPConnection;
import HTTPClient.HTTPResponse;
import HTTPClient.ModuleException;
import HTTPClient.NVPair;
import HTTPClient.ProtocolNotSuppException;
import HTTPClient.URI;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.sysman.ccr.collector.install.NetworkConfiguration;
import oracle.sysman.ccr.common.LiveLinkCommConst;
import oracle.sysman.ccr.common.exception.network.InvalidResponseException;

/**
 * Connection to the diagnostic receiver for the upload of one package: each request carries the host,
 * service request and package headers, and the answer is read as a {@link DiagnosticResponse}.
 */
public class UploadConnection
{
  private final HTTPConnection m_connection;
  private final NVPair[] m_headers;

  /**
   * @param baseUri scheme, host and port of the receiver
   * @param nc the network configuration of the collector (the connection uses HTTPClient's default proxy)
   */
  public UploadConnection(URI baseUri, String hostName, String sr, String pkgName, long size, String digest,
                          NetworkConfiguration nc)
    throws NetworkException
  {
    try
    {
      m_connection = new HTTPConnection(baseUri);
    }
    catch (ProtocolNotSuppException e)
    {
      throw new NetworkException(e.getMessage(), e);
    }
    m_connection.setAllowUserInteraction(false);
    m_headers = new NVPair[] {
      new NVPair(LiveLinkCommConst.CUST_HOSTNAME, hostName),
      new NVPair(LiveLinkCommConst.CUST_SR_NUM, sr),
      new NVPair(LiveLinkCommConst.PACKAGE_FILE_NAME, pkgName),
      new NVPair(LiveLinkCommConst.PACKAGE_SIZE, Long.toString(size)),
      new NVPair(LiveLinkCommConst.PACKAGE_DIGEST, digest),
      new NVPair("Content-Type", "text/xml; charset=utf-8") };
  }

  /**
   * Posts the request to the path, in the given session (none when null), and returns the receiver's answer.
   */
  public DiagnosticResponse send(String uriPath, DiagnosticRequest req, String sessionID)
    throws NetworkException, ServerAccessException, InvalidResponseException
  {
    List<NVPair> headers = new ArrayList<NVPair>(Arrays.asList(m_headers));
    if (sessionID != null)
      headers.add(new NVPair(LiveLinkCommConst.DIAG_SESSION_ID, sessionID));
    try
    {
      HTTPResponse resp = m_connection.Post(uriPath, req.toString().getBytes(StandardCharsets.UTF_8),
                                            headers.toArray(new NVPair[0]));
      int status = resp.getStatusCode();
      if (status < 200 || status >= 300)
        throw new ServerAccessException("HTTP " + status + " " + resp.getReasonLine());
      return new DiagnosticResponse(resp.getData());
    }
    catch (IOException e)
    {
      throw new NetworkException(e.getMessage(), e);
    }
    catch (ModuleException e)
    {
      throw new NetworkException(e.getMessage(), e);
    }
  }
}
