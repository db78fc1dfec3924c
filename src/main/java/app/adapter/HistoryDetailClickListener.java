/*
 * Opens a text dialog for one history entry when its row is clicked. The entry's log and author
 * full name go into a Bundle, and the owning adapter's listener fragment shows a ViewTextDialog
 * with those arguments.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dravivo.sureportal.models.evvelor.GetHistoriesModel;
import com.dravivo.sureportal.views.dialogs.common.ViewTextDialog;
import com.dravivo.sureportal.views.fragments.evvelor.HistoryDetailBusinessWorkflowFragment;

public class HistoryDetailClickListener implements View.OnClickListener {

    public final HistoryWorkflowAdapter owner;

    public final GetHistoriesModel model;

    public HistoryDetailClickListener(HistoryWorkflowAdapter owner, GetHistoriesModel model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        // The owner's listener must be a HistoryDetailBusinessWorkflowFragment, or this cast
        // throws ClassCastException. That fragment's manager then hosts the dialog.
        Fragment fragment = (HistoryDetailBusinessWorkflowFragment) owner.listener;
        ViewTextDialog dialog = new ViewTextDialog();
        Bundle bundle = new Bundle();
        bundle.putString("DATA_TITLE", this.model.getLog());
        bundle.putString("DATA_USER_NAME", this.model.getAuthorFullName());
        dialog.setArguments(bundle);
        dialog.show(fragment.getFragmentManager(), ViewTextDialog.class.getName());
    }
}
