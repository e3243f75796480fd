/*
 * STAND-IN for the installer utilities' file operations: recursive delete, directory creation and
 * permission changes, done on this machine's file system.
 */
package oracle.sysman.oii.oiix;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.util.EnumSet;
import java.util.Set;

public class OiixFileOps
{
   /**
    * Deletes a file, or a directory with everything under it; what cannot be deleted stays.
    */
   public void recdelete(File f)
   {
      File[] children = Files.isSymbolicLink(f.toPath()) ? null : f.listFiles();
      if (children != null)
      {
         for (File c : children)
            recdelete(c);
      }
      f.delete();
   }

   /**
    * Creates a directory and its missing parents; an existing directory is fine.
    * @param perms not used here
    * @param group not used here
    */
   public void mkdirs(String dir, String perms, String group) throws IOException
   {
      Files.createDirectories(new File(dir).toPath());
   }

   /**
    * Sets a file's permissions from an octal mode such as "0775".
    */
   public void changePermissions(String path, String octalMode) throws IOException
   {
      int mode = Integer.parseInt(octalMode, 8);
      PosixFilePermission[] all = PosixFilePermission.values(); // OWNER_READ ... OTHERS_EXECUTE, bit 8 ... bit 0
      Set<PosixFilePermission> perms = EnumSet.noneOf(PosixFilePermission.class);
      for (int i = 0; i < all.length; i++)
      {
         if ((mode & (1 << (all.length - 1 - i))) != 0)
            perms.add(all[i]);
      }
      Files.setPosixFilePermissions(new File(path).toPath(), perms);
   }
}
