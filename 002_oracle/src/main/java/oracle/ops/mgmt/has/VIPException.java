package oracle.ops.mgmt.has;

/**
 * <tt>VIPException</tt> is thrown by the VIP operations.
 */
public class VIPException extends HASException
{
   public VIPException(String msg)
   {
      super(msg);
   }
}
