/*
 * Turns the server's list of actions available on a task into buttons in the task screen's header.
 * The encrypted stream value is decrypted and parsed with Gson into a CheckActionProjectResponse.
 * Only when the activity is still alive and the status equals the success code does it build one
 * HeaderTaskItem per returned action and hand the list to the SpHeaderTask widget.
 */
package app.task.listener;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.task.DetailTaskActivity;
import com.dravivo.sureportal.models.task.CheckActionProjectResponse;
import com.dravivo.sureportal.views.widgets.header_task.SpHeaderTask;

import java.util.ArrayList;

import app.api.codes.ResultCodes;
import app.header.task.HeaderTaskItem;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ActionProjectObserver implements Observer<String> {

    public final DetailTaskActivity activity;

    public ActionProjectObserver(final DetailTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(final Disposable d) {
    }

    @Override
    public void onNext(final String t) {
        final var gson = new Gson();
        final var payload = CommonUtils.decryptPayload(t);
        final CheckActionProjectResponse response = gson.fromJson(payload, CheckActionProjectResponse.class);
        // A reply that arrives after the activity was destroyed is dropped, so the header view is
        // never touched on a dead screen.
        if (!activity.isDestroyed() && response != null) {
            // The success constant is tested for null first, so the comparison never runs against
            // a missing constant; a null data list leaves the header as it was.
            if (ResultCodes.STATUS_SUCCESS != null
                    && response.getStatusCode() == ResultCodes.STATUS_SUCCESS
                    && response.getData() != null) {
                ArrayList<HeaderTaskItem> arrayList = new ArrayList<>();
                response.getData().forEach(actionProjectModel -> {
                    var item = new HeaderTaskItem();
                    // The title carries the action code, which is what header click handlers such
                    // as TaskActionHeaderListener switch on; the display name travels in url.
                    item.title = actionProjectModel.getCode();
                    item.url = actionProjectModel.getName();
                    arrayList.add(item);
                });
                ((SpHeaderTask) activity.findCachedView(R.id.spHeader)).setData(arrayList);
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
