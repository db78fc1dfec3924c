/*
 * Passes attachment clicks from a history row's widget on to the owning HistoryAdapter's listener.
 */
package app.task.adapter;

import com.dravivo.sureportal.models.task.GetAttachmentModel;
import com.dravivo.sureportal.views.widgets.ListAttachmentTaskSmallView;

public final class HistoryAttachmentForwarder implements ListAttachmentTaskSmallView.OnAttachmentClickListener {

    public final HistoryAdapter adapter;

    @Override
    public void onAttachmentClick(GetAttachmentModel item) {
        // Read at click time, so a listener set after binding still receives clicks; a null
        // listener drops them.
        HistoryAdapter.AttachmentClickListener listener = this.adapter.listener;
        if (listener != null) {
            listener.onAttachmentClick(item);
        }
    }

    public HistoryAttachmentForwarder(HistoryAdapter historyAdapter) {
        adapter = historyAdapter;
    }
}
