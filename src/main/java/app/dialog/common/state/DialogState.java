package app.dialog.common.state;

import android.app.ProgressDialog;
import android.content.Context;

import app.util.DialogHelper;

/**
 * Waiting state of a dialog: the progress dialog shown over it while it waits for the server.
 */
public class DialogState {
    public ProgressDialog progressDialog;

    public void show(Context context) {
        dismiss();
        progressDialog = DialogHelper.createProgressDialog(context);
    }

    public void dismiss() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
