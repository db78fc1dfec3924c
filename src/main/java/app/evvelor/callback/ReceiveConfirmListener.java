/*
 * Runs when the user confirms receiving the workflow. It shows the progress dialog, sends a
 * receive request for activity.businessWorkflowId, and handles the encrypted reply in an inline
 * observer. On success it shows a toast, reloads the detail and sets resultReceived, which the
 * header's back handler turns into RESULT_OK. A failure status or an error shows the API error
 * toast instead.
 */
package app.evvelor.callback;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.evvelor.DetailBusinessWorkflowActivity;
import com.dravivo.sureportal.models.MessageApiResponse;
import com.dravivo.sureportal.models.evvelor.ReceiveActionRequest;
import app.api.codes.ResultCodes;
import app.network.SurePortalRequests;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ReceiveConfirmListener implements MaterialDialog.SingleButtonCallback {
    public final DetailBusinessWorkflowActivity activity;

    public ReceiveConfirmListener(DetailBusinessWorkflowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        activity.showProgressDialog();
        SurePortalRequests.receiveAction2(activity.context, new ReceiveActionRequest(activity.businessWorkflowId))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String t) {
                        // The reply is decrypted and parsed before the destroyed check, so parsing
                        // happens even when there is no UI left to update.
                        final MessageApiResponse response = new Gson().fromJson(CommonUtils.decryptPayload(t), MessageApiResponse.class);
                        // Once the activity is destroyed, nothing is shown or changed, and that
                        // includes the progress dialog.
                        if (!activity.isDestroyed()) {
                            if (response.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
                                CommonUtils.showToastIfNotEmpty(activity.context, activity.getString(R.string.text_workflow_receivebs_tiepnhanthanhcong));
                                activity.loadDocumentDetail();
                                // resultReceived is set only on success and is never reset here.
                                activity.resultReceived = true;
                            } else {
                                CommonUtils.showToastIfNotEmpty(activity.context, activity.getString(R.string.api_error));
                            }
                            // The progress dialog is hidden on both the success path and the
                            // failure-status path.
                            activity.hideProgressDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!activity.isDestroyed()) {
                            CommonUtils.showToastIfNotEmpty(activity.context, activity.getString(R.string.api_error));
                            activity.hideProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
