/*
 * Reacts to spinner selections on the history screen. Position 0 shows the activity's stored
 * histories list again without a network call. Any other position requests history for the item's
 * code and the activity's task id, and HistorySelectedObserver displays the result. The Disposable
 * of the latest request is kept in pendingRequest and disposed at the start of each selection.
 */
package app.task.listener;

import android.content.Context;

import com.dravivo.sureportal.app.task.HistoryTaskActivity;
import com.dravivo.sureportal.models.task.GetHistoryBySelectedModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.new_ui.spinner.SPSpinnerViewTask;

import app.authorize.handler.RetrofitFactory;
import app.spinner.click.SpinnerItem;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public final class HistorySpinnerListener implements SPSpinnerViewTask.SPSpinnerViewTaskListener {
    public final HistoryTaskActivity activity;
    /**
     * Set when a request subscribes and cleared only by cancelPendingRequest, so it may still hold
     * a request that has already finished.
     */
    private Disposable pendingRequest;

    public HistorySpinnerListener(HistoryTaskActivity historyTaskActivity) {
        this.activity = historyTaskActivity;
    }

    @Override
    public void onItemSelected(SpinnerItem spinnerItem, int position) {
        // Cancelled before either branch, so picking position 0 also drops a request still in
        // flight, and its response cannot replace the full list.
        cancelPendingRequest();
        if (position == 0) {
            // The first entry shows the whole history.
            HistoryTaskActivity historyTaskActivity = this.activity;
            ArrayList<GetHistoryBySelectedModel> arrayList = historyTaskActivity.histories;
            HistoryTaskActivity.showHistoryList(historyTaskActivity, arrayList);
        } else {
            HistoryTaskActivity historyTaskActivity2 = this.activity;
            String itemCode = spinnerItem.code;
            Context context = historyTaskActivity2.context;
            String taskId = historyTaskActivity2.taskId;
            // Earlier requests are cancelled on each selection, so the list shows only the
            // response for the current entry.
            RetrofitFactory.buildTaskRetrofit(context).create(SurePortalApi.class).getHistoryBySelected(taskId, itemCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) {
                    // doOnSubscribe runs during the subscribe call, so the handle is stored before
                    // any response can arrive.
                    pendingRequest = disposable;
                }
            }).subscribe(new HistorySelectedObserver(historyTaskActivity2));
        }
    }

    /**
     * Disposing stops delivery to the old observer, and resetting to null makes a second call do
     * nothing.
     */
    private void cancelPendingRequest() {
        if (pendingRequest != null) {
            pendingRequest.dispose();
            pendingRequest = null;
        }
    }
}
