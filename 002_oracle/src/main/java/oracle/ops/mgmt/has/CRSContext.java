/*
 * Holds a shared HASContext for the life of the object. The constructor acquires it with a private
 * reference token, and finalization releases it by the same token. A failure to obtain the context
 * surfaces as CRSContextException with the original cause.
 */
package oracle.ops.mgmt.has;

// -----------------------------------------------------------------------------
public class CRSContext
//-----------------------------------------------------------------------------
{
	//---------------------------------------------------------------------------
  // Private Members
  //---------------------------------------------------------------------------
  private HASContext m_ctx;
  private Object     m_hasRef = new Object();

  //---------------------------------------------------------------------------
  // Constructors
  //---------------------------------------------------------------------------
  public CRSContext() throws CRSContextException
  //-----------------------------------------------------------------------------
  {
    try
    {
      m_ctx = HASContext.getInstance(64, m_hasRef);
    }
    catch (HASContextException e)
    {
      throw new CRSContextException(NLSMessage.getHASInitFailed(), e);
    }
  }

  //---------------------------------------------------------------------------
  protected void finalize() throws Throwable
  //---------------------------------------------------------------------------
  {
    // The release runs only if the context was acquired; clearing m_ctx afterwards keeps a
    // repeated finalize call from releasing twice.
    if (m_ctx != null)
    {
      m_ctx.releaseInstance(m_hasRef);
    }

    m_ctx = null;
  }
}
