/*
 * Observer for a file's history in FileHistoryDialogFragment. Each emission is decrypted and
 * parsed as a FileHistoryResponse. On a success status with at least one entry, a new
 * FileHistoryAdapter is shown on rvFileHistory. Both error and completion hide the progress
 * dialog.
 */
package app.renvivel.listeners;

import app.api.codes.ResultCodes;
import app.adapter.FileHistoryAdapter;
import app.util.CommonUtils;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.digital_document.FileHistory;
import com.dravivo.sureportal.models.digital_document.FileHistoryResponse;
import com.dravivo.sureportal.views.fragments.digital_document.FileHistoryDialogFragment;

import java.util.ArrayList;

import io.reactivex.Observer;

public class FileHistorySubscriber implements Observer {

    public final FileHistoryDialogFragment fragment;

    public FileHistorySubscriber(FileHistoryDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        String jsonResponse = (String) o;
        Gson gson = new Gson();
        FileHistoryResponse historyResponse = gson.fromJson(CommonUtils.decryptPayload(jsonResponse), FileHistoryResponse.class);
        // A failed status or an empty list changes nothing in the view, and any earlier adapter
        // stays in place. On success, data must be non-null, since size() is called on it.
        if (historyResponse.getStatus() == ResultCodes.STATUS_SUCCESS) {
            ArrayList<FileHistory> data = historyResponse.getData();
            if (data.size() > 0) {
                FileHistoryAdapter adapter = new FileHistoryAdapter(data);
                fragment.rvFileHistory.setAdapter(adapter);
                // The adapter is attached to the RecyclerView before notifyDataSetChanged() is called on it.
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        fragment.hideProgressDialog();
    }

    @Override
    public void onComplete() {
        fragment.hideProgressDialog();
    }
}
