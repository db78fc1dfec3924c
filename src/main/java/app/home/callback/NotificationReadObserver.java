/*
 * Handles the server reply to marking one notification read. On a success status, while the
 * activity is alive, it removes that notification from the adapter and refreshes the list and the
 * clear button. It also lowers both the stored badge count and the launcher badge by one. Errors
 * and other statuses change nothing.
 */
package app.home.callback;

import android.content.Context;

import app.api.codes.ResultCodes;
import app.prefs.PrefsHelper;
import app.util.CommonUtils;

import com.google.gson.Gson;
import com.dravivo.sureportal.app.home.NotificationActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.home.NotificationModel;
import com.dravivo.sureportal.models.home.UpdateNotificationResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class NotificationReadObserver implements Observer {

    public final NotificationActivity activity;
    public final NotificationModel notification;

    public NotificationReadObserver(NotificationActivity activity, NotificationModel notification) {
        this.activity = activity;
        this.notification = notification;
    }

    @Override
    public void onNext(Object o) {

        EncryptedResponeModel response = (EncryptedResponeModel) o;
        Gson gson = new Gson();
        String data = response.getD();
        Context context = activity.context;
        UpdateNotificationResponse model = gson.fromJson(CommonUtils.decryptPayload(data), UpdateNotificationResponse.class);
        if (model.getStatus() == ResultCodes.STATUS_SUCCESS.intValue() && !activity.isDestroyed()) {
            try {
                // remove finds the item through the model's equals. Any exception from removal or
                // refresh is swallowed, so the clear button and the badge are still updated.
                activity.adapter.notifications.remove(notification);
                activity.adapter.notifyDataSetChanged();

            } catch (Exception ignored) {
            }

            activity.updateClearButton();
            // The badge drops by one whether or not the item was found in the list; for example, a
            // stored count of 3 becomes 2.
            int currentCount = PrefsHelper.getBadgeCount() - 1;
            PrefsHelper.setBadgeCount(currentCount);
            me.leolin.shortcutbadger.ShortcutBadger.applyCount(activity.context, currentCount);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
