package unnamed;

import android.view.View;

import com.dravivo.sureportal.models.register_room.AttachmentModel;

import ui.attachment.list.AttachmentAdapter;

/**
 * The two clicks of an attachment row, told apart by the integer it is given: 0 (the delete
 * button) goes to the adapter listener's onDelete, 1 (the whole row) to its onItemClick.
 */
public final class AttachmentClickListener implements View.OnClickListener {
    public final int action;
    public final AttachmentAdapter adapter;
    public final AttachmentModel attachment;

    public AttachmentClickListener(int action, AttachmentAdapter adapter, AttachmentModel attachment) {
        this.action = action;
        this.adapter = adapter;
        this.attachment = attachment;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener == null) {
            return;
        }
        if (action == 0) {
            adapter.listener.onDelete(attachment);
        } else {
            adapter.listener.onItemClick(attachment);
        }
    }
}
