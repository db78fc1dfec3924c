/*
 * Closes the AlertDialog passed to the constructor whenever the clicked view is tapped, with no
 * other effect.
 */
package app.helpdesk.listener;

import android.view.View;

import com.dravivo.sureportal.app.helpdesk.view.SearchHelpDeskActivity;

import androidx.appcompat.app.AlertDialog;

public class DismissDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogClickListener(SearchHelpDeskActivity activity, AlertDialog byDateDialog) {
        this.dialog = byDateDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
