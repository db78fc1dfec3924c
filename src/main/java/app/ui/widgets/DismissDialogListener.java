/*
 * Single-button callback for a material dialog that only closes the dialog when its button is
 * pressed.
 */
package app.ui.widgets;

import com.dravivo.sureportal.views.widgets.SPUploadFileBusinessWorkflow;

public class DismissDialogListener implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
    public DismissDialogListener( SPUploadFileBusinessWorkflow workflow){

    }
    @Override
    public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction action) {
        dialog.dismiss();
    }
}
