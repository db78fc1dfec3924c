/*
 * Forwards attachment clicks from a ListAttachmentTaskSmallView to the attachmentListener field of
 * the TaskAssignProcessAdapter it was built with.
 */
package app.task.adapter;

import com.dravivo.sureportal.models.task.GetAttachmentModel;
import com.dravivo.sureportal.views.widgets.ListAttachmentTaskSmallView;

public final class AttachmentListenerBridge implements ListAttachmentTaskSmallView.OnAttachmentClickListener {

    public final TaskAssignProcessAdapter adapter;

    @Override
    public void onAttachmentClick(GetAttachmentModel item) {
        // The field is read at click time, so a listener assigned later still gets clicks; while
        // it is null, clicks are dropped.
        TaskAssignProcessAdapter.OnAttachmentClickListener listener = this.adapter.attachmentListener;
        if (listener != null) {
            listener.onAttachmentClick(item);
        }
    }

    public AttachmentListenerBridge(TaskAssignProcessAdapter taskAdapter) {
        adapter = taskAdapter;
    }
}
