/*
 * Receives the reply to a follow or unfollow request. The encrypted string is decrypted, parsed
 * into a DataResponse and checked for a success status with data while the activity is alive.
 * Whatever the outcome, the switch keeps the state the user set.
 */
package app.task.listener;

import com.google.gson.Gson;
import com.dravivo.sureportal.app.task.DetailProjectActivity;
import com.dravivo.sureportal.models.task.DataResponse;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class FollowProjectObserver implements Observer<String> {
    public final DetailProjectActivity activity;

    public FollowProjectObserver(final DetailProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(final Disposable d) {
    }

    @Override
    public void onNext(final String t) {
        final var gson = new Gson();
        final var payload = CommonUtils.decryptPayload(t);
        final DataResponse response = gson.fromJson(payload, DataResponse.class);
        // A reply arriving after the activity is destroyed, or one that fails to parse, is
        // ignored.
        if (!activity.isDestroyed() && response != null) {
            if (ResultCodes.STATUS_SUCCESS != null
                    && response.getStatusCode() == ResultCodes.STATUS_SUCCESS
                    && response.getData() != null) {
            }
        }
    }

    @Override
    public void onError(final Throwable e) {

    }

    @Override
    public void onComplete() {
    }
}
