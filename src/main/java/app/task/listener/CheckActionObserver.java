/*
 * Turns the server's list of allowed project actions into the items of the task list header.
 * onNext decrypts the string payload and parses it with Gson. It stops if the activity is
 * destroyed, the response or its data is null, or the status is not STATUS_SUCCESS. Each entry
 * becomes a HeaderTaskItem, in server order, whose title is the entry's code and whose url is its
 * name; an "EditDoc" entry also sets the activity's loading flag. onError, onComplete and
 * onSubscribe do nothing, so a failed call leaves the header unchanged.
 */
package app.task.listener;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.task.ListTaskActivity;
import com.dravivo.sureportal.models.task.CheckActionProjectModel;
import com.dravivo.sureportal.models.task.CheckActionProjectResponse;
import com.dravivo.sureportal.views.widgets.header_task.SpHeaderTask;

import app.api.codes.ResultCodes;
import app.header.task.HeaderTaskItem;
import app.util.CommonUtils;
import app.ui.helpers.UiHelper;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;

public final class CheckActionObserver implements Observer {
    public final ListTaskActivity activity;

    public CheckActionObserver(ListTaskActivity listTaskActivity) {
        this.activity = listTaskActivity;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Object value) {
        String t = (String) value;
        Gson gson = UiHelper.newGsonChecked(t, "t");
        CheckActionProjectResponse checkActionProjectResponse = (CheckActionProjectResponse) gson.fromJson(CommonUtils.decryptPayload(t), CheckActionProjectResponse.class);
        if (this.activity.isDestroyed() || checkActionProjectResponse == null) {
            return;
        }
        Integer code = checkActionProjectResponse.getStatusCode();
        Integer num = ResultCodes.STATUS_SUCCESS;
        // If STATUS_SUCCESS is null, no response counts as success and the header is left alone.
        if (num == null) {
            return;
        }
        if (!((code != null && code.intValue() == num.intValue()) && checkActionProjectResponse.getData() != null)) {
            return;
        }
        ArrayList<HeaderTaskItem> arrayList = new ArrayList<>();
        Iterator<CheckActionProjectModel> it = checkActionProjectResponse.getData().iterator();
        while (it.hasNext()) {
            CheckActionProjectModel checkActionProjectModel = it.next();
            if (checkActionProjectModel.getCode().equals("EditDoc")) {
                // This observer only ever sets loading to true. ProjectHeaderListener passes it on
                // as IS_EDIT.
                this.activity.loading = true;
            }
            HeaderTaskItem headerTaskItem = new HeaderTaskItem();
            headerTaskItem.title = checkActionProjectModel.getCode();
            headerTaskItem.url = checkActionProjectModel.getName();
            arrayList.add(headerTaskItem);
        }
        ((SpHeaderTask) this.activity.findViewCached(R.id.spHeader)).setData(arrayList);
    }
}
