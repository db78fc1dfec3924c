/*
 * Edits one leave request held in the leaveRequest field and sends it to the server. Screen input
 * reaches the model through readReason, which saveLeaveRequest and the upload observer call before
 * they send or rebind. isDateOverlapping checks a new date range against the request's details.
 * uploadFile sends a file and hands the reply to UploadFileObserver, which adds the attachment to
 * the same model. saveLeaveRequest posts the model and replaces it with the server's copy, and
 * submitStatus posts a status change and closes the screen on success. All replies are decrypted,
 * parsed with the inherited gson, and handled on the main thread.
 */
package app.timesheet.leaverequest.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.authorize.handler.RetrofitFactory;
import app.prefs.PrefsHelper;
import app.timesheet.dialog.BaseTimeSheetActivity;
import app.timesheet.leaverequest.listener.LeaveRequestView;
import app.util.CommonUtils;
import app.util.network.NetworkHelper;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import com.dravivo.sureportal.app.timesheet.leave_request.bussiness.apiservices.TimeSheetApi;
import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveRequestDetailModel;
import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;
import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveRequestUpdateStatusModel;
import com.dravivo.sureportal.app.timesheet.leave_request.model.WorkFlowInfoModel;
import com.dravivo.sureportal.app.timesheet.leave_request.view.CreateLeaveRequestActivity;
import com.dravivo.sureportal.models.assign.UploadFileRequest;
import app.ui.helpers.UiHelper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Queue;
import java.util.UUID;

public class LeaveRequestPresenter extends NetworkHelper {
    /**
     * Cast to BaseTimeSheetActivity for dialogs and messages, and to CreateLeaveRequestActivity
     * for its text fields and binding, so it must be a CreateLeaveRequestActivity before
     * readReason, saveLeaveRequest or submitStatus run.
     */
    public LeaveRequestView view;
    /**
     * The request being edited. readReason, isDateOverlapping, saveLeaveRequest and submitStatus
     * use it without a null check, so it must be set first. A successful save replaces it with the
     * server's version.
     */
    public LeaveRequestModel leaveRequest;
    public WorkFlowInfoModel workFlowInfo = null;

    public LeaveRequestPresenter(LeaveRequestView view, Context context) {
        this.view = view;
        // The context field is inherited from NetworkHelper. uploadFile casts it to Activity, so
        // for uploads it must be an Activity.
        this.context = context;
    }

    public void readReason() {
        // Copies the reason text box into the model's description. Anything that sends or rebinds
        // the model calls this first, so typed text is not lost.
        leaveRequest.setDescription(((CreateLeaveRequestActivity) view).edt_reason.getText().toString());
    }

    /**
     * Returns true and shows a message if the range meets any detail of the request. Endpoints
     * that only touch count as overlap.
     */
    public boolean isDateOverlapping(Date startNew, Date endNew, String idLeave) {
        boolean isDateInvalid = false;
        for (int i = 0; i < leaveRequest.getTSLeaveRequestDetail().size(); i++) {
            LeaveRequestDetailModel lv = leaveRequest.getTSLeaveRequestDetail().get(i);
            // Skips the detail whose ID is idLeave, so an edited detail is not compared with its
            // own old range.
            if (!lv.getID().equals(idLeave)) {

                // the new range overlaps if it contains an endpoint of an existing range or lies inside it
                if (startNew.getTime() <= lv.getStartDate().getTime() && endNew.getTime() >= lv.getStartDate().getTime()) {
                    isDateInvalid = true;
                    break;
                }
                if (startNew.getTime() >= lv.getStartDate().getTime() && endNew.getTime() <= lv.getEndDate().getTime()) {
                    isDateInvalid = true;
                    break;
                }
                {
                    // Example: existing range 10 to 15 and new range 12 to 20. The first test
                    // fails because 12 > 10, and the second fails because 20 > 15. This test holds
                    // because 12 <= 15 and 20 >= 15.
                    if (startNew.getTime() <= lv.getEndDate().getTime() && endNew.getTime() >= lv.getEndDate().getTime()) {
                        isDateInvalid = true;
                        break;
                    }
                    if (startNew.getTime() <= lv.getStartDate().getTime() && endNew.getTime() >= lv.getEndDate().getTime()) {
                        isDateInvalid = true;
                        break;
                    }
                }
            }
        }

        // The message is shown here, so callers only need the returned flag.
        if (isDateInvalid) {
            CommonUtils.showMessage((BaseTimeSheetActivity) view, context.getString(R.string.mesage_leave_request_date_invalid));
        }
        return isDateInvalid;
    }

    /**
     * Sends only the first encoded chunk. IsEndFile is true only when encodeFileChunks produced a
     * single chunk. On IOException nothing is sent, the trace is printed and the error is shown
     * to the user as a toast.
     */
    public void uploadFile(File file) {
        Queue<String> uploadBuffer = null;
        try {
            uploadBuffer = encodeFileChunks(file);
            String fileExtension = CommonUtils.getFileExtension(file);
            UploadFileRequest uploadFileRequest = new UploadFileRequest();
            // sends the first chunk at offset 0
            uploadFileRequest.setFileContentBase64(uploadBuffer.poll());
            uploadFileRequest.setFileID(null);
            // The server gets the extension with a leading dot, so pdf is sent as .pdf.
            uploadFileRequest.setFileExt(".".concat(fileExtension));
            uploadFileRequest.setOffSet("0");
            // Length is the file size capped at 524288. A 200000-byte file sends 200000, and a
            // 1000000-byte file sends 524288.
            uploadFileRequest.setLength(String.valueOf(Math.min(file.length(), 524288)));
            uploadFileRequest.setIsEndFile(uploadBuffer.size() == 0);
            // The observer keeps the file so it can record the file's name and size after a
            // successful reply.
            RetrofitFactory.uploadFile2((Activity) context, uploadFileRequest).subscribe(new UploadFileObserver(this, file));
        } catch (IOException e) {
            e.printStackTrace();
            CommonUtils.showToastIfNotEmpty((BaseTimeSheetActivity) view, e.toString());
        }
    }

