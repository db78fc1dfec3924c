/*
 * Tracks connectivity from system broadcasts in a static three-state flag and passes each result
 * to a static list of listeners. Callers register by adding to the list, and every broadcast
 * notifies every non-null listener, even when the state has not changed.
 */
package com.dravivo.sureportal.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

public class NetworkStateReceiver extends BroadcastReceiver {
    public static List<NetworkStateListener> listeners = new ArrayList<>();
    /**
     * Stays null until a broadcast settles the state, and while it is null no listener is called.
     */
    public static Boolean connected = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // The flag becomes true when the active network reports CONNECTED and false only when the
        // broadcast carries the no-connectivity extra; in any other state, such as connecting, the
        // previous value is kept.
        if(networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
            connected = true;
        } else if(intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, Boolean.FALSE)) {
            connected = false;
        }

        for (NetworkStateListener listener : listeners) {
            if (connected == null || listener == null) {
                continue;
            }
            if (connected) {
                listener.onConnected();
            } else listener.onDisconnected();
        }
    }

    public interface NetworkStateListener {
        void onConnected();

        void onDisconnected();
    }
}
