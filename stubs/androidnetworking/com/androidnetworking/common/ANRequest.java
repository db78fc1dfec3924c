// Stand-in for com.amitshekhar.android:android-networking (not served here), written from this
// project's calls: a file download over OkHttp that reports progress, completion and errors on the
// main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ANRequest {
    public static final ExecutorService NETWORK_EXECUTOR = Executors.newFixedThreadPool(3);

    public static class DownloadBuilder {
        public final String url;
        public final String dirPath;
        public final String fileName;
        public OkHttpClient okHttpClient;
        public Object tag;
        public HashMap<String, List<String>> headersMap = new HashMap<>();
        public Priority priority = Priority.MEDIUM;

        public DownloadBuilder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }
    }

    public final DownloadBuilder builder;
    public DownloadProgressListener downloadProgressListener;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ANRequest(DownloadBuilder builder) {
        this.builder = builder;
    }

    /**
     * Downloads to dirPath/fileName on a background thread.
     */
    public void startDownload(final DownloadListener listener) {
        // builder.priority and builder.tag are never read in this stub. Queued downloads therefore
        // run in submission order on three threads and cannot be cancelled by tag, unlike the
        // library, which orders requests by priority and cancels them by tag.
        NETWORK_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Request.Builder request = new Request.Builder().url(builder.url);
                    for (Map.Entry<String, List<String>> header : builder.headersMap.entrySet()) {
                        for (String value : header.getValue()) {
                            request.addHeader(header.getKey(), value);
                        }
                    }
                    OkHttpClient client = builder.okHttpClient != null ? builder.okHttpClient : new OkHttpClient();
                    Response response = client.newCall(request.build()).execute();
                    if (!response.isSuccessful() || response.body() == null) {
                        final ANError error = new ANError(response);
                        error.setErrorDetail("responseFromServerError");
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onError(error);
                            }
                        });
                        response.close();
                        return;
                    }
                    final long total = response.body().contentLength();
                    File dir = new File(builder.dirPath);
                    dir.mkdirs();
                    long done = 0;
                    try (InputStream in = response.body().byteStream();
                         OutputStream out = new FileOutputStream(new File(dir, builder.fileName))) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            final long soFar = done;
                            if (downloadProgressListener != null) {
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        downloadProgressListener.onProgress(soFar, total);
                                    }
                                });
                            }
                        }
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadComplete();
                        }
                    });
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ANError error = new ANError(e);
                            error.setErrorDetail("connectionError");
                            listener.onError(error);
                        }
                    });
                }
            }
        });
    }
}
