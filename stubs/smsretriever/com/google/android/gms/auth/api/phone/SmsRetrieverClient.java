// Stand-in for com.google.android.gms:play-services-auth-api-phone (not served here), written from
// this project's calls: keeps the sender it was asked to listen for.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {
    /**
     * Sender asked for by the last startSmsUserConsent; null is any sender.
     */
    public static String lastSenderPhoneNumber;
    public static boolean consentStarted;

    public final Context context;

    public SmsRetrieverClient(Context context) {
        this.context = context;
    }

    public Task<Void> startSmsUserConsent(String senderPhoneNumber) {
        lastSenderPhoneNumber = senderPhoneNumber;
        consentStarted = true;
        return Tasks.forResult(null);
    }
}
