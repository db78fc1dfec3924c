/*
 * Opens a ViewTextDialog that shows one history entry's reason and its author's full name, using
 * the owning adapter's listener as the host fragment.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dravivo.sureportal.models.evvelor.GetHistoriesModel;
import com.dravivo.sureportal.views.dialogs.common.ViewTextDialog;
import com.dravivo.sureportal.views.fragments.evvelor.HistoryDetailBusinessWorkflowFragment;

import java.util.Objects;

public class HistoryReasonClickListener implements View.OnClickListener {
    public final HistoryWorkflowAdapter owner;
    public final GetHistoriesModel data;

    public HistoryReasonClickListener(HistoryWorkflowAdapter owner, GetHistoriesModel data) {
        this.owner =  owner;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        // The listener is read when the click happens, not at construction, so a listener assigned
        // later is still used.
        HistoryWorkflowAdapter.HistoryListener listener = owner.listener;
        // A listener that is not a HistoryDetailBusinessWorkflowFragment throws ClassCastException
        // here. A null listener passes the cast and then fails at requireNonNull.
        Fragment fragment = (HistoryDetailBusinessWorkflowFragment) listener;
        Objects.requireNonNull(fragment);
        ViewTextDialog dialog = new ViewTextDialog();
        Bundle bundle = new Bundle();
        // The reason is stored under the title key that the dialog reads.
        bundle.putString("DATA_TITLE", data.getReason());
        bundle.putString("DATA_USER_NAME", data.getAuthorFullName());
        dialog.setArguments(bundle);
        dialog.show(fragment.getFragmentManager(), ViewTextDialog.class.getName());
    }
}
