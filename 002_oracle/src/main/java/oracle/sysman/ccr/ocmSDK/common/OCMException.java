package oracle.sysman.ccr.ocmSDK.common;

import java.util.Vector;

/**
 * Base class of OCM exceptions, carrying an optional root cause.
 * <p><b>Note:</b> The messages provided here are <b>NOT</b> automatically prefixed by a <em>message ID</em> or <em>error code</em>.</p>
 */
public abstract class OCMException extends Exception {
    private Throwable m_root;

    /**
     * Constructs the exception with no message and no root cause.
     */
    protected OCMException() {
		super();
		this.m_root = null;
    }
    
    /**
     * Constructs the exception from a message and no root cause.
     */
    protected OCMException(String szMessage) {
    	super(szMessage);
        this.m_root = null;
    }
    
    /**
     * Constructs the exception from a message and a root cause.
     * The message takes precedence for the message returned by this object.
     * The root may be returned from the complementary getCause() method provided as a convenience.
     */
	protected OCMException(String szMessage, Throwable rootThrowable) {
    	super(szMessage);
    	this.m_root = rootThrowable;
	}
    
    /**
     * Returns a Vector of Strings representing all nested exception messages.
     * 
     */
    public Vector exceptionMsgChain()
    {
    	Throwable ex = this;
    	Vector vct = new Vector();
    	
    	while (ex != null)
    	{
    		vct.add(ex.getMessage());
    		if (ex instanceof OCMException)
    			ex = ((OCMException)ex).getCause();
    		else
    			ex = null;
    			
    	}
	return vct;        
    }

    /**
     * Returns the cause or null if there is none (for nested exception handling).
     * @see getMessage()
     */
    public Throwable getCause() {
        return m_root;
    }

    /**
     * Returns the message that was supplied to the super() exception.
     * <p>Note: Will NOT return any cause information passed in within the super() exception.</p>
     */
    public String getMessage() {
        return super.getMessage();
    }
}
