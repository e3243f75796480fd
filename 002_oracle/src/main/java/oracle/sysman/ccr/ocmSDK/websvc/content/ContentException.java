/*
 * Checked exception for the content web service, carrying a message and an optional cause, with a
 * message bundle shared with subclasses for the content facility.
 */
package oracle.sysman.ccr.ocmSDK.websvc.content;

import oracle.sysman.ccr.ocmSDK.common.MessageBundle;
import oracle.sysman.ccr.ocmSDK.websvc.WebsvcException;

public class ContentException extends WebsvcException
{
  static protected MessageBundle s_msgBundle =
                   MessageBundle.getInstance( "oracle.sysman.ccr.ocmSDK.websvc.content.Content" );

  public ContentException( String msg ) { super( msg ); }
  public ContentException( String msg, Throwable ex ) { super(msg, ex); }
}
