package app.task.adapter;

import android.view.View;

import com.dravivo.sureportal.models.task.GetAttachmentModel;

/**
 * Click on an attachment row of AttachmentAdapter: action 0 (the delete icon) asks to delete the
 * attachment, action 1 (the row) opens it. Reads adapter.listener at click time; while it is
 * null, the click is ignored.
 */
public final class AttachmentActionHandler implements View.OnClickListener {

    public final int action;
    public final AttachmentAdapter adapter;
    public final GetAttachmentModel item;

    @Override
    public final void onClick(View it) {
        AttachmentAdapter.AttachmentActionListener listener = this.adapter.listener;
        if (listener == null) {
            return;
        }
        if (this.action == 0) {
            listener.onDelete(this.item);
        } else {
            listener.onView(this.item);
        }
    }

    public AttachmentActionHandler(int action, AttachmentAdapter attachmentAdapter, GetAttachmentModel model) {
        this.action = action;
        adapter = attachmentAdapter;
        item = model;
    }
}
