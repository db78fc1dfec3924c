/*
 * Probes whether the configured server answers. call() sends a GET to the stored server name
 * through an OkHttp client with 30-second timeouts, body logging and HeadersInterceptor. Any
 * response, whatever its status code, counts as success and any exception as failure. The call
 * blocks, so it must run off the Android main thread.
 */
package app.util;

import android.util.Log;

import app.network.HeadersInterceptor;
import app.prefs.PrefsHelper;

import com.google.gson.GsonBuilder;

import java.net.URL;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ServerConnectChecker implements Callable
{

    public static final ServerConnectChecker instance = new ServerConnectChecker();

    public final Object call()
    {
        Log.i("CheckConnectServer", "Checking server online !");
        try
        {
            (new GsonBuilder()).setDateFormat("yyyy-MM-dd\'T\'HH:mm:ss").create();
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient client = (new okhttp3.OkHttpClient.Builder()).connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).
            addInterceptor(loggingInterceptor).addInterceptor(new HeadersInterceptor()).build();
            // An empty stored name makes new URL throw, and the catch turns that into FALSE.
            URL url = new URL(PrefsHelper.getServerName());
            // Closing releases the connection; only reaching this point matters, not the status
            // code.
            client.newCall(new Request.Builder().url(url).build()).execute().close();
        }
        catch (Exception e)
        {
            Log.i("CheckConnectServer", "Connect to server error !");
            return Boolean.FALSE;
        }

        Log.i("CheckConnectServer", "Connect to server success !");
        return Boolean.TRUE;
    }



    public ServerConnectChecker()
    {
    }
}