    public void saveLeaveRequest() {
        // The description is read from the screen before the model is serialised, so the saved
        // request has the current reason.
        readReason();
        TimeSheetApi timeSheetApi = RetrofitFactory.buildRetrofit(context, "http://demo.leave.example/mobileapis/").create(TimeSheetApi.class);
        // The call runs on the IO scheduler and the reply is handled on the main thread, because
        // onNext touches views.
        timeSheetApi.updateLeaveRequestDetail(leaveRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        ((BaseTimeSheetActivity) view).showProgressDialog();

                    }

                    @Override
                    public void onNext(Object o) {
                        String encryptedResponse = (String) o;
                        // The reply is an encrypted string. It is decrypted and parsed into a
                        // result whose data field holds the saved model as JSON.
                        SurePortalDataResult surePortalDataResult = gson.fromJson(CommonUtils.decryptPayload(encryptedResponse).toString(), SurePortalDataResult.class);
                        // Only status 1 is success. Any other status is reported through
                        // UiHelper.logResultError and the model is kept.
                        if (surePortalDataResult.getStatus() == 1) {
                            // The server's copy replaces the local model, so later calls such as
                            // submitStatus use the IDs the server returned.
                            leaveRequest = gson.fromJson(surePortalDataResult.getData(), LeaveRequestModel.class);
                            ((CreateLeaveRequestActivity) view).showActions(leaveRequest);
                            ((CreateLeaveRequestActivity) view).bindLeaveRequest(leaveRequest);
                        } else {
                            BaseTimeSheetActivity activity = (BaseTimeSheetActivity) view;
                            UiHelper.logResultError(activity, activity, surePortalDataResult.getMessage(), surePortalDataResult, "TimeSheet: ");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network or parse error the failure is only logged, not shown to the
                        // user, and the progress dialog shown in onSubscribe is hidden.
                        Log.e("TimeSheet: ", e.toString());
                        ((BaseTimeSheetActivity) view).hideProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                        ((BaseTimeSheetActivity) view).hideProgressDialog();
                    }
                });
    }

    public final void submitStatus(String statusID) {
        String comment = ((CreateLeaveRequestActivity) view).edt_comment.getText().toString();
        // An empty comment stops the submission with a message before any model is built or
        // request is sent.
        if (comment == null || comment.length() <= 0) {
            CommonUtils.showMessage((BaseTimeSheetActivity) view, context.getString(R.string.mesage_leave_request_comment_invalid));
            return;
        }

        LeaveRequestUpdateStatusModel leaveRequestUpdateStatusModel = new LeaveRequestUpdateStatusModel();
        // statusID goes straight into the status code. The request's own ID is the only entry
        // added to the ID list.
        leaveRequestUpdateStatusModel.setCodeStatus(statusID);
        leaveRequestUpdateStatusModel.setComment(comment);
        leaveRequestUpdateStatusModel.getLeaverequestIDs().add(leaveRequest.getID());
        leaveRequestUpdateStatusModel.setCreatedBy(PrefsHelper.getDataUserName());
        leaveRequestUpdateStatusModel.setCreatedDate(new Date());
        leaveRequestUpdateStatusModel.setUpdatedBy(PrefsHelper.getDataUserName());
        leaveRequestUpdateStatusModel.setUpdatedDate(new Date());
        // A new random ID is created for each submission, so resubmitting sends a separate status
        // record.
        leaveRequestUpdateStatusModel.setID(UUID.randomUUID().toString());
        RetrofitFactory.updateLeaveRequestStatus(context, leaveRequestUpdateStatusModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ((BaseTimeSheetActivity) view).showProgressDialog();
                    }

                    @Override
                    public void onNext(Object o) {
                        String encryptedResponse = (String) o;
                        SurePortalDataResult surePortalDataResult = gson.fromJson(CommonUtils.decryptPayload(encryptedResponse).toString(), SurePortalDataResult.class);
                        if (surePortalDataResult.getStatus() == 1) {
                            // return the request id to the caller and close the screen
                            String id = leaveRequest.getID();
                            Activity activity = (CreateLeaveRequestActivity) view;
                            Intent intent = new Intent();
                            intent.putExtra("LeaveRequestParams", id);
                            // The caller receives the request ID under "LeaveRequestParams".
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.finish();
                        } else {
                            // Any status other than 1 shows the server's message and leaves the
                            // screen open.
                            CommonUtils.showMessage((BaseTimeSheetActivity) view, surePortalDataResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike saveLeaveRequest, errors here are shown to the user as well as
                        // logged.
                        CommonUtils.showMessage((BaseTimeSheetActivity) view, e.toString());
                        Log.e("TimeSheet: ", e.toString());
                        ((BaseTimeSheetActivity) view).hideProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                        ((BaseTimeSheetActivity) view).hideProgressDialog();

                    }
                });
    }
}
