/*
 * Sends the return request once the return dialog reports a reprocess target, a comment and an
 * attachment list. The workflow id comes from the activity, progress is shown first, and the reply
 * goes to a ReturnWorkflowObserver.
 */
package app.evvelor.callback;

import com.dravivo.sureportal.app.evvelor.DetailBusinessWorkflowActivity;
import com.dravivo.sureportal.models.evvelor.ReturnActionRequest;
import com.dravivo.sureportal.models.evvelor.SupplementAttachmentsModel;
import com.dravivo.sureportal.views.dialogs.evvelor.ReturnBusinessWorkflowDialog;
import app.network.SurePortalRequests;

import java.util.List;

public class ReturnReasonListener implements ReturnBusinessWorkflowDialog.OnReturnListener {
    public final DetailBusinessWorkflowActivity activity;

    public ReturnReasonListener(DetailBusinessWorkflowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String reprocessTo, String comment, List<SupplementAttachmentsModel> attachments) {
        activity.showProgressDialog();
        // The attachment list goes into the request just as the dialog handed it over.
        SurePortalRequests.returnAction2(activity.context, new ReturnActionRequest(activity.businessWorkflowId, reprocessTo, comment, attachments))
                .subscribe(new ReturnWorkflowObserver(activity));
    }
}
