package oracle.ops.mgmt.trace;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <tt>Trace</tt> writes trace lines to standard error or to a configured
 * trace file. Tracing is off unless the system property TRACING.ENABLED is
 * true or <tt>traceEnabled(true)</tt> is called; TRACING.LEVEL (default 1)
 * sets the level.
 */
public class Trace
{
   private static boolean s_enabled = Boolean.getBoolean("TRACING.ENABLED");
   private static int s_level = Integer.getInteger("TRACING.LEVEL", 1);
   private static int s_maxSize;
   private static int s_maxFiles = 1;
   private static boolean s_timestamps = true;
   private static boolean s_threadNames;
   private static String s_traceFile;
   private static PrintStream s_file;

   /**
    * Writes a line when tracing is enabled.
    * @param msg the text, may be null
    */
   public static void out(String msg)
   {
      if (s_enabled)
         write(String.valueOf(msg));
   }

   /**
    * Writes a throwable with its stack trace when tracing is enabled.
    * @param t the throwable, may be null
    */
   public static void out(Throwable t)
   {
      if (!s_enabled)
         return;
      if (t == null)
      {
         write("null");
         return;
      }
      StringWriter sw = new StringWriter();
      t.printStackTrace(new PrintWriter(sw, true));
      write(sw.toString().trim());
   }

   /**
    * @return the name of the trace file, or null when tracing goes to standard error
    */
   public static synchronized String getTraceFile()
   {
      return s_traceFile;
   }

   /**
    * @param level the level asked for
    * @return true when tracing is enabled at this level or a higher one
    */
   public static boolean isLevelEnabled(int level)
   {
      return s_enabled && s_level >= level;
   }

   /**
    * @param bytes the size after which the trace file is rotated, 0 for no limit
    */
   public static synchronized void setMaxLogOutputSize(int bytes)
   {
      s_maxSize = bytes;
   }

   /**
    * @param count the number of trace files kept when rotating
    */
   public static synchronized void setMaxLogOutputFiles(int count)
   {
      s_maxFiles = count;
   }

   /**
    * @param enabled true to turn tracing on
    */
   public static void traceEnabled(boolean enabled)
   {
      s_enabled = enabled;
   }

   /**
    * @param level the trace level
    */
   public static void setTraceLevel(int level)
   {
      s_level = level;
   }

   /**
    * Directs tracing to a file.
    * @param toFile false to keep tracing on standard error
    * @param timestamps true to start each line with the time
    * @param threadNames true to name the writing thread in each line
    * @param unused not interpreted
    * @param traceFile the trace file
    * @param append true to append to an existing file
    * @return true when the trace file was opened
    */
   public static synchronized boolean configure(boolean toFile, boolean timestamps, boolean threadNames,
                                                boolean unused, String traceFile, boolean append)
   {
      s_timestamps = timestamps;
      s_threadNames = threadNames;
      if (!toFile || traceFile == null)
         return false;
      if (s_file != null)
         s_file.close();
      s_traceFile = traceFile;
      return open(append);
   }

   private static boolean open(boolean append)
   {
      try
      {
         s_file = new PrintStream(new FileOutputStream(s_traceFile, append), false, "UTF-8");
         return true;
      }
      catch (IOException ioe)
      {
         s_file = null;
         s_traceFile = null;
         return false;
      }
   }

   private static synchronized void write(String msg)
   {
      StringBuilder line = new StringBuilder();
      if (s_timestamps)
         line.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date())).append(' ');
      if (s_threadNames)
         line.append('[').append(Thread.currentThread().getName()).append("] ");
      line.append(msg);
      if (s_file == null)
      {
         System.err.println(line);
         return;
      }
      s_file.println(line);
      s_file.flush();
      if (s_maxSize > 0 && new File(s_traceFile).length() >= s_maxSize)
      {
         // keep <file>.1 .. <file>.(n-1), the newest first, and start the file again
         s_file.close();
         for (int i = s_maxFiles - 1; i > 0; i--)
            new File(s_traceFile + (i == 1 ? "" : "." + (i - 1))).renameTo(new File(s_traceFile + "." + i));
         open(false);
      }
   }
}
