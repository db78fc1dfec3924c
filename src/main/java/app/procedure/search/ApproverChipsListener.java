package app.procedure.search;

import com.lacviet.spchipinput.ChipsInput;
import com.dravivo.sureportal.views.dialogs.search.AdvanceSearchProcedureDialog;

/**
 * Listens to the approver chips input of AdvanceSearchProcedureDialog; typing pads the input's
 * bottom by 20 px and keeps focus on it, while chip additions and removals are ignored.
 */
public class ApproverChipsListener implements ChipsInput.ChipsListener {
    public final AdvanceSearchProcedureDialog dialog;

    public ApproverChipsListener(AdvanceSearchProcedureDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTextChanged(CharSequence text) {
        dialog.inputApprove.setPadding(0, 0, 0, 20);
        dialog.inputApprove.requestFocus();
    }

    @Override
    public void onChipRemoved(com.lacviet.spchipinput.model.ChipItem item, int index) {

    }

    @Override
    public void onChipAdded(com.lacviet.spchipinput.model.ChipItem item, int index) {

    }
}
