// Stand-in for com.amitshekhar.android:android-networking (not served here), written from this
// project's calls.
package com.androidnetworking.interfaces;

public interface DownloadProgressListener {
    void onProgress(long bytesDownloaded, long totalBytes);
}
