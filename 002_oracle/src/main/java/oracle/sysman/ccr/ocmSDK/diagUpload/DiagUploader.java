/*
 * Uploads a diagnostic package file for a service request to a remote receiver in fixed-size
 * chunks, recording state and byte progress in an upload-state object and reporting each change to
 * an optional listener. uploadFile checks its arguments, marks the instance busy, builds the
 * package, state and credential request, then calls connect (which picks a receiver address
 * through getEndpoint) and upload. upload sends one validation request, then loops over
 * uploadChunk, which advances the byte offset and takes the session ID from each reply. Server
 * failures become typed exceptions in handleFailureResponse, while a server-side session timeout
 * leads to a restart with a longer timeout. Offset, session ID, state string and last response are
 * shared in instance fields, so one instance runs one upload at a time, guarded by a busy flag
 * under a private lock.
 */
package oracle.sysman.ccr.ocmSDK.diagUpload;

import HTTPClient.ParseException;
import HTTPClient.URI;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Properties;

import javax.net.ssl.SSLPeerUnverifiedException;

import oracle.sysman.ccr.collector.install.ConnectionException;
import oracle.sysman.ccr.collector.install.NetworkConfiguration;
import oracle.sysman.ccr.collector.util.Hostname;
import oracle.sysman.ccr.common.exception.CSIMismatchException;
import oracle.sysman.ccr.common.exception.InternalException;
import oracle.sysman.ccr.common.exception.InvalidCredentialsException;
import oracle.sysman.ccr.common.exception.InvalidEndPointException;
import oracle.sysman.ccr.common.exception.InvalidRequestException;
import oracle.sysman.ccr.common.exception.InvalidSRException;
import oracle.sysman.ccr.common.exception.KeyMismatchException;
import oracle.sysman.ccr.common.exception.MessageFormatException;
import oracle.sysman.ccr.common.exception.NoSuchReqException;
import oracle.sysman.ccr.common.exception.SRClosedException;
import oracle.sysman.ccr.common.exception.SRFormatException;
import oracle.sysman.ccr.common.exception.network.InvalidResponseException;
import oracle.sysman.ccr.common.exception.network.InvalidSessionException;
import oracle.sysman.ccr.common.exception.network.NotSupportedException;
import oracle.sysman.ccr.common.exception.network.ServerException;
import oracle.sysman.ccr.common.logging.Logger;
import oracle.sysman.ccr.common.network.EndPointAddr;
import oracle.sysman.ccr.diagnostic.common.DiagPackage;
import oracle.sysman.ccr.diagnostic.common.DiagUploadState;
import oracle.sysman.ccr.diagnostic.common.DiagnosticUtil;
import oracle.sysman.ccr.diagnostic.common.UploaderMsgID;
import oracle.sysman.ccr.diagnostic.common.exception.AlreadyUploadedException;
import oracle.sysman.ccr.diagnostic.common.exception.DuplicateUploadException;
import oracle.sysman.ccr.diagnostic.common.exception.diagpkg.InvalidPackageException;
import oracle.sysman.ccr.diagnostic.common.exception.diagpkg.PackageAccessException;
import oracle.sysman.ccr.diagnostic.common.exception.diagpkg.PackageModifiedException;
import oracle.sysman.ccr.diagnostic.common.exception.diagpkg.PackageNotFoundException;
import oracle.sysman.ccr.diagnostic.common.exception.diagstate.InvalidStateException;
import oracle.sysman.ccr.diagnostic.common.exception.diagstate.StateAccessException;
import oracle.sysman.ccr.diagnostic.common.exception.diagstate.StateCreationException;
import oracle.sysman.ccr.netmgr.DiagnosticResponse;
import oracle.sysman.ccr.netmgr.EndPoint;
import oracle.sysman.ccr.netmgr.NetworkException;
import oracle.sysman.ccr.netmgr.ServerAccessException;
import oracle.sysman.ccr.netmgr.SessionTimeoutLimitException;
import oracle.sysman.ccr.netmgr.UploadConnection;
import oracle.sysman.ccr.netmgr.UploadRequest;
import oracle.sysman.ccr.netmgr.ValidationRequest;
import oracle.sysman.ccr.ocmSDK.common.MessageBundle;
import oracle.sysman.ccr.ocmSDK.common.ResourceID;

import org.apache.log4j.PropertyConfigurator;

/**
 * Holds all per-upload state in fields, so a single instance serves one upload at a time;
 * uploadFile rejects a second concurrent call.
 */
