package app.ui.document;

import android.view.View;

import com.dravivo.sureportal.views.dialogs.document.ForwardDocumentDialog;

/**
 * Click đóng dialog
 */
public class ForwardDialogCloseListener implements View.OnClickListener {
    private final ForwardDocumentDialog dialog;

    public ForwardDialogCloseListener(ForwardDocumentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Any click goes straight to dismiss(); nothing entered in the dialog is read or
        // reported.
        dialog.dismiss();
    }
}
