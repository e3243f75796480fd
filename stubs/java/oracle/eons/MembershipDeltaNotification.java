/*
 * STAND-IN for the notification library oracle.eons (outside host): members that matched the
 * subscriber's interest and joined or left since the last delta.
 */
package oracle.eons;

import java.util.List;

public class MembershipDeltaNotification extends BaseNotification
{
   private final List<LogicalAddress> m_added;
   private final List<LogicalAddress> m_removed;

   MembershipDeltaNotification(List<LogicalAddress> added, List<LogicalAddress> removed)
   {
      m_added = added;
      m_removed = removed;
   }

   public List<LogicalAddress> getMembersAdded()
   {
      return m_added;
   }

   public List<LogicalAddress> getMembersRemoved()
   {
      return m_removed;
   }

   @Override
   public String toString()
   {
      return "added=" + m_added + " removed=" + m_removed;
   }
}
