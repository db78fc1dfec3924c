package app.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Result is exactly the platform default verifier's answer for this host and session.
 */
public class TrustAllHostnameVerifier3 implements HostnameVerifier {
    @Override
    public boolean verify(String s, SSLSession sslSession) {
        // Checks the host name with the platform's default verifier
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
    }
}
