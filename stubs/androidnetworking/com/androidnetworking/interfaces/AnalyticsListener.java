// Stand-in for com.amitshekhar.android:android-networking (not served here), written from this
// project's calls.
package com.androidnetworking.interfaces;

public interface AnalyticsListener {
    void onReceived(long timeTakenInMillis, long bytesSent, long bytesReceived, boolean isFromCache);
}
