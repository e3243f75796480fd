package oracle.sysman.ccr.ocmSDK.diagUpload;

import java.util.EventObject;

import oracle.sysman.ccr.diagnostic.common.DiagUploadState;

/**
 * A change of an upload's state, carrying the state as recorded.
 */
public class UploadStatusEvent extends EventObject
{
    private final transient DiagUploadState m_state;

    public UploadStatusEvent(Object source, DiagUploadState state)
    {
        super(source);
        m_state = state;
    }

    public DiagUploadState getUploadState()
    {
        return m_state;
    }
}
