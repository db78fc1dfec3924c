/*
 * Sends a confirm action for the workflow open in the detail activity once the reason dialog
 * returns its text. It shows the progress dialog, wraps the workflow id and the reason into a
 * FinishActionRequest, calls confirmAction on the io scheduler and hands the reply to
 * ConfirmDetailObserver on the main thread.
 */
package app.evvelor.callback;

import com.dravivo.sureportal.app.evvelor.DetailBusinessWorkflowActivity;
import com.dravivo.sureportal.models.evvelor.DoActionContractModel;
import com.dravivo.sureportal.models.evvelor.FinishActionRequest;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.dialogs.evvelor.AddReasonBSDialog;

import app.authorize.handler.RetrofitFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AddReasonConfirmListener implements AddReasonBSDialog.ReasonListener {

    public final DetailBusinessWorkflowActivity activity;

    public AddReasonConfirmListener(DetailBusinessWorkflowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitted(String value) {
        final String workflowId = activity.businessWorkflowId;
        // The dialog is raised before the request is built, so it is already visible while the
        // call runs.
        activity.showProgressDialog();
        DoActionContractModel body = new DoActionContractModel(workflowId, value);
        FinishActionRequest converted = new FinishActionRequest(body);
        // The request runs on the io scheduler and the reply is delivered on the main thread, so
        // the observer may touch the activity's views.
        RetrofitFactory.buildBusinessWorkflowRetrofit(activity.context)
                .create(SurePortalApi.class)
                .confirmAction(converted)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfirmDetailObserver(activity));
    }

}
