/*
 * Wraps a shared HASContext, obtained and released with a private reference object, and turns the
 * context's HASContextException from node-down event waits and posts into CLSREventException. The
 * constructor must succeed before either event method is used. destroy, or finalization by the
 * garbage collector, releases the context and clears m_ctx, so the event methods belong before
 * that point.
 */
package oracle.ops.mgmt.has;

import oracle.ops.mgmt.trace.Trace;

// -----------------------------------------------------------------------------
public class CLSREvent
//-----------------------------------------------------------------------------
{
  //---------------------------------------------------------------------------
  // Private Members
  //---------------------------------------------------------------------------
  private HASContext m_ctx;
  /**
   * A private token that identifies this holder to HASContext; the same object goes to getInstance
   * and to releaseInstance so the release pairs with this acquire.
   */
  private Object     m_ref = new Object();

  //---------------------------------------------------------------------------
  // Constructors
  //---------------------------------------------------------------------------
  public CLSREvent() throws CLSREventException
  //-----------------------------------------------------------------------------
  {
    int moduleInit = 32;

    try
    {
      m_ctx = HASContext.getInstance(moduleInit, m_ref);
    }
    catch (HASContextException he)
    {
      // The original exception is kept as the cause, and no object is returned when the context
      // cannot be obtained.
      throw new CLSREventException(NLSMessage.getHASInitFailed(), he);
    }

    Trace.out("\n CLSREvent Instance Created");
  }

  //---------------------------------------------------------------------------
  protected void destroy() throws CLSREventException
  //---------------------------------------------------------------------------
  {
    try
    {
      // Calling finalize directly lets callers release the context at a known time; any Throwable
      // becomes a CLSREventException that carries only its text.
      finalize();
    }
    catch (Throwable t)
    {
      throw new CLSREventException(t.toString());
    }
  }

  //---------------------------------------------------------------------------
  private void handleUnexpectedException(HASContextException hce)
      throws CLSREventException
  //---------------------------------------------------------------------------
  {
    throw new CLSREventException(hce.getMessage(), hce);
  }

  //---------------------------------------------------------------------------
  protected void finalize() throws Throwable
  //---------------------------------------------------------------------------
  {
    Trace.out("Util: finalized called for " + this);

    // Because m_ctx is cleared after the first release, a later finalization after destroy skips
    // the release.
    if (m_ctx != null)
    {
      m_ctx.releaseInstance(m_ref);
    }

    m_ctx = null;
  }

  //---------------------------------------------------------------------------
  public void waitForNodeDownEvent() throws CLSREventException
  //---------------------------------------------------------------------------
  {
    try
    {
      m_ctx.waitForNodeDownEvent();
    }
    catch (HASContextException he)
    {
      // handleUnexpectedException always throws, so this method either returns normally or
      // propagates a CLSREventException.
      handleUnexpectedException(he);
    }
  }

  //---------------------------------------------------------------------------
  public void postNodeDownEvent() throws CLSREventException
  //---------------------------------------------------------------------------
  {
    try
    {
      m_ctx.postNodeDownEvent();
    }
    catch (HASContextException he)
    {
      handleUnexpectedException(he);
    }
  }
}
