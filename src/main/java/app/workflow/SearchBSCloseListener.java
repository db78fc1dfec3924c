/*
 * Dismisses the search dialog when clicked, without running a search.
 */
package app.workflow;

import android.view.View;

import com.dravivo.sureportal.views.dialogs.evvelor.SearchBSDialog;

public class SearchBSCloseListener implements View.OnClickListener {
    public final SearchBSDialog dialog;

    public SearchBSCloseListener(SearchBSDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
