/*
 * Gives Glide an OkHttp client for fetching images by URL. registerComponents builds an SSL
 * context from the platform's default trust managers and wraps it in a socket factory. It pairs
 * that factory with the default HTTPS hostname verifier and registers an OkHttp URL loader
 * factory, so GlideUrl requests are read as InputStreams through that client.
 */
package com.dravivo.sureportal.glide;

import app.network.AcceptAllHostnameVerifier;
import app.network.TrustAllCertificates;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import android.content.Context;

import com.bumptech.glide.Registry;

import java.io.InputStream;
import java.security.SecureRandom;

import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * Glide configuration: loads images through an OkHttp client with the platform default trust manager and hostname verifier.
 */
public final class SurePortalAppGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {

        OkHttpClient client = null;
        try {

            // Passing a null KeyStore to init makes the factory use the platform's default trust
            // store instead of a custom one.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            // Install the platform default trust manager
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());

            // Create an ssl socket factory with that trust manager
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // OkHttp needs the X509 trust manager alongside the socket factory. If the first entry
            // is not an X509TrustManager, the cast throws and the catch below rethrows it.
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0]);
            builder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());

            client = builder.build();
        } catch (Exception e) {
            // Any failure while building the context or client is rethrown unchecked, so the
            // loader replacement below never runs with a null client.
            throw new RuntimeException(e);
        }

        // replace removes the loaders Glide already has for GlideUrl to InputStream and puts this
        // factory in their place, so those image loads go through the client built above.
        registry.replace(GlideUrl.class, InputStream.class, new com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory(client));
    }
}
