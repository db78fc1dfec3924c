/*
 * Loads the assignment and processing history of a task into its list. The encrypted reply is
 * decrypted and parsed into a GetTaskAssignProcessResponse. On a success status with data, while
 * the activity is still alive, a fresh TaskAssignProcessAdapter is built, stored on the activity
 * and set on the rcv_assign_process RecyclerView.
 */
package app.task.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.task.DetailTaskActivity;
import com.dravivo.sureportal.models.task.GetTaskAssignProcessResponse;

import app.api.codes.ResultCodes;
import app.task.adapter.TaskAssignProcessAdapter;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class AssignProcessObserver implements Observer<String> {
    public final DetailTaskActivity activity;

    public AssignProcessObserver(final DetailTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(final Disposable d) {
    }

    @Override
    public void onNext(final String t) {
        final var gson = new Gson();
        final var payload = CommonUtils.decryptPayload(t);
        final GetTaskAssignProcessResponse response = gson.fromJson(payload, GetTaskAssignProcessResponse.class);
        if (!activity.isDestroyed() && response != null) {
            if (ResultCodes.STATUS_SUCCESS != null
                    && response.getStatusCode() == ResultCodes.STATUS_SUCCESS
                    && response.getData() != null) {
                // Each successful reply replaces the previous adapter rather than updating it, and
                // the activity field always points at the adapter last attached.
                activity.assignProcessAdapter = new TaskAssignProcessAdapter(response.getData());
                // The activity receives the adapter's attachment callbacks; the listener is wired
                // before setAdapter so it is already in place when the list is shown.
                activity.assignProcessAdapter.attachmentListener = activity;
                ((RecyclerView) activity.findCachedView(R.id.rcv_assign_process)).setAdapter(activity.assignProcessAdapter);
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
