/*
 * Shows a list of attached files, each row with a name, a size in kb and a delete icon, and
 * reports delete taps to a listener set by the caller. onCreateViewHolder wires every row's delete
 * icon to the adapter itself, onBindViewHolder stores the row position in that icon's tag, and
 * onClick reads the tag back to find the item it passes to deleteListener. The items list is
 * shared with the caller, so after the caller changes it, the tags match the list again only once
 * the rows are rebound.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.helpers.UiHelper;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class AttachFileAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public ArrayList<FileTrackingWorkflowDocumentModel> items;
    public AttachFileDeleteListener deleteListener;

    /**
     * Implemented by the owner to act on the tapped file; the adapter only passes the item and
     * does not change items itself.
     */
    public interface AttachFileDeleteListener {
        void onDelete(FileTrackingWorkflowDocumentModel item);
    }

    public AttachFileAdapter(ArrayList<FileTrackingWorkflowDocumentModel> items, Activity activity) {
        this.items = items;
        new WeakReference<>(activity);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View v) {
        // The tag holds the position written by the row's last bind, so it can lag behind the list
        // until the row is rebound.
        int position = (int) v.getTag();
        FileTrackingWorkflowDocumentModel item = items.get(position);
        switch (v.getId()) {
            case R.id.img_delete: {
                deleteListener.onDelete(item);
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AttachFileViewHolder viewHolder = (AttachFileViewHolder) holder;
        FileTrackingWorkflowDocumentModel item = items.get(position);
        // A null entry leaves the recycled row showing whatever it last displayed, including its
        // old tag.
        if (item != null) {
            viewHolder.bind(item, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AttachFileViewHolder holder = new AttachFileViewHolder(
                UiHelper.inflateView(
                        parent,
                        R.layout.item_attach_file,
                        parent,
                        false
                )
        );
        // One listener is set per holder, once; the position arrives later through the tag rather
        // than being captured here.
        holder.setButtonDeleteListener(this);
        return holder;
    }

    public class AttachFileViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView sizeText;
        public ImageView deleteButton;

        public AttachFileViewHolder(View itemView) {
            super(itemView);
            deleteButton = itemView.findViewById(R.id.img_delete);
            nameText = itemView.findViewById(R.id.txt_name);
            sizeText = itemView.findViewById(R.id.txt_data);
        }

        public void bind(FileTrackingWorkflowDocumentModel model, int position) {
            nameText.setText(model.getFileName());
            // For a size string "12" the label reads " ( 12 kb)"; the size is joined as text, with
            // no unit conversion.
            sizeText.setText(" ( ".concat(model.getFileSize().concat(" kb)")));
            deleteButton.setTag(position);
        }

        public void setButtonDeleteListener(View.OnClickListener listener) {
            deleteButton.setOnClickListener(listener);
        }
    }
}
