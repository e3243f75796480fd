/*
 * Adds a proxy user and password, kept as char arrays, to the plain proxy settings; setters store,
 * and getters return, the same array references.
 */
package oracle.sysman.ccr.collector.install;

public class AuthenticatingProxyInfo extends ProxyInfo
{
    private char[] proxyUser = null;
    private char[] proxyPwd  = null;


    public char[] getProxyPwd(  )
    {
        return proxyPwd;
    }


    public char[] getProxyUser(  )
    {
        return proxyUser;
    }


    void setProxyPassword(char[] password)
    {
        proxyPwd = password;
    }


    void setProxyUser(char[] user)
    {
        proxyUser = user;
    }
}
