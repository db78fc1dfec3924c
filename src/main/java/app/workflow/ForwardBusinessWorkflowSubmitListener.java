/*
 * Submits a forward. With no chip selected it shows a toast and keeps the dialog open. Otherwise
 * it passes the opinion text and the first chip's code to listener.onForwardSelected and dismisses
 * the dialog.
 */
package app.workflow;

import android.view.View;

import com.lacviet.spchipinput.model.ChipItem;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.dialogs.evvelor.ForwardBusinessWorkflowDialog;

public class ForwardBusinessWorkflowSubmitListener implements View.OnClickListener {
    public final ForwardBusinessWorkflowDialog dialog;

    public ForwardBusinessWorkflowSubmitListener(ForwardBusinessWorkflowDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.chipsInput.getSelectedChipList1().size() == 0) {
            CommonUtils.showToastIfNotEmpty(dialog.context, LanguageUtils.getLocalizedString(dialog.context, R.string.text_workflow_forwardbs_chuachonnguoichuyen));
            return;
        }
        String opinion = dialog.editTextOpinion.getText().toString();
        // Only the first chip's code is sent, and the opinion may be an empty string.
        dialog.listener.onForwardSelected(opinion, ((ChipItem) dialog.chipsInput.getSelectedChipList1().get(0)).getCode());
        dialog.dismiss();
    }
}
