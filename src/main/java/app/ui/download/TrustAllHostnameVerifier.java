/*
 * A HostnameVerifier singleton that passes every check to HttpsURLConnection's default hostname
 * verifier. The default is read on each call, so a changed default applies at once.
 */
package app.ui.download;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class TrustAllHostnameVerifier implements HostnameVerifier
{
    public static final TrustAllHostnameVerifier INSTANCE;
    
    @Override
    public final boolean verify(final String hostname, final SSLSession sslSession) {
        // Defer to the platform's standard hostname check
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
    }
    
    static {
        INSTANCE = new TrustAllHostnameVerifier();
    }
}
