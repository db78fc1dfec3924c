package com.dravivo.sureportal.app.config;

/**
 * Network settings of the clients a screen builds for itself (the sign server's client on the
 * signing screen): the connect and read timeout, in seconds, the same 30 s as RetrofitFactory.
 */
public final class NetworkConfig {
    public static final Integer TIMEOUT = 30;

    private NetworkConfig() {
    }
}
