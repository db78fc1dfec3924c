/*
 * Handles the server's reply to the upload started by LeaveRequestPresenter.uploadFile. It
 * decrypts the payload, and on status 1 builds an attachment record for the file using the
 * server's temporary file name. It then adds the record to the presenter's leaveRequest unless a
 * document with the same file name is already there. After adding, it refreshes the model's reason
 * text and rebinds the screen. It works on the presenter's shared view, context and leaveRequest,
 * and shows the progress dialog until the call completes or fails.
 */
package app.timesheet.leaverequest.presenter;

import android.util.Log;

import app.prefs.PrefsHelper;
import app.timesheet.dialog.BaseTimeSheetActivity;
import app.util.CommonUtils;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.timesheet.common.model.FileAttachModel;
import com.dravivo.sureportal.app.timesheet.leave_request.view.CreateLeaveRequestActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.assign.UploadFileReponse;
import app.ui.helpers.UiHelper;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Date;
import java.util.UUID;

public class UploadFileObserver implements Observer {

    public final LeaveRequestPresenter presenter;
    public final File file;

    public UploadFileObserver(LeaveRequestPresenter presenter, File file) {
        this.presenter = presenter;
        this.file = file;
    }

    @Override
    public void onSubscribe(Disposable d) {
        ((BaseTimeSheetActivity) presenter.view).showProgressDialog();
    }

    @Override
    public void onNext(Object o) {
        EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) o;
        // The encrypted payload from getD is passed to logInfoAndCreateGson, and the Gson it
        // returns parses the decrypted payload.
        UploadFileReponse uploadFileReponse = UiHelper.logInfoAndCreateGson(encryptedResponeModel.getD(), "TimeSheet: ").fromJson(CommonUtils.decryptPayload(encryptedResponeModel.getD()), UploadFileReponse.class);
        if (uploadFileReponse.getStatus() == 1) {
            // If the presenter has no request yet, a successful upload is silently ignored and
            // nothing is attached.
            if (presenter.leaveRequest != null) {
                FileAttachModel fileAttach = new FileAttachModel();
                fileAttach.setObjectID(presenter.leaveRequest.getID());
                fileAttach.setExtension(CommonUtils.getFileExtension(file));
                fileAttach.setFileName(file.getName());
                // The response data is the server's temporary name for the uploaded bytes, which
                // links this record to that upload.
                fileAttach.setServerTempFileName(uploadFileReponse.getData());
                fileAttach.setID(UUID.randomUUID().toString());
                fileAttach.setCreatedBy(PrefsHelper.getUserInfo().getLoginName());
                fileAttach.setAllowEdit(true);
                fileAttach.setCreatedDate(new Date());
                fileAttach.setUpdatedBy(PrefsHelper.getUserInfo().getLoginName());
                fileAttach.setUpdatedDate(new Date());
                // size in KB, shown in MB from 1024 KB up
                double fileLenght = (double) file.length() / (double) 1024;
                // Math.ceil rounds up and prints as a double. A file of 1572864 bytes is 1536 KB
                // and shows as 2.0 plus the MB text. A 500-byte file is about 0.49 KB and shows as
                // 1.0 plus the KB text.
                if (fileLenght >= 1024) {
                    fileAttach.setFileSize(Math.ceil(fileLenght / (double) 1024) + presenter.context.getString(R.string.text_file_mb));
                } else {
                    fileAttach.setFileSize(Math.ceil(fileLenght) + presenter.context.getString(R.string.text_file_kb));
                }
                // Duplicates are found by exact, case-sensitive file name only, so a different
                // file with the same name is rejected.
                boolean isFileExists = false;
                for (int i = 0; i < presenter.leaveRequest.getDocuments().size(); i++) {
                    // This local variable hides the file field inside the loop. The field is used
                    // again after the loop.
                    FileAttachModel file = presenter.leaveRequest.getDocuments().get(i);
                    if (file.getFileName().equals(fileAttach.getFileName())) {
                        isFileExists = true;
                        break;
                    }
                }
                if (!isFileExists) {
                    presenter.leaveRequest.getDocuments().add(fileAttach);
                    // The reason text is copied into the model before bindLeaveRequest redraws the
                    // screen from it.
                    presenter.readReason();
                    ((CreateLeaveRequestActivity) presenter.view).bindLeaveRequest(presenter.leaveRequest);
                } else {
                    CommonUtils.showMessage((BaseTimeSheetActivity) presenter.view, presenter.context.getString(R.string.text_file_exists));
                }
            }
        } else {
            // A non-success status shows the server's message and leaves the documents unchanged.
            CommonUtils.showMessage((BaseTimeSheetActivity) presenter.view, uploadFileReponse.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // The error is shown to the user, logged at info level, and the progress dialog is hidden.
        // onComplete hides it on success.
        CommonUtils.showMessage((BaseTimeSheetActivity) presenter.view, e.toString());
        Log.i("TimeSheet: ", String.valueOf(e.getMessage()));
        ((BaseTimeSheetActivity) presenter.view).hideProgressDialog();
    }

    @Override
    public void onComplete() {
        ((BaseTimeSheetActivity) presenter.view).hideProgressDialog();
    }
}
