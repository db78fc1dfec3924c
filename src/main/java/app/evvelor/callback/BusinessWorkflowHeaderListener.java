/*
 * Routes taps on the workflow detail screen's header to the matching action. Each menu item's
 * title is parsed as a numeric code. That code opens a confirm dialog, a reason or attachment
 * sheet, a picker dialog or another screen, or calls startAction. The dialogs get a listener from
 * this package that sends the request for activity.businessWorkflowId, so this class only builds
 * the UI and makes no network call itself. Going back returns RESULT_OK only after a receive has
 * succeeded, which ReceiveConfirmListener records in activity.resultReceived.
 */
package app.evvelor.callback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.evvelor.DetailBusinessWorkflowActivity;
import com.dravivo.sureportal.app.evvelor.RegisterBusinessWorkflowActivity;
import com.dravivo.sureportal.views.dialogs.evvelor.AddReasonAttachmentBSDialog;
import com.dravivo.sureportal.views.dialogs.evvelor.AddReasonBSDialog;
import com.dravivo.sureportal.views.dialogs.evvelor.AssignBusinessWorkflowDialog;
import com.dravivo.sureportal.views.dialogs.evvelor.AssignmentBusinessWorkflowDialog;
import com.dravivo.sureportal.views.dialogs.evvelor.ForwardBusinessWorkflowDialog;
import com.dravivo.sureportal.views.dialogs.evvelor.ReturnBusinessWorkflowDialog;
import com.dravivo.sureportal.views.widgets.header.SpHeaderAdv;
import app.header.adv.HeaderAdvItem;
import app.document.types.ProcessAction;
import com.afollestad.materialdialogs.MaterialDialog;
import app.util.LanguageUtils;

public class BusinessWorkflowHeaderListener implements SpHeaderAdv.SpHeaderListener {
    public final DetailBusinessWorkflowActivity activity;

    public BusinessWorkflowHeaderListener(DetailBusinessWorkflowActivity activity) {
        this.activity = activity;
    }

    /**
     * Back always finishes the screen, but it sets RESULT_OK only when resultReceived is true;
     * otherwise no result is set here.
     */
    @Override
    public void onBackClick() {
        if (activity.resultReceived) {
            activity.setResult(Activity.RESULT_OK);
        }
        activity.finish();
    }

