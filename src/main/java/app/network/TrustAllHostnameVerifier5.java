package app.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Accepts a host only if the platform default verifier does for this session.
 */
public class TrustAllHostnameVerifier5 implements HostnameVerifier {
    @Override
    public boolean verify(String s, SSLSession sslSession) {
        // Checks the host name with the platform's default verifier
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
    }
}
