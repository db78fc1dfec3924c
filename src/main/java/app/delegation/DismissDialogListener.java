/*
 * A dialog button callback that only dismisses the dialog; the fragment passed to the constructor
 * is not kept.
 */
package app.delegation;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class DismissDialogListener implements MaterialDialog.SingleButtonCallback {
    public DismissDialogListener(AuthorizeFragment fragment) {
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }
}