    /**
     * Integer.parseInt throws NumberFormatException for a title that is not a number, so every
     * header item needs a numeric title. Numbers without a case here, such as 7 or 10, do nothing.
     */
    @Override
    public void onItemClick(HeaderAdvItem item) {
        // The item title holds the numeric action code
        switch (Integer.parseInt(item.title)) {
            // Code 0 asks for confirmation first. Only the positive button sends the receive
            // request; the negative button just dismisses.
            case 0: {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
                builder.content(LanguageUtils.getString(activity.context, R.string.text_workflow_receivebs_bancomuontiepnhan));
                builder.positiveText(LanguageUtils.getString(activity.context, R.string.text_home_main_dongy));
                builder.negativeText(LanguageUtils.getString(activity.context, R.string.text_home_main_huy));
                builder.onPositive(new ReceiveConfirmListener(activity));
                builder.onNegative(new DismissDialogListener(activity));
                builder.show();
                break;
            }

            case 1: {
                // The reason sheets share one pattern: the localized action name goes in under
                // "DATA_TITLE", the listener is set before show, and the class name is the
                // fragment tag. Here the reason goes to ApproveReasonListener, which sends a check
                // request.
                AddReasonBSDialog dialog = new AddReasonBSDialog();
                Bundle bundle = new Bundle();
                bundle.putString("DATA_TITLE", LanguageUtils.getString(activity.context, ProcessAction.Check.getIdResource()));
                dialog.setArguments(bundle);
                dialog.listener = new ApproveReasonListener(activity);
                dialog.show(activity.getSupportFragmentManager(), AddReasonBSDialog.class.getName());
                break;
            }

            // Code 2 starts the action screen with action code 0, not 2. Codes 23 and 24 pass
            // their own code. All three first note whether the action signs with a CA.
            case 2:
                // canApprove is set before startAction, so it already holds this item's enabled
                // flag when the call runs.
                activity.canApprove = item.enabled;
                DetailBusinessWorkflowActivity.startAction(activity, 0, item.url);
                break;

            case 3: {
                ForwardBusinessWorkflowDialog dialog = new ForwardBusinessWorkflowDialog();
                // The forward dialog reports the chosen recipient and comment to
                // ForwardSelectionListener, which sends the forward request.
                dialog.listener = new ForwardSelectionListener(activity);
                dialog.show(activity.getSupportFragmentManager(), ForwardBusinessWorkflowDialog.class.getName());
                break;
            }

            case 4: {
                AssignBusinessWorkflowDialog dialog = new AssignBusinessWorkflowDialog();
                dialog.listener = new AssignDetailListener(activity);
                dialog.show(activity.getSupportFragmentManager(), AssignBusinessWorkflowDialog.class.getName());
                break;
            }

            case 5: {
                ReturnBusinessWorkflowDialog dialog = new ReturnBusinessWorkflowDialog();
                Bundle bundle = new Bundle();
                // The return dialog receives the workflow id under "ID_DOCUMENT". Its result (a
                // reprocess target, a comment and attachments) goes to ReturnReasonListener.
                bundle.putString("ID_DOCUMENT", activity.businessWorkflowId);
                dialog.setArguments(bundle);
                dialog.listener = new ReturnReasonListener(activity);
                dialog.show(activity.getSupportFragmentManager(), ReturnBusinessWorkflowDialog.class.getName());
                break;
            }

            case 6: {
                AddReasonBSDialog dialog = new AddReasonBSDialog();
                Bundle bundle = new Bundle();
                // This is the same reason sheet as code 1, titled with the reject action and wired
                // to RejectReasonListener.
                bundle.putString("DATA_TITLE", LanguageUtils.getString(activity.context, ProcessAction.Reject.getIdResource()));
                dialog.setArguments(bundle);
                dialog.listener = new RejectReasonListener(activity);
                dialog.show(activity.getSupportFragmentManager(), AddReasonBSDialog.class.getName());
                break;
            }

            case 8: {
                // Code 8 uses the attachment sheet. Its reason and files go to
                // SupplementAttachmentListener, which sends a handle request, not a supplement
                // request.
                AddReasonAttachmentBSDialog dialog = new AddReasonAttachmentBSDialog();
                Bundle bundle = new Bundle();
                bundle.putString("DATA_TITLE", activity.getString(ProcessAction.Handle.getIdResource()));
                dialog.setArguments(bundle);
                dialog.listener = new SupplementAttachmentListener(activity);
                dialog.show(activity.getSupportFragmentManager(), AddReasonAttachmentBSDialog.class.getName());
                break;
            }

            case 9: {
                // Code 9 opens the register screen with state 2 and the current workflowResult.
                // Its result comes back to the activity under request code 145.
                Intent intent = new Intent(activity, RegisterBusinessWorkflowActivity.class);
                intent.putExtra("STATE_ACTION_EVVELOR", 2);
                intent.putExtra("DATA_PROCEDURE_WORKFLOW", activity.workflowResult);
                activity.startActivityForResult(intent, 145);
                break;
            }

            case 12: {
                AddReasonBSDialog dialog = new AddReasonBSDialog();
                Bundle bundle = new Bundle();
                bundle.putString("DATA_TITLE", LanguageUtils.getString(activity.context, ProcessAction.Revoke.getIdResource()));
                dialog.setArguments(bundle);
                dialog.listener = new RevokeReasonListener(activity);
                dialog.show(activity.getSupportFragmentManager(), AddReasonBSDialog.class.getName());
                break;
            }

            case 13: {
                // Code 13 uses the same attachment sheet as code 8, but sends a supplement request
                // through SupplementReasonListener.
                AddReasonAttachmentBSDialog dialog = new AddReasonAttachmentBSDialog();
                Bundle bundle = new Bundle();
                bundle.putString("DATA_TITLE", LanguageUtils.getString(activity.context, ProcessAction.Supplement.getIdResource()));
                dialog.setArguments(bundle);
                dialog.listener = new SupplementReasonListener(activity);
                dialog.show(activity.getSupportFragmentManager(), AddReasonAttachmentBSDialog.class.getName());
                break;
            }

            case 16: {
                AddReasonBSDialog dialog = new AddReasonBSDialog();
                Bundle bundle = new Bundle();
                bundle.putString("DATA_TITLE", LanguageUtils.getString(activity.context, ProcessAction.Confirm.getIdResource()));
                dialog.setArguments(bundle);
                // Confirm (16) and finish (17) reuse the plain reason sheet, each with its own
                // listener.
                dialog.listener = new AddReasonConfirmListener(activity);
                dialog.show(activity.getSupportFragmentManager(), AddReasonBSDialog.class.getName());
                break;
            }

            case 17: {
                AddReasonBSDialog dialog = new AddReasonBSDialog();
                Bundle bundle = new Bundle();
                bundle.putString("DATA_TITLE", LanguageUtils.getString(activity.context, ProcessAction.Finish.getIdResource()));
                dialog.setArguments(bundle);
                dialog.listener = new FinishActionListener(activity);
                dialog.show(activity.getSupportFragmentManager(), AddReasonBSDialog.class.getName());
                break;
            }

            case 19: {
                AssignmentBusinessWorkflowDialog dialog = new AssignmentBusinessWorkflowDialog();
                // The assignment dialog gets an empty Bundle as its arguments and reports to
                // AssignmentDialogListener.
                dialog.setArguments(new Bundle());
                dialog.listener = new AssignmentDialogListener(activity);
                dialog.show(activity.getSupportFragmentManager(), AssignmentBusinessWorkflowDialog.class.getName());
                break;
            }

            case 23:
                activity.canApprove = item.enabled;
                // These are the values ApproveSignReasonListener switches on to pick the sign and
                // viza requests.
                DetailBusinessWorkflowActivity.startAction(activity, 23, item.url);
                break;

            case 24:
                activity.canApprove = item.enabled;
                DetailBusinessWorkflowActivity.startAction(activity, 24, item.url);
                break;

            // Unknown codes are ignored without feedback.
            default:
                break;
        }
    }
}
