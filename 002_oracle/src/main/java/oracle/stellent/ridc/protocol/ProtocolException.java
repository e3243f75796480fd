package oracle.stellent.ridc.protocol;

import oracle.stellent.ridc.i18n.locale.LocaleMessage;

/**
 * A failure of the protocol that talks to the content server; its message is the text of a
 * LocaleMessage.
 */
public class ProtocolException extends Exception
{
    private static final long serialVersionUID = 1L;

    public ProtocolException(LocaleMessage message)
    {
        super(message == null ? null : message.toString());
    }
}
