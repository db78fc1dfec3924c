/*
 * Shows the history for one selected spinner entry. On success with data, onNext passes the data
 * straight to HistoryTaskActivity.showHistoryList. A null parse, a non-success status, null data
 * or an error shows an empty list instead. Nothing is shown once the activity is destroyed.
 * Requests are started by HistorySpinnerListener, which disposes the earlier one on each
 * selection.
 */
package app.task.listener;

import com.google.gson.Gson;
import com.dravivo.sureportal.app.task.HistoryTaskActivity;
import com.dravivo.sureportal.models.task.GetHistoryBySelectedResponse;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import app.ui.helpers.UiHelper;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public final class HistorySelectedObserver implements Observer {
    public final HistoryTaskActivity activity;

    public HistorySelectedObserver(HistoryTaskActivity historyTaskActivity) {
        this.activity = historyTaskActivity;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    /**
     * On error the list is cleared, so it does not keep a previous selection's history.
     */
    @Override
    public void onError(Throwable th) {
        if (!this.activity.isDestroyed()) {
            HistoryTaskActivity.showHistoryList(this.activity, new ArrayList<>());
        }
    }

    @Override
    public void onNext(Object obj) {
        String str = (String) obj;
        Gson gson = UiHelper.newGsonChecked(str, "t");
        GetHistoryBySelectedResponse getHistoryBySelectedResponse = gson.fromJson(CommonUtils.decryptPayload(str), GetHistoryBySelectedResponse.class);
        if (!this.activity.isDestroyed()) {
            if (getHistoryBySelectedResponse != null) {
                int statusCode = getHistoryBySelectedResponse.getStatusCode();
                Integer num = ResultCodes.STATUS_SUCCESS;
                if (num != null && statusCode == num.intValue() && getHistoryBySelectedResponse.getData() != null) {
                    // The return skips the empty-list fallback below.
                    HistoryTaskActivity.showHistoryList(this.activity, getHistoryBySelectedResponse.getData());
                    return;
                }
            }
            // No usable data: show an empty list.
            HistoryTaskActivity historyTaskActivity = this.activity;
            HistoryTaskActivity.showHistoryList(historyTaskActivity, new ArrayList<>());
        }
    }
}
