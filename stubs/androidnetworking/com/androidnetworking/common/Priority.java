// Stand-in for com.amitshekhar.android:android-networking (not served here), written from this
// project's calls.
package com.androidnetworking.common;

public enum Priority {
    LOW, MEDIUM, HIGH, IMMEDIATE
}
