// Stand-in for com.amitshekhar.android:android-networking (not served here), written from this
// project's calls.
package com.androidnetworking.utils;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.interfaces.AnalyticsListener;

public class Utils {

    /**
     * Hands the numbers of a finished request to the listener on the main thread.
     */
    public static void sendAnalytics(final AnalyticsListener analyticsListener, final long timeTakenInMillis,
                                     final long bytesSent, final long bytesReceived, final boolean isFromCache) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (analyticsListener != null) {
                    analyticsListener.onReceived(timeTakenInMillis, bytesSent, bytesReceived, isFromCache);
                }
            }
        });
    }
}
