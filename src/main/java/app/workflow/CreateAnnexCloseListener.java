/*
 * Dismisses the annex dialog on click without sending any result to its target fragment.
 */
package app.workflow;

import android.view.View;

import com.dravivo.sureportal.views.dialogs.evvelor.CreateAnnexDialog;

public class CreateAnnexCloseListener implements View.OnClickListener {
    public final CreateAnnexDialog dialog;

    public CreateAnnexCloseListener(CreateAnnexDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
