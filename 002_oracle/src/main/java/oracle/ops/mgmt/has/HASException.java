package oracle.ops.mgmt.has;

import java.io.PrintStream;
import java.io.PrintWriter;

import oracle.ops.mgmt.trace.Trace;

/**
 * <tt>HASException</tt> is the base exception class for all
 * HAS exceptions. <tt>HASException</tt> can be used to handle
 * all HAS exceptions. In addition to the regular stack trace, 
 * it also prints out the stack trace of the sub exception
 */
public class HASException extends Exception
{
   private Exception m_e;
   private int m_code;
   private String m_debugMsg;

   /**
    * Creates a HASException with the specified message
    * @param msg Message describing this exception
    */
   public HASException(String msg)
   {
      super(msg);
   }

   /**
    * Creates a HASException with the specified message and a given
    * exception. The stack trace for the target exception is also output 
    * with the <tt>printStackTrace</tt> method.
    * @param msg Message describing this exception
    * @param e Sub exception for this exception
    */
   public HASException(String msg, Exception e)
   {
      super(msg);
      m_e = e;
   }

   /**
    * Creates a HASException with a given exception. The stack trace for
    * the target exception is also output with the <tt>printStackTrace</tt>
    * method.
    * @param e Sub exception for this exception
    */
   public HASException(Exception e)
   {
      m_e = e;
   }

   /**
    * Set the debug message for this exception
    * @param msg Message describing this exception
    */
   public void setDebugMessage(String msg)
   {
      m_debugMsg = msg;
   }

   /** 
    * Get the debug message for this exception 
    * @return Debug message for this exception
    */
   public String getDebugMessage()
   {
      return m_debugMsg;
   }

   /**
    * Set the error code for this exception
    * @param code error code for this exception
    */
   public void setCode(int code)
   {
      m_code = code;
   }

   /**
    * Get the error code for this exception
    * @return Error Code for this exception
    */
   public int getCode()
   {
      return m_code;
   }

   private String getHASMessage()
   {
      String msg = super.getMessage();
      if (msg == null)
         msg = "";

      if (Trace.isLevelEnabled(16) && getDebugMessage() != null)
         return msg + "(" + getDebugMessage() + ":["+m_code+"])";

      if (m_code != 0)
         return msg + " :["+m_code+"]";

      return msg;
   }

   /**
    * Get the message associated with this exception
    * @return Message describing this exception
    */
   public String getMessage()
   {
      if (m_e == null)
         return getHASMessage();

      String hasMsg = getHASMessage();
      if (hasMsg.length() == 0)
         return m_e.getMessage();

      return hasMsg + "\n" + m_e.getMessage(); 
   }

   /**
    * Print the stack trace for this exception 
    */
   public void printStackTrace()
   {
      printStackTrace(System.err); 
   }

   /**
    * Print the stack trace for this exeception
    * @param out print stream where trace is sent
    */
   public void printStackTrace(PrintStream out)
   {
      super.printStackTrace(out);

      if(m_e != null) 
      {
         out.println(NLSMessage.getCausedBy());
         m_e.printStackTrace(out);
      }
   }

   /**
    * Print the stack trace for this exeception
    * @param out print writer where trace is sent
    */
   public void printStackTrace(PrintWriter out)
   {
      super.printStackTrace(out);

      if(m_e != null)
      {
         out.println(NLSMessage.getCausedBy());
         m_e.printStackTrace(out);
      }
   }
}
