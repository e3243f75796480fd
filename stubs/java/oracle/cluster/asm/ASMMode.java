/*
 * STAND-IN data type of the clusterware: the mode of ASM, by the name that the native stand-in libsrvmhas
 * reports (configuration key asm_mode).
 */
package oracle.cluster.asm;

import oracle.cluster.util.EnumConstNotFoundException;

public enum ASMMode
{
   NONE;

   /** The constant of that name, ignoring case. */
   public static ASMMode getEnumMember(String name) throws EnumConstNotFoundException
   {
      for (ASMMode mbr : values())
      {
         if (mbr.name().equalsIgnoreCase(name))
            return mbr;
      }
      throw new EnumConstNotFoundException("No ASMMode constant " + name);
   }
}
