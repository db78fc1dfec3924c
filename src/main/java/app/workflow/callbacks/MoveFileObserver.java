/*
 * Finishes an attachment move. After a success reply, the server's file name is written into the
 * supplied file model, the model is appended to the upload fragment's attach list, and the
 * progress dialog is closed. A failed status or a stream error closes the dialog and shows a
 * send-file error toast. Unlike the other observers here, it decrypts with decryptAes and does not
 * check whether the fragment is visible.
 */
package app.workflow.callbacks;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;
import com.dravivo.sureportal.models.evvelor.MoveFileResponse;
import com.dravivo.sureportal.views.fragments.evvelor.UploadAttachFileBSFragment;

import app.adapter.AttachFileAdapter;
import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MoveFileObserver implements Observer {
    /**
     * Supplied by the caller. This observer fills in the model's server-side name and adds the
     * model to the list; nothing else is changed.
     */
    public final FileTrackingWorkflowDocumentModel fileModel;
    public final UploadAttachFileBSFragment uploadFragment;

    public MoveFileObserver(UploadAttachFileBSFragment context, FileTrackingWorkflowDocumentModel fileModel) {
        this.uploadFragment = context;
        this.fileModel = fileModel;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object response) {
        String encryptedJson = (String) response;
        Gson gson = new Gson();
        MoveFileResponse moveFileResponse = gson.fromJson(CommonUtils.decryptAes(encryptedJson), MoveFileResponse.class);

        if (moveFileResponse.getStatus() == ResultCodes.STATUS_SUCCESS) {
            // The name is set before the model enters the list, so every listed item carries the
            // name the server returned.
            fileModel.setFileNameOnServer(moveFileResponse.getData().getName());

            AttachFileAdapter attachFileAdapter = uploadFragment.attachAdapter;
            // The model is appended at the end. notifyDataSetChanged then redraws the whole list
            // rather than a single inserted row.
            attachFileAdapter.items.add(fileModel);
            attachFileAdapter.notifyDataSetChanged();
            uploadFragment.hideProgressDialog();
        } else {
            uploadFragment.hideProgressDialog();
            // The toast text comes from getString on the fragment, not from LanguageUtils as in
            // the book observers.
            CommonUtils.showToastIfNotEmpty(uploadFragment.getActivity(), uploadFragment.getString(R.string.toast_send_file_error));
        }
    }

    @Override
    public void onError(Throwable e) {
        uploadFragment.hideProgressDialog();
        // An error gets the same dialog close and toast as a failed status, so no file is added to
        // the list.
        CommonUtils.showToastIfNotEmpty(uploadFragment.getActivity(), uploadFragment.getString(R.string.toast_send_file_error));
    }

    @Override
    public void onComplete() {

    }
}
