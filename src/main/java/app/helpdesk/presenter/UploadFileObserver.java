/*
 * Handles the server reply to the first upload request sent by CreateTicketPresenter.uploadFile.
 * The encrypted reply is decrypted and parsed into an UploadFileReponse. On status 1, when a
 * ticket exists, a FileAttachModel is built from the local File and the response data and is added
 * to the ticket's documents, unless a document with the same file name is already there. The form
 * is then read back into the ticket, and the attachment list is rebound on CreateTicketActivity.
 * Progress is shown on subscribe and hidden on completion or error, and any other status shows the
 * server's message.
 */
package app.helpdesk.presenter;

import app.ui.helpers.UiHelper;
import com.dravivo.sureportal.R;
import app.timesheet.dialog.BaseTimeSheetActivity;
import app.helpdesk.listener.CategoryMarker;
import com.dravivo.sureportal.app.helpdesk.view.CreateTicketActivity;
import com.dravivo.sureportal.app.timesheet.common.model.FileAttachModel;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.assign.UploadFileReponse;
import app.prefs.PrefsHelper;
import app.util.CommonUtils;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class UploadFileObserver implements Observer<EncryptedResponeModel> {
    public final CreateTicketPresenter presenter;
    public final File file;

    public void onSubscribe(Disposable disposable) {
        ((BaseTimeSheetActivity) presenter.view).showProgress();
    }

    public UploadFileObserver(CreateTicketPresenter createTicketPresenter, File file) {
        this.presenter = createTicketPresenter;
        this.file = file;
    }

    public void onComplete() {
        ((BaseTimeSheetActivity) presenter.view).hideProgress();
    }

    public void onError(Throwable th) {
        CommonUtils.showToastIfNotEmpty((BaseTimeSheetActivity) presenter.view, th.toString());
        ((BaseTimeSheetActivity) presenter.view).hideProgress();
    }

    public void onNext(EncryptedResponeModel encryptedResponeModel) {
        // The raw encrypted text is passed to logInfoAndCreateGson for logging, and only the
        // decrypted text is parsed.
        UploadFileReponse uploadFileReponse =
                (UploadFileReponse) UiHelper.logInfoAndCreateGson(encryptedResponeModel.getD(),
                        "TimeSheet: ").fromJson(
                        CommonUtils.decryptPayload(encryptedResponeModel.getD()),
                        UploadFileReponse.class);

        if (uploadFileReponse.getStatus() == 1) {
            // With no ticket, a successful upload changes nothing and shows no message.
            if (presenter.ticket != null) {
                FileAttachModel fileAttachModel = new FileAttachModel();
                fileAttachModel.setObjectID(presenter.ticket.getID());
                fileAttachModel.setExtension(CommonUtils.getFileExtension(file));
                fileAttachModel.setFileName(file.getName());
                // The response data is stored as the server-side temporary file name that links
                // this record to the uploaded content.
                fileAttachModel.setServerTempFileName(uploadFileReponse.getData());
                // A random UUID gives the new attachment its own ID on the client side.
                fileAttachModel.setID(UUID.randomUUID().toString());
                fileAttachModel.setCreatedBy(PrefsHelper.getUserInfo().getLoginName());
                fileAttachModel.setAllowEdit(true);
                fileAttachModel.setCreatedDate(new Date());
                fileAttachModel.setUpdatedBy(PrefsHelper.getUserInfo().getLoginName());
                fileAttachModel.setUpdatedDate(new Date());
                // The size is rounded up and converted to text. For example, 1536 bytes is 1.5 KiB
                // and shows as 2.0 with the KB label, and 3,145,728 bytes is 3072 KiB, so it shows
                // as 3.0 with the MB label. Math.ceil returns a double, so the number always
                // carries a decimal part such as .0.
                double length = file.length() / 1024.0d;
                fileAttachModel.setFileSize(length >= 1024.0d
                        ? Math.ceil(length / 1024.0d) + presenter.context
                        .getString(R.string.text_file_mb)
                        : Math.ceil(length) + presenter.context
                        .getString(R.string.text_file_kb));
                // Duplicates are matched by exact, case-sensitive file name only, so two different
                // files with the same name count as already attached.
                boolean alreadyAttached = false;
                for (int i = 0; i < presenter.ticket.getDocuments().size(); i++) {
                    if (((FileAttachModel) presenter.ticket.getDocuments().get(i)).getFileName()
                            .equals(fileAttachModel.getFileName())) {
                        alreadyAttached = true;
                        break;
                    }
                }

                // For a duplicate, the user is told the file exists and the documents list is left
                // unchanged.
                if (alreadyAttached) {
                    CategoryMarker currentView = presenter.view;
                    String string = presenter.context.getString(R.string.text_file_exists);
                    CommonUtils.showToastIfNotEmpty((BaseTimeSheetActivity) currentView, string);
                    return;
                }
                presenter.ticket.getDocuments().add(fileAttachModel);
                // collectTicketInput copies the current form fields into ticket, so ticket matches
                // the screen before the attachment list is rebound.
                presenter.collectTicketInput();
                CategoryMarker ticketView = presenter.view;
                List<FileAttachModel> documents = presenter.ticket.getDocuments();
                ((CreateTicketActivity) ticketView).bindAttachments(documents);
                return;
            }
        } else {
            // A status other than 1 only shows the server's message; ticket is left unchanged.
            CategoryMarker currentView = presenter.view;
            String message = uploadFileReponse.getMessage();
            CommonUtils.showToastIfNotEmpty((BaseTimeSheetActivity) currentView, message);
        }
    }
}
