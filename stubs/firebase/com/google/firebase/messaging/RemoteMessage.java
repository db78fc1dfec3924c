// Stand-in for com.google.firebase:firebase-messaging (not served here), written from this
// project's calls: a push message read from the bundle it was delivered in.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    public final Bundle bundle;
    private Map<String, String> data;
    private Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle != null ? bundle : new Bundle();
    }

    /**
     * The data payload: every string entry except the delivery fields (google.*, gcm.*, from,
     * message_type, collapse_key).
     */
    public Map<String, String> getData() {
        if (data == null) {
            data = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    data.put(key, (String) value);
                }
            }
        }
        return data;
    }

    /**
     * The notification part (gcm.notification.title / body), or null when there is none.
     */
    public Notification getNotification() {
        if (notification == null && (bundle.containsKey("gcm.notification.title") || bundle.containsKey("gcm.notification.body"))) {
            notification = new Notification(bundle.getString("gcm.notification.title"), bundle.getString("gcm.notification.body"));
        }
        return notification;
    }

    public static class Notification {
        public final String title;
        public final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
