/*
 * Binds a list of task attachments into rows that show the file name, an optional size prefix
 * before the display creation date, and an icon plus background chosen from the file extension.
 * Each row's delete icon and main layout get an AttachmentActionHandler built from this adapter
 * and the row's model, with a different first argument for each of the two targets. The adapter
 * keeps no state beyond the list, the delete flag and the public listener. getItemViewType returns
 * the position, so every row is its own view type.
 */
package app.task.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.helpers.UiHelper;
import app.ui.holders.secondary.SecondaryCachedHolder;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.task.GetAttachmentModel;

import java.util.ArrayList;

public final class AttachmentAdapter extends RecyclerView.Adapter {

    /**
     * Backing list, held by reference from the constructor. It may be null, in which case
     * getItemCount reports zero rows. Changes the caller makes to it appear only after the caller
     * notifies the adapter.
     */
    public final ArrayList<GetAttachmentModel> attachments;

    /**
     * Fixed at construction and read during bind to switch the delete icon between VISIBLE and
     * GONE.
     */
    public final boolean showDelete;
    /**
     * The constructor leaves this null, and it stays null until a caller assigns it.
     */
    public AttachmentActionListener listener;

    /**
     * Row actions for deleting and opening an attachment; each receives the bound model rather
     * than a position.
     */
    public interface AttachmentActionListener {
        void onDelete(GetAttachmentModel item);
        void onView(GetAttachmentModel item);
    }

