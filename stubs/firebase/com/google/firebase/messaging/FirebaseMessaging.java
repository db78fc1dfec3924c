// Stand-in for com.google.firebase:firebase-messaging (not served here), written from this
// project's calls: no push service is reached; the topics subscribed to and the device token are
// kept here.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class FirebaseMessaging {
    public static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public final Set<String> topics = new LinkedHashSet<>();
    /**
     * The registration token handed out by getToken.
     */
    public String token = "local-" + UUID.randomUUID();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
