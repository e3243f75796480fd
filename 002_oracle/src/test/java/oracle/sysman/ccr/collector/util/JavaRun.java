package oracle.sysman.ccr.collector.util;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs a program's main class in a child JVM, as bin/run starts it: system properties, working
 * directory and standard input given; standard output and error kept in out.
 */
public class JavaRun
{
  public String out;

  public int run(File dir, String[] props, String stdin, String... args) throws Exception
  {
    List<String> cmd = new ArrayList<>(Arrays.asList(
      System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path")));
    for (String p : props)
      cmd.add("-D" + p);
    cmd.addAll(Arrays.asList(args));
    Process p = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).start();
    try (OutputStream in = p.getOutputStream())
    {
      in.write(stdin.getBytes());
    }
    out = new String(p.getInputStream().readAllBytes());
    return p.waitFor();
  }
}
