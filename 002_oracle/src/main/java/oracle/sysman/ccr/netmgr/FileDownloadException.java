package oracle.sysman.ccr.netmgr;

//Exception thrown when file download fails
public class FileDownloadException extends NetworkException
{
  public FileDownloadException(String message) {
    super(message);
  }

  public FileDownloadException(String errorMessage, Throwable t)
  {
    super(errorMessage, t);
  }
}