public class DiagUploader
{
  /**
   * Notified by updateState after every state write; null means no notifications are sent.
   */
  protected UploadStatusListener m_USL = null;
  protected String            m_SRNumber                 = null;   // service request number
  /**
   * Package being uploaded; supplies name, size and digest, is read chunk by chunk, and is closed
   * by cleanup.
   */
  protected DiagPackage       m_diagPkg                  = null;
  /**
   * Written by updateState with m_state and m_progress, so it must be set before any path that
   * records state.
   */
  protected DiagUploadState   m_uploadState              = null;
  /**
   * Built by connect and used both for the validation request and for every chunk.
   */
  protected UploadConnection  m_diagCon                  = null;
  /**
   * Byte offset of the next chunk; -1 until uploadFile resets it to 0, and advanced only after the
   * server accepts a chunk.
   */
  protected long              m_progress                 = -1;
  /**
   * This class writes "STARTED", "COMPLETED", "FAILED" or "ABORTED" here; the upload loop ends
   * when it is "COMPLETED".
   */
  protected String            m_state                    = null;
  /**
   * When true, getEndpoint and upload use the restart path and upload resumes reading at
   * m_progress; uploadFile always sets it to false.
   */
  protected boolean           restart                    = false;
  /**
   * Session timeout in seconds sent with each chunk; starts at 150 and only grows, through
   * adjustSessionTimeout.
   */
  protected int               m_sessionTimeout           = -1;
  /**
   * Session ID taken from each successful reply and sent with the next request; set to null before
   * a restart after a timeout.
   */
  protected String            m_sessionID                = null;
  protected UploadRequest     m_request                  = null;
  /**
   * Last server reply; handleFailureResponse reads its failure code and message, and the upload
   * loop reads it to spot a timeout.
   */
  protected DiagnosticResponse     m_response            = null;
  protected NetworkConfiguration m_netConfig             = null;
  /**
   * Volatile so that abortUpload called from another thread is seen at the next test of the upload
   * loop.
   */
  protected volatile boolean  m_bAbort                   = false;
  /**
   * Read and written only inside synchronized blocks on syncObject, making the check-and-set in
   * uploadFile atomic.
   */
  protected boolean    m_busy      = false;
  private Object syncObject = null; // object used to synchronize upload calls
  protected String m_hostName = null;
  /**
   * Carries the credentials for the validation step; sendValidationRequest closes it after each
   * attempt, so uploadFile builds a new one per call.
   */
  protected ValidationRequest m_valRequest               = null;

  /** URI path for starting an upload */
  protected static final String START_UPLOAD_URI = "/emdiag/upload";
  /** URI path for restarting a timed out upload */
  protected static final String RESTART_UPLOAD_URI = "/emdiag/restartUpload";
  /** URI path for continuing an upload */
  protected static final String CONTINUE_UPLOAD_URI = "/emdiag/continuation";

  /** chunk size in bytes */
  protected int                 m_chunkSize     = -1;
  /**
   * Name of the system property init reads to pick the log level.
   */
  static final String OCM_LOG_LEVEL                    = "OCM_LOG_LEVEL";
  
  static final String DEFAULT_LOG_LEVEL                = "WARN";
  
  // Logger
  private   static  Logger        s_logger            = null;
  /**
   * Declared above the static block, and static initializers run in text order, so the bundle
   * exists before init and any message lookup.
   */
  private   static MessageBundle s_msgBundle = MessageBundle.getInstance("oracle.sysman.ccr.diagnostic.common.Uploader");

  static
  {
    // Runs once at class load, so s_logger is set before any constructor or method logs.
    init();
  }
  
  public DiagUploader()
  {
    // Created here only; the protected constructor chains through this(), so every instance has
    // its lock.
    syncObject = new Object();
  }
  
  /**
   * Prepares the package and chunk settings only; network configuration, upload state and listener
   * stay unset, so connect and updateState need them assigned before use.
   */
  protected DiagUploader(String in_SRNumber, String in_fileName) throws InvalidPackageException, PackageNotFoundException, PackageAccessException, InternalException
  {
    this();
    printMesgID(UploaderMsgID.INIT_UPLOAD);
    if (s_logger.isDebugEnabled())
    {
      s_logger.debug(DiagnosticUtil.prefixMsg("Initializing upload.", in_SRNumber, in_fileName));
    }
    
    m_SRNumber = in_SRNumber; 
    m_diagPkg=new DiagPackage(in_fileName);
    // 150 seconds, the same start value uploadFile uses.
    m_sessionTimeout=150;
    // 524288 bytes, which is 512 KiB per chunk.
    m_chunkSize = 524288;
    
  }
  /**
   * Sets the abort flag as true and stops the upload.
   */
  public void abortUpload()
  {
    // Takes effect only when the upload loop next tests the flag; a chunk already being sent
    // finishes first.
    m_bAbort = true;
  }
  
