package oracle.sysman.ccr.ocmSDK.diagUpload;

/**
 * Implemented by the application to hear of each change of an upload's state.
 */
public interface UploadStatusListener
{
    void UploadStatusAlert(UploadStatusEvent event);
}
