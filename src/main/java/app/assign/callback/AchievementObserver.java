/*
 * Sets the range, tick count and starting position of the achievement seek bar on ProcessActivity
 * from an encrypted level list. onNext decrypts and parses the response and acts only on a success
 * status with at least one entry and a live activity. onError logs the failure and, if the
 * activity is still alive, shows a generic warning toast.
 */
package app.assign.callback;

import android.util.Log;

import com.google.gson.Gson;
import com.dravivo.sureportal.app.assign.ProcessActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.document.GetListTrackingAccomplishmentResponse;

import app.util.CommonUtils;
import app.api.codes.ResultCodes;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import com.dravivo.sureportal.R;
import app.util.LanguageUtils;

public class AchievementObserver implements Observer {

    private final ProcessActivity activity;

    public AchievementObserver(ProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) o;
        GetListTrackingAccomplishmentResponse responeModel =
                new Gson().fromJson(CommonUtils.decryptPayload(encryptedResponeModel.getD()),
                        GetListTrackingAccomplishmentResponse.class);
        if (responeModel.getStatus() == ResultCodes.STATUS_SUCCESS) {
            if (responeModel.getData() != null && !responeModel.getData().isEmpty()) {
                // The list must be non-empty. An empty, non-null list is skipped, since it would
                // throw IndexOutOfBoundsException at the first get.
                if (activity.isDestroyed()) return;
                // Starts at the middle entry's core value at index size / 2, so 5 entries give
                // index 2 and 4 entries also give index 2.
                activity.indicatorSeekBarAchievement.setProgress(responeModel.getData()
                        .get(responeModel.getData().size() / 2).getCore());
                // The minimum comes from the first entry and the maximum from the last, so the
                // list order decides the range; one tick is set per entry.
                activity.indicatorSeekBarAchievement.setMin(responeModel.getData().get(0).getCore());
                activity.indicatorSeekBarAchievement.setMax(responeModel.getData()
                        .get(responeModel.getData().size() - 1).getCore());
                activity.indicatorSeekBarAchievement.setTickCount(responeModel.getData().size());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("AchievementObserver", "Failed to load achievement levels", e);
        if (activity.isDestroyed()) return;
        CommonUtils.showErrorToast(activity, LanguageUtils.getLocalizedString(activity, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onComplete() {

    }
}
