/*
 * On click, opens a ViewTextDialog whose title is the text shown in the row's translated-reason
 * view at that moment, along with the entry author's name. The owning adapter's listener serves as
 * the host fragment.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dravivo.sureportal.models.evvelor.GetHistoriesModel;
import com.dravivo.sureportal.views.dialogs.common.ViewTextDialog;
import com.dravivo.sureportal.views.fragments.evvelor.HistoryDetailBusinessWorkflowFragment;
import com.dravivo.sureportal.views.viewholder.evvelor.HistoryBusinessWorkflowViewHolder;

import java.util.Objects;

public class HistoryReasonViewClickListener implements View.OnClickListener {
    public final HistoryWorkflowAdapter owner;
    public final HistoryBusinessWorkflowViewHolder holder;
    public final GetHistoriesModel item;

    public HistoryReasonViewClickListener(HistoryWorkflowAdapter owner, HistoryBusinessWorkflowViewHolder holder, GetHistoriesModel item) {
        this.owner =  owner;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        HistoryWorkflowAdapter.HistoryListener listener = owner.listener;
        // The title is taken from the view's current text rather than from the model. The dialog
        // therefore shows whatever that TextView displays when the click happens.
        String title = holder.textViewReasonTranslate.getText().toString();
        // A listener that is not a HistoryDetailBusinessWorkflowFragment throws
        // ClassCastException. A null listener passes the cast and then fails at requireNonNull.
        Fragment fragment = (HistoryDetailBusinessWorkflowFragment) listener;
        Objects.requireNonNull(fragment);
        ViewTextDialog dialog = new ViewTextDialog();
        Bundle bundle = new Bundle();
        // The same keys are used as in the reason dialog elsewhere, so ViewTextDialog shows both
        // variants the same way.
        bundle.putString("DATA_TITLE", title);
        bundle.putString("DATA_USER_NAME", item.getAuthorFullName());
        dialog.setArguments(bundle);
        dialog.show(fragment.getFragmentManager(), ViewTextDialog.class.getName());
    }
}