  /**
   * Grows the timeout by 10 percent per call, truncating, and caps it at 600 seconds; from 150 it
   * goes 165, 181, 199 and so on.
   */
  protected void adjustSessionTimeout()
  throws SessionTimeoutLimitException
  {
    int timeoutLimit = 600; // 10 minutes

    // Only a call made when the timeout has already reached the cap throws, so the value is raised
    // to exactly 600 once before failing.
    if (m_sessionTimeout >= timeoutLimit)
    {
      String msg = s_msgBundle.getMessage(UploaderMsgID.SESSION_TIMEOUT_LIMIT_ERR, false, new Object[] {Integer.toString(timeoutLimit)});
      throw new SessionTimeoutLimitException(DiagnosticUtil.prefixMsg(msg, m_SRNumber,  m_diagPkg.getName()));
    }
    m_sessionTimeout = (int) (m_sessionTimeout * 1.1);
    // The cast truncates, then the cap keeps the result in range; for example 580 becomes 638 and
    // is cut to 600.
    if (m_sessionTimeout > timeoutLimit)
    {
      m_sessionTimeout = timeoutLimit;
    }
  }

/**
 * Cleans up the diagnostic package opened earlier 
 */
private void cleanup()
{
  // Only logs when a package exists, since its name is part of the message.
  if (s_logger.isDebugEnabled() && m_diagPkg != null)
  {
    s_logger.debug(DiagnosticUtil.prefixMsg("Cleaning up...", m_SRNumber,  m_diagPkg.getName()));
  }
  if (m_diagPkg != null)
  {
    m_diagPkg.close();
  }
  // Clearing the flag under the lock lets the next uploadFile call proceed; this runs whether the
  // upload succeeded or failed.
  synchronized (syncObject)
  {
    m_busy = false;
  }
}

/**
 * Opens the upload connection to the diagnostic receiver.
 * @throws InvalidEndPointException
 * @throws ServerAccessException
 */
private void connect()
throws InvalidEndPointException, NetworkException,
       ServerAccessException, KeyMismatchException, SSLPeerUnverifiedException, UnknownHostException, IOException, ConnectionException
{
  printMesgID(UploaderMsgID.CONNECTING);
  if (s_logger.isDebugEnabled())
  {
    s_logger.debug(DiagnosticUtil.prefixMsg("Retrieving connection parameters for diagnostic upload.", m_SRNumber,  m_diagPkg.getName()));
  }
  // Construct the endpoint from the base url in the URI
  URI uri = null;
  boolean isRepeater = false;
  // getEndpoint returns a value or throws, so uri is set before it is logged below.
  EndPointAddr ep = getEndpoint();
  if (ep!=null)
  {
    uri = ep.getURI();
    isRepeater = ep.getIsRepeater();
  }
  
  // get the host name
  m_hostName = Hostname.getHostname();
  if (s_logger.isDebugEnabled())
  {
    s_logger.debug(DiagnosticUtil.prefixMsg(new StringBuffer("Establishing connection to diagnostic receiver: ").append(uri.toExternalForm()).toString(),m_SRNumber,  m_diagPkg.getName()));
    s_logger.debug(DiagnosticUtil.prefixMsg(new StringBuffer("host name: ").append(m_hostName).toString(), m_SRNumber,  m_diagPkg.getName()));
  }
  //Establish a connection with OCM network manager
  m_diagCon = new UploadConnection(uri, m_hostName, m_SRNumber, m_diagPkg.getName(), m_diagPkg.getSize(), m_diagPkg.getDigest(), m_netConfig);
}

private oracle.sysman.ccr.netmgr.EndPointAddr getEndpoint()
throws SSLPeerUnverifiedException, UnknownHostException, IOException, InvalidEndPointException, ConnectionException
{
 oracle.sysman.ccr.netmgr.EndPoint endPoint = null;
 oracle.sysman.ccr.netmgr.EndPoint proxyEndPoint = null;
 oracle.sysman.ccr.netmgr.EndPoint ext = null;
  //get extended EndPoint address
  ext = m_netConfig.testExtendedConnection();
  if(ext==null)
  {
    proxyEndPoint = m_netConfig.testProxyConnection();
  }
  //Now check if we found a valid end point.
  if(ext==null && proxyEndPoint==null)
  {
    String msg = s_msgBundle.getMessage(UploaderMsgID.DIAGNOSTIC_ENDPOINT_ERROR, false);
    throw new InvalidEndPointException(DiagnosticUtil.prefixMsg(msg, m_SRNumber,  m_diagPkg.getName()));
  }
  else
  {
    if (ext!=null)
    {
      endPoint = ext;
    }
    if (proxyEndPoint!=null)
    {
      endPoint = proxyEndPoint;
    }
  }
  // Only protocol, host and port of this URL are kept; the path is replaced by the start or
  // restart path.
  URL url = endPoint.getConnectionURL();
  String uriPath = START_UPLOAD_URI;
  if (restart)
  {
    uriPath=RESTART_UPLOAD_URI;
  }
  URI uri = null;
  try
  {
    uri = new URI(url.getProtocol(), url.getHost(), url.getPort(), uriPath.toString());
    // The repeater flag comes from the network configuration, not from the endpoint that was
    // tested.
    return new oracle.sysman.ccr.netmgr.EndPointAddr(null, m_netConfig.getIsRepeater(), uri);
  }
  catch (ParseException pe)
  {
    // A malformed URI is reported with the same endpoint error as finding no endpoint at all.
    String msg = s_msgBundle.getMessage(UploaderMsgID.DIAGNOSTIC_ENDPOINT_ERROR, false);
    throw new InvalidEndPointException(DiagnosticUtil.prefixMsg(msg, m_SRNumber,  m_diagPkg.getName()));

  }
}


/**
 * Handles Failure Responses
 *
 */
protected void handleFailureResponse(boolean isValidationRequest)
throws
StateCreationException,
StateAccessException,
InvalidStateException,
InvalidRequestException,
PackageModifiedException,
ServerException,
KeyMismatchException,
InvalidSessionException,
InvalidSRException,
MessageFormatException,
NoSuchReqException,
NotSupportedException,
DuplicateUploadException,
AlreadyUploadedException,
InvalidCredentialsException,
SRClosedException,
CSIMismatchException
{
  // Without a reply the code is -1, which falls to the default branch and throws ServerException.
  int failureCode = (m_response != null) ? m_response.getFailureCode() : -1;
  String failureMsg = (m_response != null) ? m_response.getFailureMsg() : null;
  // Validation failures leave the stored state alone; chunk failures record "FAILED" first, and
  // the listener sees that change before the exception.
  if (!isValidationRequest)
  {
    // record the failure in the upload state
    m_state = "FAILED";
    updateState();
  }
  
  // Every branch throws, so callers may treat this call as never returning; code 6 (session
  // timeout) has no case and is handled by upload before it gets here.
  switch(failureCode)
  {
  case 1:
    {
      String msg = s_msgBundle.getMessage(UploaderMsgID.NOT_SUPPORTED, false, new Object[]{failureMsg});                    
      throw new NotSupportedException(msg);
    }   
  case 2:
    {
      String msg = s_msgBundle.getMessage(UploaderMsgID.CSI_MISMATCH, false, new Object[]{m_SRNumber});                    
      throw new CSIMismatchException(DiagnosticUtil.prefixMsg(msg, m_SRNumber,  m_diagPkg.getName()));
    }   
  case 3:
    {
      String msg = s_msgBundle.getMessage(UploaderMsgID.NO_SUCH_REQ_RESTART, false); 
      throw new NoSuchReqException(DiagnosticUtil.prefixMsg(msg, m_SRNumber,  m_diagPkg.getName()));
    }   
  case 4:
    {
      String msg = s_msgBundle.getMessage(UploaderMsgID.INVALID_REG_KEY, false); 
      throw new KeyMismatchException(DiagnosticUtil.prefixMsg(msg, m_SRNumber,  m_diagPkg.getName()));
    }   
  case 5:
    {
      String msg = s_msgBundle.getMessage(UploaderMsgID.DUPLICATE_UPLOAD_REQ_SERVER, false, new Object[]{failureMsg}); 
      throw new DuplicateUploadException(DiagnosticUtil.prefixMsg(msg, m_SRNumber,  m_diagPkg.getName()));
    }
  case 7:
    {
      String msg = s_msgBundle.getMessage(UploaderMsgID.INVALID_UPLOAD_STATE, false); 
      throw new InvalidStateException(DiagnosticUtil.prefixMsg(msg, m_SRNumber,  m_diagPkg.getName()));
    }
  case 8:
    {
      // Codes 8 and 10 both report that the package was modified.
      String msg = s_msgBundle.getMessage(UploaderMsgID.PACKAGE_MODIFIED_ERR, false, new Object[] {m_diagPkg.getName()});
      throw new PackageModifiedException(DiagnosticUtil.prefixMsg(msg, m_SRNumber,  m_diagPkg.getName()));
    }
  case 9:
    {
      String msg = s_msgBundle.getMessage(UploaderMsgID.DIAGNOSTIC_UPLOAD_ERROR, false, new Object[] {Integer.toString(failureCode), failureMsg});
      throw new InvalidSessionException(DiagnosticUtil.prefixMsg(msg, m_SRNumber,  m_diagPkg.getName()));
    }
  case 10:
    {
      String msg = s_msgBundle.getMessage(UploaderMsgID.PACKAGE_MODIFIED_ERR, false, new Object[] {m_diagPkg.getName()});
      throw new PackageModifiedException(DiagnosticUtil.prefixMsg(msg, m_SRNumber,  m_diagPkg.getName()));
    }
  case 14:
    {
      // Codes 14, 15 and 16 build the same ServerException as the default branch.
      String msg = s_msgBundle.getMessage(UploaderMsgID.SERVER_ERROR, false, new Object[] {Integer.toString(failureCode), failureMsg});
      throw new ServerException(DiagnosticUtil.prefixMsg(msg, m_SRNumber,  m_diagPkg.getName()));
    }
  case 15:
    {
      String msg = s_msgBundle.getMessage(UploaderMsgID.SERVER_ERROR, false, new Object[] {Integer.toString(failureCode), failureMsg});
      throw new ServerException(DiagnosticUtil.prefixMsg(msg, m_SRNumber,  m_diagPkg.getName()));
    }
  case 16:
    {
      String msg = s_msgBundle.getMessage(UploaderMsgID.SERVER_ERROR, false, new Object[] {Integer.toString(failureCode), failureMsg});
      throw new ServerException(DiagnosticUtil.prefixMsg(msg, m_SRNumber,  m_diagPkg.getName()));
    }
  case 17:
    {
      String msg = s_msgBundle.getMessage(UploaderMsgID.DIAGNOSTIC_UPLOAD_ERROR, false, new Object[] {Integer.toString(failureCode), failureMsg});
      throw new InvalidRequestException(DiagnosticUtil.prefixMsg(msg, m_SRNumber,  m_diagPkg.getName()));
    }
  case 18:
    {
      String msg = s_msgBundle.getMessage(UploaderMsgID.DIAGNOSTIC_UPLOAD_ERROR, false, new Object[] {Integer.toString(failureCode), failureMsg});
      throw new MessageFormatException(DiagnosticUtil.prefixMsg(msg, m_SRNumber,  m_diagPkg.getName()));
    }
  case 21:
    {
      // The server reports the package as already uploaded, so the state becomes "COMPLETED"
      // (after "FAILED" for a chunk request) before the exception is thrown.
      m_state = "COMPLETED";
      updateState();
      String msg = s_msgBundle.getMessage(UploaderMsgID.ALREADY_UPLOADED, false);
      throw new AlreadyUploadedException(DiagnosticUtil.prefixMsg(msg, m_SRNumber,  m_diagPkg.getName()));
    }
  case 22:
    {
      String msg = s_msgBundle.getMessage(UploaderMsgID.INVALID_ML_CREDS, false);
      throw new InvalidCredentialsException(DiagnosticUtil.prefixMsg(msg, m_SRNumber,  m_diagPkg.getName()));
    }
  case 23:
    {
      String msg = s_msgBundle.getMessage(UploaderMsgID.SR_NOT_FOUND, false, new Object[] {m_SRNumber});
      throw new InvalidSRException(DiagnosticUtil.prefixMsg(msg, m_SRNumber,  m_diagPkg.getName()));
    }
  case 24:
    {
      String msg = s_msgBundle.getMessage(UploaderMsgID.SR_CLOSED, false, new Object[] {m_SRNumber});
      throw new SRClosedException(DiagnosticUtil.prefixMsg(msg, m_SRNumber,  m_diagPkg.getName()));
    }
  default:
    {
      String msg = s_msgBundle.getMessage(UploaderMsgID.SERVER_ERROR, false, new Object[] {Integer.toString(failureCode), failureMsg});
      throw new ServerException(DiagnosticUtil.prefixMsg(msg, m_SRNumber,  m_diagPkg.getName()));
    }

  }


}


/**
 * Public and callable again; each call reassigns the logger and sets the keystore property, while
 * logging setup happens only when none exists.
 */
public static void init()
{ 
  // Leaves an existing logging configuration untouched.
  if (!Logger.isLoggingConfigured())
  {    
    Properties props = new Properties();
    props.put("log4j.appender.Console","org.apache.log4j.ConsoleAppender");
    props.put("log4j.appender.Console.layout","org.apache.log4j.PatternLayout");
    props.put("log4j.appender.Console.layout.ConversionPattern","%d [%t] %-5p - %m%n");
    String logLevel = System.getProperty(OCM_LOG_LEVEL);
    if (logLevel==null)
    {
      logLevel = DEFAULT_LOG_LEVEL;
    }
    // Root category becomes the level plus the console appender, for example "WARN, Console" when
    // the property is unset.
    props.put("log4j.rootCategory", new StringBuffer(logLevel).append(", Console").toString()); 
    PropertyConfigurator.configure(props);
  }
  // Set on every call, whether or not logging was configured here.
  System.setProperty("ocm.keystore_resource", "true");
  s_logger = Logger.getInstance(DiagUploader.class);   
}

protected void printMesgID(ResourceID in_msgID)
{
  // Resource messages go out only at debug level.
  if (s_logger.isDebugEnabled())
  {  
    s_logger.debug(s_msgBundle.getMessage(in_msgID,false));
  }
}

/**
 * Sends a validation request
 * 
 */
protected boolean sendValidationRequest(String in_URIPath)
  throws
    NetworkException,
    ServerAccessException,
    InvalidResponseException
{
  try
  {
    if (s_logger.isDebugEnabled())
    {
      s_logger.debug(DiagnosticUtil.prefixMsg(new StringBuffer("Sending validation request to uri path ").append(in_URIPath).toString(), m_SRNumber,  m_diagPkg.getName()));
    }
    // Cleared first so that if send throws, no reply from an earlier request is left for
    // handleFailureResponse to read.
    m_response = null;
    m_response = m_diagCon.send(in_URIPath, m_valRequest, m_sessionID);
    // A null reply and a failure reply are both reported as false; the caller decides how to fail.
    if ((m_response == null) || !m_response.isSuccessful())
    {
      if (s_logger.isDebugEnabled() && (m_response != null))
      {
          s_logger.debug(DiagnosticUtil.prefixMsg(new StringBuffer("Validation unsuccessful. Server failure code: ").append(m_response.getFailureCode()).append(", message: ").append(m_response.getFailureMsg()).toString(), m_SRNumber,  m_diagPkg.getName()));
      }
      return false;
    }
    if (s_logger.isDebugEnabled())
    {
      s_logger.debug(DiagnosticUtil.prefixMsg("Validation performed sucessfully.", m_SRNumber,  m_diagPkg.getName()));
    }
    
    // The session opened by validation is reused for the first chunk.
    m_sessionID = m_response.getSessionID();
    return true;

  }
  finally
  {
    // Runs on success, failure and exception alike, releasing the validation request after a
    // single send.
    if (m_valRequest != null)
    { 
      m_valRequest.close();
    }
  }

}

/**
 * Writes / updates the state information in this.m_state using DiagUploadState 
 */

protected void updateState()
  throws
    StateCreationException,
    StateAccessException
{
  // m_uploadState must be non-null here; it is created in uploadFile before any state is written.
  m_uploadState.update(m_state, m_progress);
  // generate an event notifying about the status change
  // notification only if the listener is not null
  if(m_USL!=null)
  {
    // Each event carries this uploader and the state object as it stands after the update.
    UploadStatusEvent state = new UploadStatusEvent(this, m_uploadState);
    m_USL.UploadStatusAlert(state);    
  }

 }

/**
 * Uploads the diagnostic package
 * 
 * 
 * @throws NetworkException
 * @throws ServerAccessException
 * @throws SessionTimeoutLimitException
 * @throws InvalidStateException
 * @throws InvalidRequestException
 * @throws ServerException
 * @throws CSIMismatchException
 * @throws SRClosedException
 * @throws AlreadyUploadedException
 * @throws DuplicateUploadException
 * @throws KeyMismatchException
 * @throws NotSupportedException
 * @throws MessageFormatException
 * @throws InvalidSessionException
 * @throws NoSuchReqException
 * @throws StateAccessException
 * @throws StateCreationException
 * @throws PackageModifiedException
 * @throws PackageAccessException
 */
protected void upload()
  throws
    InvalidEndPointException,
    NetworkException,
    ServerAccessException,
    KeyMismatchException,
    StateCreationException,
    StateAccessException,
    PackageAccessException,
    PackageModifiedException,
    InvalidResponseException,
    SessionTimeoutLimitException,
    InvalidStateException,
    InvalidRequestException,
    ServerException,
    InvalidSessionException,
    InvalidSRException,
    MessageFormatException,
    NoSuchReqException,
    NotSupportedException,
    DuplicateUploadException,
    AlreadyUploadedException,
    InvalidCredentialsException,
    SRClosedException,
    CSIMismatchException
{
  
  byte[] chunk = null;
  int chunkLen = 0;
  String uriPath = null;
  printMesgID(UploaderMsgID.UPLOADING);
  
  if (s_logger.isDebugEnabled())
  {
    s_logger.debug(DiagnosticUtil.prefixMsg(new StringBuffer("Allocating ").append(m_chunkSize).append(" bytes memory for chunk buffer").toString(), m_SRNumber,  m_diagPkg.getName()));
  }  
  // One buffer is reused for every chunk; readChunk overwrites it, and only chunkLen bytes of it
  // are meaningful.
  byte[] chunkP=new byte[m_chunkSize];
  chunk = chunkP;

  // A single request object is refilled by prepareUploadRequest for each chunk.
  m_request = new UploadRequest();
  if (restart)
  {
    uriPath = RESTART_UPLOAD_URI;
    // resume from the previous restart position
    chunkLen = m_diagPkg.readChunk(m_progress, chunk);
  }
  else
  {
    uriPath = START_UPLOAD_URI;
    // first send validation request
    if (!sendValidationRequest(uriPath))
    {
      // always throws for the failed validation
      handleFailureResponse(true);
    }
    // After validation the first chunk already goes to the continuation path, using the session ID
    // from validation.
    uriPath = CONTINUE_UPLOAD_URI;
    chunkLen = m_diagPkg.readChunk(chunk);
  }
  m_state = "STARTED";
  /*
  * send the first chunk using /emdiag/upload or /emdiag/restartUpload,
  * the rest using /emdiag/continuation.
  * check the response of each chunk (after send)
  * restart with a longer session timeout when the server session timed out
  * stop at the end of the package or when the upload is aborted
  */
  while (!m_state.equalsIgnoreCase("COMPLETED") && !m_bAbort)
  {
    // A true result means the server accepted the chunk and m_progress and m_state were updated.
    boolean retVal = uploadChunk(uriPath, chunk, chunkLen);
    if (!retVal)
    {
    // time to handle the failure
      if ((m_response != null) && (m_response.getFailureCode() == 6))
      {
        if (s_logger.isDebugEnabled())
        {            
          s_logger.debug(DiagnosticUtil.prefixMsg("Session timed out at server.", m_SRNumber,  m_diagPkg.getName()));
        }
        s_logger.error(UploaderMsgID.SESSION_TIMEOUT_ERR);
        // Throws SessionTimeoutLimitException once the timeout is already at 600 seconds, ending
        // the retries.
        adjustSessionTimeout();
        uriPath = RESTART_UPLOAD_URI;
        // No new chunk is read, so the next pass resends the same bytes at the unchanged offset
        // through the restart path without a session ID.
        m_sessionID = null;
      }
     else
      {
        if (uriPath.equals(START_UPLOAD_URI))
        {        
          // failure while starting an upload, need not update state
          handleFailureResponse(true);
        }
        else
        {
          handleFailureResponse(false);
        }
      }
    } 
    else
    {
      uriPath = CONTINUE_UPLOAD_URI;
      // At the end of the package readChunk returns a non-positive length, which uploadChunk sends
      // as an empty chunk to finish the upload.
      chunkLen = m_diagPkg.readChunk(chunk);
    }
  }
  if (!m_bAbort)
  {
    printMesgID(UploaderMsgID.UPLOAD_COMPLETED);
  }
  else
  {
    // record the abort unless the upload had already completed
    if (!m_state.equalsIgnoreCase("COMPLETED"))
    {
      m_state = "ABORTED";
      updateState();
    }
  }
  // Closes the package and clears the busy flag; exceptions skip this line, but uploadFile calls
  // cleanup again in its finally block.
  cleanup();
}

/**
 * uploads a chunk of data
 * @return
 * @throws StateAccessException
 * @throws StateCreationException
 * @throws InvalidResponseException
 * @throws ServerAccessException
 * @throws NetworkException
 */
protected boolean uploadChunk(String in_URIPath, byte[] in_chunk, int in_chunkLen)
  throws
    NetworkException,
    ServerAccessException,
    InvalidResponseException,
    StateCreationException,
    StateAccessException
{
  // a non-positive length (end of package) is sent as an empty chunk

  if (in_chunkLen <=0 )
  {
    // Normalizing to 0 keeps m_progress from going down when readChunk signals the end with a
    // negative value.
    in_chunkLen = 0;
  }
  if (s_logger.isDebugEnabled())
  {
    s_logger.debug(DiagnosticUtil.prefixMsg(new StringBuffer("Preparing upload request for chunk of ").append(in_chunkLen).append(" bytes, offset is ").append(m_progress).append(" bytes, session timeout is ").append(m_sessionTimeout).append(" seconds.").toString(), m_SRNumber,  m_diagPkg.getName()));
  }
  
  // The chunk is sent with its start offset, the value of m_progress before this chunk is added.
  m_request.prepareUploadRequest(in_chunk, in_chunkLen, m_progress, m_sessionTimeout);
  if (s_logger.isDebugEnabled())
  {
    s_logger.debug(DiagnosticUtil.prefixMsg(new StringBuffer("Uploading chunk to uri path ").append(in_URIPath).append(" with session ID: ").append(m_sessionID).toString(),
                                            m_SRNumber,
                                            m_diagPkg.getName()));
  }
  
  try
  { 
    // Cleared first so a throwing send leaves m_response null, which the finally block below uses
    // to detect failure.
    m_response = null;
    m_response = m_diagCon.send(in_URIPath, m_request, m_sessionID);
  }
  finally
  {
    // Runs even when send throws, so "FAILED" is stored and the listener told before the exception
    // leaves; start-path requests skip this.
    if ((m_response == null) && !START_UPLOAD_URI.equals(in_URIPath))
    {
      // not a request to start a new upload, record the failure
      m_state = "FAILED";
      updateState();
    }
  }
  if ((m_response != null) && m_response.isSuccessful())
  {
    if (s_logger.isDebugEnabled())
    {
      s_logger.debug(DiagnosticUtil.prefixMsg("Chunk uploaded sucessfully.", m_SRNumber,  m_diagPkg.getName()));
    }
    
    m_sessionID = m_response.getSessionID();
    // The upload counts as done only when the server returns session ID "0" for an empty chunk;
    // any other accepted chunk keeps the state "STARTED".
    if (m_sessionID.equals("0") && in_chunkLen == 0)
    {
      if (s_logger.isDebugEnabled())
      {
        s_logger.debug(DiagnosticUtil.prefixMsg("Diagnostic package uploaded sucessfully.", m_SRNumber,  m_diagPkg.getName()));
      }
      m_state = "COMPLETED";
    }
    else
    {
      m_state = "STARTED";
    }
    // add this chunk's size to the offset. this is the new offset
    m_progress = m_progress + in_chunkLen;
    updateState();
    return true;
  }
  else
  {
    if (s_logger.isDebugEnabled() && (m_response != null))
    {
      s_logger.debug(DiagnosticUtil.prefixMsg(new StringBuffer("Upload unsuccessful. Server failure code: ").append(m_response.getFailureCode()).append(", message: ").append(m_response.getFailureMsg()).toString(), m_SRNumber,  m_diagPkg.getName()));
    }
    
    // m_progress is left unchanged, so a restart after a timeout resends from the same offset.
    return false;
  }
 }
/**
* Uploads a diagnostic package. 
* @param     in_netConfig network configuration used to reach the receiver
* @param     in_SRNumber Oracle Service Request number
* @param     in_MLUsername Oracle MetaLink username
* @param     in_MLPassword Oracle MetaLink password
* @param     in_fileName the diagnostic package file
* @param     in_USL instance of UploadStatusListener, an interface class implemented by the user application
* @throws    InvalidSessionException
*           is thrown when the session is invalid
* @throws    InvalidRequestException
*           is thrown when the request is not valid or an upload is in progress
* @throws    InvalidEndPointException
*           is thrown when an endpoint is not found
* @throws    SessionTimeoutLimitException
*           is thrown when the session timeout limit is reached
* @throws    InvalidStateException will be thrown when the collector tries
*           to retrieve last upload state of this package and the state information
*           in the store is corrupted
* @throws    PackageModifiedException object for errors due to modification of the diagnostic
*           package
* @throws    PackageNotFoundException object if the diagnostic package does not exist
* @throws    InvalidPackageException object if diagnostic package is not valid.
*/

public void uploadFile(NetworkConfiguration in_netConfig, String in_SRNumber,
String in_MLUsername, byte[] in_MLPassword,File in_fileName, UploadStatusListener in_USL)
throws
ServerAccessException,
PackageAccessException,
PackageModifiedException,
SessionTimeoutLimitException,
InvalidStateException,
InvalidEndPointException,
NetworkException,
InvalidResponseException,
InvalidSessionException,
InvalidSRException,
MessageFormatException,
NoSuchReqException,
NotSupportedException,
DuplicateUploadException,
AlreadyUploadedException,
SRClosedException,
InvalidRequestException,
ServerException,
InvalidCredentialsException,
CSIMismatchException,
SSLPeerUnverifiedException, UnknownHostException, IOException, InvalidPackageException, PackageNotFoundException, InternalException, SRFormatException, ConnectionException
  {
  // Arguments are checked before the busy flag is taken, so a bad call never blocks or clears
  // another upload.
  if (in_netConfig==null)
  {
    throw new IllegalArgumentException("pass valid NetworkConfiguration");
  }
  if ((in_SRNumber==null)||(in_SRNumber.length()==0))
  { 
    throw new IllegalArgumentException("pass valid SR number");                                 
  }
  if ((in_MLUsername==null)||(in_MLUsername.length()==0))
  { 
    throw new IllegalArgumentException("pass valid Metalink Username");                                 
  }
  // The password array is only null-checked; an empty array is accepted.
  if ((in_MLPassword==null))
  { 
    throw new IllegalArgumentException("pass valid Metalink password");                                 
  }
  if ((in_fileName==null))
  { 
    throw new IllegalArgumentException("pass valid package File");                                 
  }
  //First of all we validate if the previous uploadFile call is finished or not
  synchronized (syncObject)
  {
    // The check and the set happen under one lock, so two concurrent callers cannot both start;
    // the throw comes before the try, so cleanup does not clear the flag held by the running
    // upload.
    if(m_busy)
    {
      throw new InvalidRequestException("An Upload is in progress");
    }
    m_busy=true;
  }
  
  try
  {
    // A malformed SR number throws here; the finally block still releases the busy flag.
    DiagnosticUtil.validateSRFormat(in_SRNumber,in_fileName.getAbsolutePath());
    //Now initialize all the upload related variables and start the init process
    m_SRNumber = in_SRNumber;
    // A new package replaces the one from any earlier call, which cleanup already closed.
    m_diagPkg=new DiagPackage(in_fileName.getAbsolutePath());
    m_sessionTimeout=150;
    m_chunkSize = 524288;
    /** When there is a state change, the status listener will have to be notified of the change*/
    m_USL = in_USL;
    m_netConfig = in_netConfig;
    // Forces a fresh upload: getEndpoint builds the start path and upload begins with validation.
    restart=false;
    printMesgID(UploaderMsgID.STARTING_UPLOAD);
    // State is keyed by SR number, package name, size and digest.
    m_uploadState = new DiagUploadState(m_SRNumber, m_diagPkg.getName(),
                                        m_diagPkg.getSize(), m_diagPkg.getDigest());
    // Starts the byte offset at 0; it stays -1 only on instances that never reach this line.
    m_progress = 0L;
    m_valRequest=new ValidationRequest();
    // The password bytes are decoded with the platform default charset before being turned into a
    // char array.
    m_valRequest.createValidationXML("1.0", in_MLUsername, new String(in_MLPassword).toCharArray());
    // Must come after the package and validation request exist, since the connection is built from
    // the package name, size and digest.
    connect();
   
    //Okay, now do the actual upload
    this.upload();
  }

  catch (StateCreationException sce )
  { 
    // These three exceptions leave as IOException, with the original kept as the cause; the cast
    // is needed because initCause returns Throwable.
    throw (IOException) new IOException(sce.getMessage()).initCause(sce);
  }    
  catch (StateAccessException sae)
  {
    throw (IOException) new IOException(sae.getMessage()).initCause(sae);
  }
  catch (KeyMismatchException kme)
  {
    throw (IOException) new IOException(kme.getMessage()).initCause(kme);
  }
  finally
  {
    //Start the cleanup job
    cleanup();
  }
}
}
