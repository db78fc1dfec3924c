/*
 * Drives the ticket create and edit screen. It copies form fields into the shared HDTicketModel,
 * sends the first chunk of a file upload, and sends ticket status updates. The view is cast to
 * both CreateTicketActivity and BaseTimeSheetActivity, so it must be both; context and gson are
 * inherited from NetworkHelper. ticket must be set before collectTicketInput or a successful
 * status update runs, and UploadFileObserver reads ticket and adds to it after an upload succeeds.
 * On a status-1 update reply, the activity closes with the ticket ID as its result.
 */
package app.helpdesk.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.ui.helpers.UiHelper;
import com.dravivo.sureportal.R;
import app.authorize.handler.RetrofitFactory;
import app.util.network.NetworkHelper;
import app.timesheet.dialog.BaseTimeSheetActivity;
import app.helpdesk.listener.CategoryMarker;
import com.dravivo.sureportal.app.helpdesk.model.HDCategoryModel;
import com.dravivo.sureportal.app.helpdesk.model.HDTicketModel;
import com.dravivo.sureportal.app.helpdesk.model.HDUpdateTicketStatusModel;
import com.dravivo.sureportal.app.helpdesk.view.CreateTicketActivity;
import com.dravivo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import com.dravivo.sureportal.models.assign.UploadFileRequest;
import app.util.CommonUtils;

import java.io.File;
import java.io.IOException;
import java.util.LinkedList;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CreateTicketPresenter extends NetworkHelper implements SuggestPresenterContract {
    /**
     * Screen this presenter works on; the observers in this package read it directly and cast it
     * to concrete activity classes.
     */
    public CategoryMarker view;
    /**
     * Ticket being edited, shared with UploadFileObserver; it must be non-null before
     * collectTicketInput or a successful updateTicketStatus reply.
     */
    public HDTicketModel ticket;

    public CreateTicketPresenter(Context tmp_context, CategoryMarker tmp_view) {
        super.context = tmp_context;
        this.view = tmp_view;
    }

    /**
     * Reads the form into ticket. Priority is stored as the spinner position itself, so the third
     * entry becomes 2.
     */
    public final void collectTicketInput() {
        int priorityPosition = ((CreateTicketActivity) view).spiner_priority.getSelectedItemPosition();
        int categoryPosition = ((CreateTicketActivity) view).spinner_cate.getSelectedItemPosition();
        String subject = ((CreateTicketActivity) view).edt_subject.getText().toString();
        String description = ((CreateTicketActivity) view).edt_description.getText().toString();
        // getSelectedItemPosition gives -1 when nothing is selected, and then the earlier category
        // ID is kept. Otherwise the position indexes getHDCategories directly, so the spinner must
        // list categories in that same order.
        if (categoryPosition > -1) {
            HDCategoryModel hDCategoryModel = (HDCategoryModel) ticket.getHDCategories().get(categoryPosition);
            if (hDCategoryModel != null) {
                ticket.setCategoryID(hDCategoryModel.getID());
            }
        }
        ticket.setDescription(description);
        ticket.setSubject(subject);
        ticket.setPriority(priorityPosition);
    }

    /**
     * The request carries the first encoded chunk, offset 0 and a null file ID. isEndFile is true
     * only when encoding gave exactly one chunk. If encoding throws, nothing is sent, the stack
     * trace is printed and the error is shown to the user as a toast.
     */
    public void uploadFile(File file) {
        try {
            // The cast requires encodeFileChunks to return a LinkedList; its queue methods are
            // used below.
            LinkedList<String> encodeFileChunks = (LinkedList<String>) encodeFileChunks(file);
            String fileExtension = CommonUtils.getFileExtension(file);
            UploadFileRequest uploadFileRequest = new UploadFileRequest();
            // poll removes the first chunk from the queue and returns null if encoding produced no
            // chunks.
            uploadFileRequest.setFileContentBase64(encodeFileChunks.poll());
            uploadFileRequest.setFileID(null);
            uploadFileRequest.setFileExt(".".concat(fileExtension));
            uploadFileRequest.setOffSet("0");
            // Reports the file size capped at 524288 bytes: a 2,000,000-byte file reports 524288,
            // and a 1,000-byte file reports 1000.
            uploadFileRequest.setLength(String.valueOf(Math.min(file.length(), 524288)));
            // The first chunk has already been polled off, so this checks only the chunks that
            // remain.
            uploadFileRequest.setIsEndFile(encodeFileChunks.size() == 0);
            // The observer keeps the File so it can build the attachment record once the server
            // replies.
            RetrofitFactory.uploadFile2((Activity) super.context, uploadFileRequest).subscribe(new UploadFileObserver(this, file));
        } catch (IOException e) {
            e.printStackTrace();
            CommonUtils.showToastIfNotEmpty((BaseTimeSheetActivity) view, e.toString());
        }
    }

    /**
     * Sends a status change; progress is shown on subscribe and hidden on completion or error.
     */
    public void updateTicketStatus(HDUpdateTicketStatusModel hDUpdateTicketStatusModel) {
        // The request runs on the io scheduler, and callbacks come on the main thread because they
        // touch views.
        RetrofitFactory.updateTicketStatus2(super.context, hDUpdateTicketStatusModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onComplete() {
                ((BaseTimeSheetActivity) view).hideProgress();
            }

            @Override
            public void onError(Throwable th) {
                if (th != null) {
                    CommonUtils.showToastIfNotEmpty((BaseTimeSheetActivity) view, th.toString());
                    Log.e("TAG_HELP_DESK", th.toString());
                }
                ((BaseTimeSheetActivity) view).hideProgress();
            }

            @Override
            public void onNext(String str) {
                SurePortalDataResult surePortalDataResult =
                        (SurePortalDataResult) gson.fromJson(CommonUtils.decryptPayload(str).toString(), SurePortalDataResult.class);
                // On success the activity returns RESULT_OK with the ID under "HelpDeskId" and
                // finishes; the ID is taken from ticket, not from the response.
                if (surePortalDataResult.getStatus() == 1) {
                    CategoryMarker currentView = view;
                    String string = context.getString(R.string.text_update_success);
                    CommonUtils.showToastIfNotEmpty((BaseTimeSheetActivity) currentView, string);
                    CategoryMarker resultView = view;
                    String iD = ticket.getID();
                    CreateTicketActivity createTicketActivity = (CreateTicketActivity) resultView;
                    Intent intent = new Intent();
                    intent.putExtra("HelpDeskId", iD);
                    createTicketActivity.setResult(Activity.RESULT_OK, intent);
                    createTicketActivity.finish();
                    return;
                }
                // Any status other than 1 is passed to the shared result-error handler.
                BaseTimeSheetActivity errorView = (BaseTimeSheetActivity) view;
                UiHelper.logResultError(errorView, errorView, surePortalDataResult.getMessage(),
                        surePortalDataResult, "TAG_HELP_DESK");
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                ((BaseTimeSheetActivity) view).showProgress();
            }
        });
    }
}
