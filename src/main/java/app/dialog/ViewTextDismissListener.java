package app.dialog;

import android.view.View;

import com.dravivo.sureportal.views.dialogs.common.ViewTextDialog;

/**
 * Each click calls dismiss() on the dialog given at construction. Which view was clicked is
 * ignored.
 */
public class ViewTextDismissListener
        implements View.OnClickListener {

    public final ViewTextDialog dialog;

    public ViewTextDismissListener(ViewTextDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
