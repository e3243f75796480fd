/*
 * STAND-IN data type of the clusterware: the role of a node. The codes are those of the clusterware
 * configuration ("nodes=name:role,...") as the native stand-in libsrvmhas reports them; NONE asks for all roles.
 */
package oracle.cluster.common;

public enum NodeRole
{
   NONE(0),
   HUB(1),
   RIM(2);

   private final int m_role;

   NodeRole(int role)
   {
      m_role = role;
   }

   public int getRole()
   {
      return m_role;
   }

   public static NodeRole getEnumMember(int role) throws EnumConstantNotPresentException
   {
      for (NodeRole mbr : values())
      {
         if (mbr.m_role == role)
            return mbr;
      }
      throw new EnumConstantNotPresentException(NodeRole.class, String.valueOf(role));
   }
}
