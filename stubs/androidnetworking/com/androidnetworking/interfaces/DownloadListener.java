// Stand-in for com.amitshekhar.android:android-networking (not served here), written from this
// project's calls.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface DownloadListener {
    void onError(ANError error);

    void onDownloadComplete();
}
