package oracle.sysman.ccr.util;

import java.io.ByteArrayOutputStream;
import java.io.Console;
import java.io.IOException;

/**
 * Reads a secret typed by the user: without echo on a console, else one line of
 * standard input (read byte by byte, so that no later reader of standard input
 * loses what follows).
 */
public class SecurePrompter
{
  /**
   * @return the response, or null at the end of the input
   */
  public static char[] readResponse(String prompt)
    throws IOException
  {
    Console console = System.console();
    if (console != null)
    {
      return console.readPassword("%s", prompt);
    }
    System.out.print(prompt);
    System.out.flush();
    ByteArrayOutputStream line = new ByteArrayOutputStream();
    int b;
    while ((b = System.in.read()) != -1 && b != '\n')
    {
      if (b != '\r')
      {
        line.write(b);
      }
    }
    if (b == -1 && line.size() == 0)
    {
      return null;
    }
    return line.toString().toCharArray();
  }
}
