/*
 * Handles the server reply to an attachment upload. onNext hides the fragment's progress dialog,
 * parses the string payload returned by CommonUtils.decryptPayload into an AddAttachmentResponse
 * with Gson and, on a success status, either merges one locally built attachment row into the
 * fragment or asks the fragment to reload its attachments. The file name, extension and size given
 * at construction fill that row, and the response supplies only the id. onError only hides the
 * dialog, so a failed upload shows no message from here.
 */
package app.attachment.upload;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.task.AddAttachmentResponse;
import com.dravivo.sureportal.models.task.GetAttachmentModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Sự kiên khi thực hiện cập nhật file đính kèm.
 */
public final class AddAttachmentObserver implements Observer {
    public final String fileName;
    public final String fileExt;
    public final String fileSize;
    public final UploadFragment fragment;

    public AddAttachmentObserver(UploadFragment fragment, String fileName, String fileExt, String fileSize) {
        this.fragment = fragment;
        this.fileName = fileName;
        this.fileExt = fileExt;
        this.fileSize = fileSize;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Empty.
    }

    @Override
    public void onNext(Object t) {
        fragment.hideProgressDialog();
        Gson gson = new Gson();
        AddAttachmentResponse response = gson.fromJson(CommonUtils.decryptPayload((String) t), AddAttachmentResponse.class);
        // Nothing is updated once the fragment is no longer visible or the parsed response is
        // null.
        if (fragment.isVisible() && response != null) {
            // The null check on STATUS_SUCCESS keeps intValue() from unboxing a null.
            if (ResultCodes.STATUS_SUCCESS != null && response.getStatusCode() == ResultCodes.STATUS_SUCCESS.intValue()) {
                // isUpload picks between adding the single new row locally and reloading the whole
                // list from the fragment.
                if (fragment.isUpload) {
                    ArrayList<GetAttachmentModel> items = new ArrayList<>();
                    GetAttachmentModel model = new GetAttachmentModel();
                    // Only the first data entry's renew id is read, so getData() must hold at
                    // least one item here.
                    model.setId(response.getData().get(0).getRenewId());
                    model.setFileName(fileName);
                    model.setFileExt(fileExt);
                    model.setFileSize(fileSize);
                    Date today = Calendar.getInstance().getTime();
                    // The creation time is the device's current time, formatted as hour:minute
                    // day/month/year.
                    model.setDisplayCreateDate(CommonUtils.formatDateUtc(today, "HH:mm dd/MM/yyyy"));
                    items.add(model);
                    UploadFragment.mergeAttachments(AddAttachmentObserver.this.fragment, items);
                }
                else {
                    fragment.loadAttachments();
                }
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
