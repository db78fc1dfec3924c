/*
 * A click handler tied to one return dialog. The upload fragment is looked up on the dialog at
 * click time, not at construction, so it only has to exist by the time of the click.
 */
package app.workflow;

import android.view.View;

import com.dravivo.sureportal.views.dialogs.evvelor.ReturnBusinessWorkflowDialog;

/**
 * Only calls the upload fragment's openFilePicker(). The dialog stays open.
 */
public class ReturnCancelListener implements View.OnClickListener {

    public final ReturnBusinessWorkflowDialog dialog;

    public ReturnCancelListener(final ReturnBusinessWorkflowDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        dialog.uploadFragment.openFilePicker();
    }

}
