package oracle.ops.mgmt.has;

import oracle.ops.mgmt.trace.Trace;

/**
 * A ClusterLock provides the ability to implement cluster-wide locking
 * for distributed lock management.
 *
 */
public class ClusterLock
{
  //---------------------------------------------------------------------------
  // Members
  //---------------------------------------------------------------------------
  private HASContext m_ctx;
  private Object     m_ref = new Object();

  //---------------------------------------------------------------------------
  // Constructors
  //---------------------------------------------------------------------------

  /**
   * Create a new ClusterLock instance.
   *
   * @throws ClusterLockException
   *
   */
  public ClusterLock() throws ClusterLockException
  //---------------------------------------------------------------------------
  {
    int moduleInit = 24;

    // Instantiate (or reuse an existing) HASContext object
    try
    {
      m_ctx = HASContext.getInstance(moduleInit, m_ref);
    }
    catch (HASContextException hce)
    {
      Trace.out("ClusterLock Instance Allocation Failed: " + hce);
      throw new ClusterLockException(NLSMessage.getHASInitFailed(), hce);
    }

    Trace.out("ClusterLock Instance created.");
  }

  /**
   * Release any HAS resources that are currently in use by the ClusterLock
   * instance.
   *
   * @throws ClusterLockException
   *
   */
  public void destroy() throws ClusterLockException
  //---------------------------------------------------------------------------
  {
    try
    {
      finalize();
    }
    catch (Throwable t)
    {
      throw new ClusterLockException(NLSMessage.getInternalErrorMessage() + ": " + t);
    }
  }

  //---------------------------------------------------------------------------
  // Protected Methods
  //---------------------------------------------------------------------------

  /**
   * Release the HAS context reference.
   *
   */
  protected void finalize() throws Throwable
  //---------------------------------------------------------------------------
  {
    Trace.out("ClusterLock: finalized called for " + this);

    if (m_ctx != null)
    {
      m_ctx.releaseInstance(m_ref);
    }

    m_ctx = null;
  }

  //---------------------------------------------------------------------------
  // Private methods
  //---------------------------------------------------------------------------

  /**
   * Deal with an unexpected exception.
   *
   * @param hce - Unexpected HAS context exception
   *
   * @throws ClusterLockException
   *
   */
  private void handleUnexpectedException(HASContextException hce)
      throws ClusterLockException
  //---------------------------------------------------------------------------
  {
    throw new ClusterLockException(NLSMessage.getInternalErrorMessage(), hce);
  }

  //---------------------------------------------------------------------------
  // Public methods
  //---------------------------------------------------------------------------

  /**
   * Acquire an exclusive lock.
   * This method may block.
   *
   * @param lockName - Name of the lock to acquire
   *
   * @throws ClusterLockException
   *
   */
  public void acquire(String lockName) throws ClusterLockException
  //---------------------------------------------------------------------------
  {
    try
    {
      HASNativeResult result = new HASNativeResult();

      synchronized (HASContext.srvmlibSync)
      {
        ClusterLockNative.acquire(result, lockName);
      }

      Trace.out("Acquire returned nr=" + result.getNativeResult() + " status=" + result.getStatus());

      m_ctx.checkResult(result);
    }
    catch (HASContextException hasce)
    {
      handleUnexpectedException(hasce);
    }
  }

  /**
   * Acquire an exclusive lock.
   * This method never blocks.
   *
   * @param lockName - Name of the lock to acquire
   * @return Returns false if the lock on data could not be obtained; true if they could.
   *
   * @throws ClusterLockException
   *
   */
  public boolean acquireNoWait(String lockName) throws ClusterLockException
  //---------------------------------------------------------------------------
  {
    try
    {
      HASNativeResult result = new HASNativeResult();

      boolean got = false;

      synchronized (HASContext.srvmlibSync)
      {
        got = ClusterLockNative.acquireNoWait(result, lockName);
      }

      m_ctx.checkResult(result);

      return got;
    }
    catch (HASContextException hasce)
    {
      handleUnexpectedException(hasce);
    }

    return false;
  }

  /**
   * Acquire a shared lock.
   * This method may block.
   *
   * @param lockName - Name of the lock to acquire
   *
   * @throws ClusterLockException
   *
   */
  public void acquireShared(String lockName) throws ClusterLockException
  //---------------------------------------------------------------------------
  {
    try
    {
      HASNativeResult result = new HASNativeResult();

      synchronized (HASContext.srvmlibSync)
      {
        ClusterLockNative.acquireShared(result, lockName);
      }

      m_ctx.checkResult(result);
    }
    catch (HASContextException hasce)
    {
      handleUnexpectedException(hasce);
    }
  }

  /**
   * Acquire a shared lock.
   * This method never blocks.
   *
   * @param lockName - Name of the lock to acquire
   * @return Returns false if the lock on data could not be obtained; true if they could.
   *
   * @throws ClusterLockException
   *
   */
  public boolean acquireNoWaitShared(String lockName) throws ClusterLockException
  //---------------------------------------------------------------------------
  {
    try
    {
      HASNativeResult result = new HASNativeResult();

      boolean got = false;

      synchronized (HASContext.srvmlibSync)
      {
        got = ClusterLockNative.acquireNoWaitShared(result, lockName);
      }

      m_ctx.checkResult(result);

      return got;
    }
    catch (HASContextException hasce)
    {
      handleUnexpectedException(hasce);
    }

    return false;
  }

  /**
   * Release a lock
   *
   * @param lockName - Name of the lock to release
   *
   * @throws ClusterLockException
   *
   */
  public void release(String lockName)
      throws ClusterLockException
  //---------------------------------------------------------------------------
  {
    try
    {
      HASNativeResult result = new HASNativeResult();

      synchronized (HASContext.srvmlibSync)
      {
        ClusterLockNative.release(result, lockName);
      }

      m_ctx.checkResult(result);
    }
    catch (HASContextException hasce)
    {
      handleUnexpectedException(hasce);
    }
  }
}
