package oracle.ops.mgmt.nls;

/**
 * <tt>MessageKey</tt> names one message of a facility's bundle. The bundle is
 * found in the package of the implementing class as
 * <tt>&lt;Facility&gt;Msg</tt>, and the message in it under <tt>getName()</tt>.
 */
public interface MessageKey
{
   /**
    * @return the facility of the message, e.g. "Sclc"
    */
   String getFacility();

   /**
    * @return the key of the message in its bundle
    */
   String getName();

   /**
    * @return the number of the message, shown after the facility
    */
   String getID();
}
