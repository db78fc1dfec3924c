package app.workflow;

import android.view.View;

import com.dravivo.sureportal.views.dialogs.evvelor.AddReasonAttachmentBSDialog;

public class AddReasonAttachmentCancelListener implements View.OnClickListener {

    public final AddReasonAttachmentBSDialog dialog;

    public AddReasonAttachmentCancelListener(final AddReasonAttachmentBSDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        // Only opens the upload fragment's file picker. The dialog itself stays open.
        dialog.uploadFragment.openFilePicker();
    }
}
