/*
 * Sends an approval-type request, chosen by an action code, once the user submits a reason. Codes
 * 23 and 24 are the same values the header listener passes to startAction; they call the sign and
 * viza endpoints directly through a Retrofit-built API. Any other code, such as 0, goes through
 * the approveAction2 helper. Each branch pairs its request with its own observer bound to the
 * activity.
 */
package app.evvelor.callback;

import com.dravivo.sureportal.app.evvelor.DetailBusinessWorkflowActivity;
import com.dravivo.sureportal.models.evvelor.ApproveActionRequest;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.dialogs.evvelor.AddReasonBSDialog;
import app.authorize.handler.RetrofitFactory;
import app.network.SurePortalRequests;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ApproveSignReasonListener implements AddReasonBSDialog.ReasonListener {

    public final DetailBusinessWorkflowActivity activity;
    /**
     * The action code is fixed at construction, and it alone picks the branch in onSubmitted.
     */
    public final int action;

    public ApproveSignReasonListener(DetailBusinessWorkflowActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onSubmitted(String reason) {
        activity.showProgressDialog();

        switch (action) {
            case 23:
                // The request runs on the io scheduler and its result is delivered on the Android
                // main thread, so the observer can update views.
                RetrofitFactory
                        .getRetrofit(activity.context)
                        .create(SurePortalApi.class)
                        .signAction(new ApproveActionRequest(activity.businessWorkflowId, reason))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SignActionObserver(activity));
                break;
            case 24:
                RetrofitFactory
                        .getRetrofit(activity.context)
                        .create(SurePortalApi.class)
                        .vizaAction(new ApproveActionRequest(activity.businessWorkflowId, reason))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new VisaActionObserver(activity));
                break;
            default:
                // Any code other than 23 or 24 lands here.
                SurePortalRequests.approveAction2(activity.context, new ApproveActionRequest(activity.businessWorkflowId, reason))
                        .subscribe(new ApproveActionObserver(activity));
                break;
        }
    }
}
