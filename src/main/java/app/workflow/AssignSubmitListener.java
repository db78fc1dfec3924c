/*
 * Checks the assign dialog's input and hands the chosen processors to the dialog's listener. An
 * opinion must be entered and at least one chip must be selected; otherwise a localized toast is
 * shown and the dialog stays open. On success it passes the opinion, the chips' codes in selection
 * order and their labels joined by commas, then dismisses.
 */
package app.workflow;

import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import android.view.View;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.dialogs.evvelor.AssignBusinessWorkflowDialog;

import java.util.ArrayList;

public class AssignSubmitListener implements View.OnClickListener {

    public final AssignBusinessWorkflowDialog dialog;

    public AssignSubmitListener(final AssignBusinessWorkflowDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {

        // Checked first, so when both are missing only the opinion toast appears.
        if (UiHelper.isTextEmpty(dialog.editTextOpinion)) {

            CommonUtils.showToastIfNotEmpty(dialog.context, LanguageUtils.getLocalizedString(dialog.context, R.string.text_workflow_assignbs_vuilongnhapykien));

            return;
        }

        if (dialog.chipsInput.getSelectedChipList1().size() == 0) {

            CommonUtils.showToastIfNotEmpty(dialog.context, LanguageUtils.getLocalizedString(dialog.context, R.string.text_workflow_assignbs_chuachongiaoviec));

            return;
        }

        final String comment = dialog.editTextOpinion.getText().toString();

        String fullName = "";
        final ArrayList<String> codes = new ArrayList<>();
        for (final com.lacviet.spchipinput.model.ChipItem itemData : dialog.chipsInput.getSelectedChipList1()) {
            codes.add(itemData.getCode());
            fullName = fullName + itemData.getLabel() + ", ";
        }

        // Drops the trailing ", " after the last label, e.g. labels A and B build "A, B, " and
        // become "A, B"; the chip check above ensures at least one label was added.
        fullName = fullName.subSequence(0, fullName.length() - 2).toString();

        dialog.listener.onProcessorsSelected(comment, codes, fullName);
        dialog.dismiss();
    }
}
