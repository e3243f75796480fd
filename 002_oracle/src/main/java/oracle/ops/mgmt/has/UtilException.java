package oracle.ops.mgmt.has;

/**
 * <tt>UtilException</tt> is thrown by Util and the user and home queries of the HAS layer.
 */
public class UtilException extends HASException
{
   public UtilException(String msg)
   {
      super(msg);
   }

   public UtilException(String msg, Exception e)
   {
      super(msg, e);
   }

   public UtilException(Exception e)
   {
      super(e);
   }
}
