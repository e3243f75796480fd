/*
 * Protocol failure that carries an HTTP response's status code, headers, optional body and request
 * URI alongside its localized message; the two shorter constructors delegate to the five-argument
 * one, passing null for the body and URI they omit.
 */
package oracle.stellent.ridc.protocol.http;

import java.util.Map;

import oracle.stellent.ridc.i18n.locale.LocaleMessage;
import oracle.stellent.ridc.protocol.ProtocolException;

public class HttpProtocolException extends ProtocolException
{
    private int m_status = 0;
    private Map<String, String> m_headers = null;
    private String m_body = null;
    private String m_uri = null;

    public HttpProtocolException(LocaleMessage message, int status, Map<String, String> headers)
    {
        this(message, status, headers, null, null);
    }

    public HttpProtocolException(LocaleMessage message, int status, Map<String, String> headers, String body)
    {
        this(message, status, headers, body, null);
    }

    public HttpProtocolException(LocaleMessage message, int status, Map<String, String> headers, String body, String uri)
    {
        super(message);
        this.m_status = status;
        // Stores the caller's map reference as given, so later changes to that map show through
        // getHeaders.
        this.m_headers = headers;
        this.m_body = body;
        this.m_uri = uri;
    }

    public int getStatus()
    {
        return m_status;
    }

    public Map<String, String> getHeaders()
    {
        return m_headers;
    }

    public String getBody()
    {
        return m_body;
    }

    public String getUri()
    {
        return m_uri;
    }
}
