package oracle.ops.mgmt.has;

/**
 * CRS Context Exception class.  This exception is thrown by the CRSContext
 * class.
 *
 */
public class CRSContextException extends HASException
{
  public CRSContextException(String msg)
  {
    super(msg);
  }

  public CRSContextException(String msg, Exception e)
  {
    super(msg, e);
  }

  public CRSContextException(Exception e)
  {
    super(e);
  }
}