    public AttachmentAdapter(ArrayList<GetAttachmentModel> list, boolean showDelete) {

        this.attachments = list;
        this.showDelete = showDelete;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {

        // Every view type inflates the same row layout without attaching it to the parent, so
        // RecyclerView does the attaching.
        View view = UiHelper.inflateViewChecked(parent, "parent",
                R.layout.item_list_attachment_task, parent, false);

        return new SecondaryCachedHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        SecondaryCachedHolder holder = (SecondaryCachedHolder) viewHolder;
        GetAttachmentModel item = (GetAttachmentModel) UiHelper.getCheckedItem(attachments,
                position,
                "list!![position]");
        boolean showDelete = this.showDelete;
        GetAttachmentModel attachmentModel = item;

        TextView nameFile = (TextView) holder.findCachedView(R.id.txt_name_file);
        nameFile.setText(attachmentModel.getFileName());
        // Size prefix example: a file size of "120" gives "120kb - " before the creation date. A
        // null or empty size leaves only the date, so the text never starts with a dangling dash.
        String sizeLabel = "";
        if (attachmentModel.getFileSize() != null && !attachmentModel.getFileSize().isEmpty()) {
            sizeLabel = attachmentModel.getFileSize() + "kb - ";
        }
        TextView createAt = (TextView) holder.findCachedView(R.id.txt_description);
        createAt.setText(sizeLabel + attachmentModel.getDisplayCreateDate());
        //set icon for file type
        if (attachmentModel.getFileExt() != null) {
            String fileExt = attachmentModel.getFileExt();
            // Matching is exact and case-sensitive. "doc"/"docx" get ic_icon_word with
            // bg_file_word, "jpg"/"png" get ic_icon_image, "pdf" gets ic_icon_pdf, "ppt"/"pptx"
            // get ic_icon_powerpoint and "xls"/"xlsx" get ic_icon_excel, each with its matching
            // background. Anything else, such as "JPG" or "txt", falls through to ic_icon_file
            // with bg_file.
            switch (fileExt) {
                case "doc": {
                    ImageView imgFileType = (ImageView) holder.findCachedView(R.id.img_file_type);
                    // The icon is applied through UiHelper, and the ImageView that call returns is
                    // the one that receives the background drawable.
                    ImageView imgFileTypeView = (ImageView) UiHelper.applyDrawableAndGetTaskItem(holder.itemView, "itemView", R.drawable.ic_icon_word, imgFileType, holder, R.id.img_file_type);
                    UiHelper.applyBackground(holder.itemView, "itemView", R.drawable.bg_file_word, imgFileTypeView);
                    break;
                }
                case "jpg": {
                    ImageView imgFileType = (ImageView) holder.findCachedView(R.id.img_file_type);
                    ImageView imgFileTypeView = (ImageView) UiHelper.applyDrawableAndGetTaskItem(holder.itemView, "itemView", R.drawable.ic_icon_image, imgFileType, holder, R.id.img_file_type);
                    UiHelper.applyBackground(holder.itemView, "itemView", R.drawable.bg_file_image, imgFileTypeView);
                    break;
                }
                case "pdf": {
                    ImageView imgFileType = (ImageView) holder.findCachedView(R.id.img_file_type);
                    ImageView imgFileTypeView = (ImageView) UiHelper.applyDrawableAndGetTaskItem(holder.itemView, "itemView", R.drawable.ic_icon_pdf, imgFileType, holder, R.id.img_file_type);
                    UiHelper.applyBackground(holder.itemView, "itemView", R.drawable.bg_file_pdf, imgFileTypeView);
                    break;
                }
                case "png": {
                    ImageView imgFileType = (ImageView) holder.findCachedView(R.id.img_file_type);
                    ImageView imgFileTypeView = (ImageView) UiHelper.applyDrawableAndGetTaskItem(holder.itemView, "itemView", R.drawable.ic_icon_image, imgFileType, holder, R.id.img_file_type);
                    UiHelper.applyBackground(holder.itemView, "itemView", R.drawable.bg_file_image, imgFileTypeView);
                    break;
                }
                case "ppt": {
                    ImageView imgFileType = (ImageView) holder.findCachedView(R.id.img_file_type);
                    ImageView imgFileTypeView = (ImageView) UiHelper.applyDrawableAndGetTaskItem(holder.itemView, "itemView", R.drawable.ic_icon_powerpoint, imgFileType, holder, R.id.img_file_type);
                    UiHelper.applyBackground(holder.itemView, "itemView", R.drawable.bg_file_powerpoint, imgFileTypeView);
                    break;
                }
                case "xls": {
                    ImageView imgFileType = (ImageView) holder.findCachedView(R.id.img_file_type);
                    ImageView imgFileTypeView = (ImageView) UiHelper.applyDrawableAndGetTaskItem(holder.itemView, "itemView", R.drawable.ic_icon_excel, imgFileType, holder, R.id.img_file_type);
                    UiHelper.applyBackground(holder.itemView, "itemView", R.drawable.bg_file_excel, imgFileTypeView);
                    break;
                }
                case "docx": {
                    ImageView imgFileType = (ImageView) holder.findCachedView(R.id.img_file_type);
                    ImageView imgFileTypeView = (ImageView) UiHelper.applyDrawableAndGetTaskItem(holder.itemView, "itemView", R.drawable.ic_icon_word, imgFileType, holder, R.id.img_file_type);
                    UiHelper.applyBackground(holder.itemView, "itemView", R.drawable.bg_file_word, imgFileTypeView);
                    break;
                }
                case "pptx": {
                    ImageView imgFileType = (ImageView) holder.findCachedView(R.id.img_file_type);
                    ImageView imgFileTypeView = (ImageView) UiHelper.applyDrawableAndGetTaskItem(holder.itemView, "itemView", R.drawable.ic_icon_powerpoint, imgFileType, holder, R.id.img_file_type);
                    UiHelper.applyBackground(holder.itemView, "itemView", R.drawable.bg_file_powerpoint, imgFileTypeView);
                    break;
                }
                case "xlsx": {
                    ImageView imgFileType = (ImageView) holder.findCachedView(R.id.img_file_type);
                    ImageView imgFileTypeView = (ImageView) UiHelper.applyDrawableAndGetTaskItem(holder.itemView, "itemView", R.drawable.ic_icon_excel, imgFileType, holder, R.id.img_file_type);
                    UiHelper.applyBackground(holder.itemView, "itemView", R.drawable.bg_file_excel, imgFileTypeView);
                    break;
                }
                default: {
                    ImageView imgFileType = (ImageView) holder.findCachedView(R.id.img_file_type);
                    ImageView imgFileTypeView = (ImageView) UiHelper.applyDrawableAndGetTaskItem(holder.itemView, "itemView", R.drawable.ic_icon_file, imgFileType, holder, R.id.img_file_type);
                    UiHelper.applyBackground(holder.itemView, "itemView", R.drawable.bg_file, imgFileTypeView);
                    break;
                }
            }
            // Both branches set visibility explicitly, so a rebound holder never keeps the value
            // from an earlier bind.
            if (showDelete) {
                {
                    ImageView imgDelete = (ImageView) holder.findCachedView(R.id.img_delete);
                    imgDelete.setVisibility(View.VISIBLE);
                }
            } else {
                {
                    ImageView imgDelete = (ImageView) holder.findCachedView(R.id.img_delete);
                    imgDelete.setVisibility(View.GONE);
                }
            }
        }
        // Click handlers are recreated on every bind, so each one captures the model currently at
        // this position rather than one from an earlier bind.
        ImageView imgDelete = (ImageView) holder.findCachedView(R.id.img_delete);
        imgDelete.setOnClickListener(new app.task.adapter.AttachmentActionHandler(0, this, attachmentModel));

        // The row's main layout is the second click target. Its handler differs from the delete
        // icon's only in the first constructor argument.
        RelativeLayout layoutMain = (RelativeLayout) holder.findCachedView(R.id.layout_main);
        layoutMain.setOnClickListener(new app.task.adapter.AttachmentActionHandler(1, this, attachmentModel));
    }

    @Override
    public int getItemCount() {
        ArrayList<GetAttachmentModel> list = this.attachments;
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return list != null ? list.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids follow row order rather than attachment
        // identity.
        return (long) position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row a distinct view type. onCreateViewHolder therefore
        // runs per position, and a holder is reused only for the same position.
        return position;
    }
}
