/*
 * Broadcast receiver whose onReceive has an empty body, so any broadcast delivered to it is
 * accepted and ignored.
 */
package com.dravivo.sureportal.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetworkReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
