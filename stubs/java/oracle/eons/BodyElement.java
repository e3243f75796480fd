/*
 * STAND-IN for the notification library oracle.eons (outside host): a named value of a body segment.
 */
package oracle.eons;

public class BodyElement
{
   private final String m_name;
   private final String m_value;

   BodyElement(String name, String value)
   {
      m_name = name;
      m_value = value;
   }

   public String getName()
   {
      return m_name;
   }

   public String getValue()
   {
      return m_value;
   }

   @Override
   public String toString()
   {
      return m_name + "=" + m_value;
   }
}
