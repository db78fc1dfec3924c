// Stand-in for com.google.firebase:firebase-messaging (not served here), written from this
// project's calls: the service the app extends; a message or a new token is handed to it by
// calling onMessageReceived / onNewToken (a test does this in place of the push service).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
