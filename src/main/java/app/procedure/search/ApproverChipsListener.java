package app.procedure.search;

import com.lacviet.spchipinput.ChipsInput;
import com.dravivo.sureportal.views.dialogs.search.AdvanceSearchProcedureDialog;

public class ApproverChipsListener implements ChipsInput.b {
    public final AdvanceSearchProcedureDialog dialog;

    public ApproverChipsListener(AdvanceSearchProcedureDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a(CharSequence text) {
        // Adds 20 px of bottom padding and refocuses the input each time this callback fires. The
        // other two callbacks do nothing.
        dialog.inputApprove.setPadding(0, 0, 0, 20);
        dialog.inputApprove.requestFocus();
    }

    @Override
    public void b(a.l.a.f.b item, int index) {

    }

    @Override
    public void c(a.l.a.f.b item, int index) {

    }
}
