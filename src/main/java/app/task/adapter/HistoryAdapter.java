/*
 * Binds task history entries into rows showing the assignee's full name, display date, action
 * label, content and the entry's attachments in a ListAttachmentTaskSmallView. A reason line,
 * prefixed by a localized label, appears only when the entry has a non-empty reason. Attachment
 * clicks from the widget go through a HistoryAttachmentForwarder back to this adapter's listener
 * field, which is read when the click happens.
 */
package app.task.adapter;

import app.util.LanguageUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.helpers.UiHelper;
import app.ui.holders.secondary.HistoryHolder;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.task.GetAttachmentModel;
import com.dravivo.sureportal.models.task.GetHistoryBySelectedModel;
import com.dravivo.sureportal.views.widgets.ListAttachmentTaskSmallView;

import java.util.ArrayList;

public final class HistoryAdapter extends RecyclerView.Adapter {

    public final ArrayList<GetHistoryBySelectedModel> histories;
    /**
     * The constructor leaves this null, and while it is null the forwarder ignores attachment
     * clicks.
     */
    public app.task.adapter.HistoryAdapter.AttachmentClickListener listener;

    public interface AttachmentClickListener {
        void onAttachmentClick(GetAttachmentModel item);
    }

    public HistoryAdapter(ArrayList<GetHistoryBySelectedModel> list) {

        this.histories = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {

        View view = UiHelper.inflateViewChecked(parent, "parent",
                R.layout.item_list_history_task, parent, false);

        return new HistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        HistoryHolder mHolder = (HistoryHolder) viewHolder;
        GetHistoryBySelectedModel history = (GetHistoryBySelectedModel) UiHelper.getCheckedItem(this.histories,
                position,
                "list!![position]");

        GetHistoryBySelectedModel model = history;

        TextView txtName = (TextView) mHolder.findCachedView(R.id.txt_name);

        txtName.setText(model.getAssignToFullName());
        TextView txtDate = (TextView) mHolder.findCachedView(R.id.txt_date);

        txtDate.setText(model.getDisplayCreateDate());

        TextView txtStatus = (TextView) mHolder.findCachedView(R.id.txt_status);
        txtStatus.setText(model.getDisplayActionId());

        TextView txtContent = (TextView) mHolder.findCachedView(R.id.txt_content);
        txtContent.setText(model.getContent());

        // The widget gets the entry's attachment list on every bind. At the end of the bind, its
        // click listener is replaced with a forwarder tied to this adapter.
        ListAttachmentTaskSmallView wgAttachment = (ListAttachmentTaskSmallView) mHolder.findCachedView(R.id.wg_attachment);
        wgAttachment.setData(model.getLstAttachment());

        // Reason example: a reason of "delay" becomes the localized label, a space, then "delay".
        // A null or empty reason hides the view instead, which also clears a reason left from an
        // earlier bind.
        if (model.getReason() != null && !model.getReason().isEmpty()) {
            TextView txtReason = (TextView) mHolder.findCachedView(R.id.txt_reason);
            StringBuilder builder = new StringBuilder();
            View itemView = mHolder.itemView;
            StringBuilder reasonText = builder.append(LanguageUtils.getLocalizedString(itemView.getContext(),
                    R.string.text_task_history_nguyennhantrehan)).append(" ");
            String reason = model.getReason();
            txtReason.setText(reasonText.append(reason).toString());
            TextView txtReason2 = (TextView) mHolder.findCachedView(R.id.txt_reason);
            txtReason2.setVisibility(View.VISIBLE);
        } else {
            TextView txtReason = (TextView) mHolder.findCachedView(R.id.txt_reason);
            txtReason.setVisibility(View.GONE);
        }

        ((ListAttachmentTaskSmallView) mHolder.findCachedView(R.id.wg_attachment)).setListener(new HistoryAttachmentForwarder(this));
    }

    @Override
    public int getItemCount() {
        ArrayList<GetHistoryBySelectedModel> list = this.histories;
        // A null list counts as empty, so no rows are shown.
        return list != null ? list.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are reused only at the same position.
        return position;
    }
}
