package oracle.diagfw.adr.diagsetup;

/**
 * This class represents exceptions that occur during ADR setup.
 *
 */
public class DiagSetupException extends Exception
{

  String      m_msg;
  String      m_errorIndex;

  /**
   * Default constructor
   */
  public DiagSetupException() 
  {
  }

  /**
   * Returns the error message with index
   * 
   * @return the error message with index
   */
  public String getLocalizedMessage()
  {
    StringBuffer l_retbuf = new StringBuffer();
    l_retbuf.append(m_errorIndex+": "+m_msg);
    return l_retbuf.toString();
  }

  /**
   * Returns the error message
   * 
   * @return the error message 
   */
  public String getMessage()
  {
    return getLocalizedMessage();
  }

  /**
   * One context string constructor
   * 
   * @param p_errorIndex    Index into error message table
   * @param p_contextString context string 
   */
  public DiagSetupException(String p_errorIndex, String p_contextString) 
    throws DiagSetupException 
  {
    MesgManager l_msgManager = new MesgManager("oracle.diagfw.adr.diagsetup.mesg.DiagSetupErrorMesg");
    m_errorIndex = p_errorIndex;
    Object l_params[] = { p_contextString };
    m_msg = l_msgManager.getMessage(m_errorIndex, l_params);
  }

  /**
   * Two context string constructor
   * 
   * @param p_errorIndex     Index into error message table
   * @param p_contextString1 context string 1 
   * @param p_contextString2 context string 2 
   */
  public DiagSetupException(String p_errorIndex, String p_contextString1,
                            String p_contextString2) 
    throws DiagSetupException 
  {
    MesgManager l_msgManager = new MesgManager("oracle.diagfw.adr.diagsetup.mesg.DiagSetupErrorMesg");
    m_errorIndex = p_errorIndex;
    Object l_params[] = { p_contextString1, p_contextString2 };
    m_msg = l_msgManager.getMessage(m_errorIndex, l_params);
  }

  /**
   * Constructor 
   * 
   * @param  p_errorIndex   Index into error message table
   * @throws DiagSetupException 
   */
  public DiagSetupException(String p_errorIndex) 
    throws DiagSetupException 
  {
    MesgManager l_msgManager = new MesgManager("oracle.diagfw.adr.diagsetup.mesg.DiagSetupErrorMesg");
    m_errorIndex = p_errorIndex;
    m_msg = l_msgManager.getMessage(m_errorIndex);
  }
}
