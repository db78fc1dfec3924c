package app.helpdesk.listener;

import android.view.View;

import com.dravivo.sureportal.app.helpdesk.view.SearchHelpDeskActivity;

import k.b.c.e;

/**
 * Closes the given dialog on click; the activity argument is not kept.
 */
public class DismissDialogClickListener implements View.OnClickListener {
    public final e dialog;

    public DismissDialogClickListener(SearchHelpDeskActivity activity, e byDateDialog) {
        this.dialog = byDateDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
