/*
 * Reacts to a task data request. onNext hides the fragment's progress dialog and parses the
 * payload from CommonUtils.decryptPayload into a DataResponse. When the fragment is still visible
 * and the status matches STATUS_SUCCESS, it has the fragment reload its attachments, and the rest
 * of the response is not used. onError only hides the dialog.
 */
package app.attachment.upload;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.task.DataResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Sự kiện dữ liệu trả về của task.
 */
public final class TaskDataObserver implements Observer {
    public final UploadFragment fragment;

    public TaskDataObserver(UploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Empty.
    }

    @Override
    public void onNext(Object t) {
        fragment.hideProgressDialog();
        Gson gson = new Gson();
        DataResponse response = gson.fromJson(CommonUtils.decryptPayload((String) t), DataResponse.class);
        if (fragment.isVisible() && response != null) {
            if (ResultCodes.STATUS_SUCCESS != null && response.getStatusCode() == ResultCodes.STATUS_SUCCESS.intValue()) {
                fragment.loadAttachments();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        fragment.hideProgressDialog();
    }

    @Override
    public void onComplete() {
        // Empty.
    }
}
