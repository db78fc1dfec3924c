/*
 * Handles the server reply to clearing all notifications. On a success status, while the activity
 * is alive, it empties the adapter's list, refreshes it and updates the clear button. It also sets
 * both the stored badge count and the launcher icon badge to zero. Other statuses change nothing.
 */
package app.home.callback;

import android.content.Context;

import app.api.codes.ResultCodes;
import app.prefs.PrefsHelper;
import app.util.CommonUtils;

import com.google.gson.Gson;
import com.dravivo.sureportal.app.home.NotificationActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.home.UpdateNotificationResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class NotificationClearObserver implements Observer {

    public final NotificationActivity activity;

    public NotificationClearObserver(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // The progress dialog is hidden here and in onError.
        activity.hideProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        activity.hideProgressDialog();
    }

    @Override
    public void onNext(Object o) {

        EncryptedResponeModel response = (EncryptedResponeModel) o;
        Gson gson = new Gson();
        String data = response.getD();
        Context context = activity.context;
        UpdateNotificationResponse model = gson.fromJson(CommonUtils.decryptPayload(data), UpdateNotificationResponse.class);
        // If the activity is already destroyed, neither the views nor the badge counts are
        // touched.
        if (model.getStatus() == ResultCodes.STATUS_SUCCESS.intValue() && !activity.isDestroyed()) {
            activity.adapter.notifications.clear();
            activity.adapter.notifyDataSetChanged();

            activity.updateClearButton();
            // The stored badge and the icon badge are set together so they show the same number.
            PrefsHelper.setBadgeCount(0);
            me.leolin.shortcutbadger.ShortcutBadger.applyCount(activity.context, 0);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
