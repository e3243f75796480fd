/*
 * Thrown when the service reports the CSI unusable for creating a service request; its text comes
 * from the draft SR bundle.
 */
package oracle.sysman.ccr.ocmSDK.websvc.draftSR;

public class CSINotValidForSRCreationException extends DraftSRException {
        public CSINotValidForSRCreationException() {
          super( s_msgBundle.getMessage( DraftSRMsgID.CSI_INVALID_FOR_SR, false ));
        }
		public CSINotValidForSRCreationException( Throwable cause ) {
          super( s_msgBundle.getMessage( DraftSRMsgID.CSI_INVALID_FOR_SR, false ), cause );
        }
}
