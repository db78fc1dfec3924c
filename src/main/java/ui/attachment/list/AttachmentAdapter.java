/*
 * A RecyclerView adapter that lists AttachmentModel rows. Each row shows the file name, a
 * formatted size and an icon and background chosen from the file extension. Both the delete icon
 * and the row body get a new AttachmentClickListener on every bind: code 0 for delete and code 1
 * for a row click, each given this adapter and the bound item. AttachmentListener declares
 * matching delete and click callbacks, and it is stored through setListener.
 */
package ui.attachment.list;

import app.ui.helpers.UiHelper;
import app.ui.holders.primary.PrimaryCachedHolder;
import app.util.CommonUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.register_room.AttachmentModel;

import java.util.ArrayList;

import unnamed.AttachmentClickListener;

public final class AttachmentAdapter extends RecyclerView.Adapter<PrimaryCachedHolder> {
    /**
     * Kept as the very list passed in, not a copy, so changes the caller makes show after a notify
     * call; a null list counts as empty.
     */
    public final ArrayList<AttachmentModel> attachments;
    /**
     * Public and possibly null until setListener is called.
     */
    public AttachmentListener listener;

    /**
     * One callback per row action: onDelete for the delete icon and onItemClick for the row body.
     */
    public interface AttachmentListener {
        void onDelete(AttachmentModel attachmentModel);

        void onItemClick(AttachmentModel attachmentModel);
    }

    public AttachmentAdapter(ArrayList<AttachmentModel> attachments) {
        this.attachments = attachments;
    }

    public void setListener(AttachmentListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return this.attachments != null ? this.attachments.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes whenever the items before it are
        // added or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only ever reused for the same
        // position and RecyclerView builds at least one holder per position shown;
        // onCreateViewHolder ignores viewType.
        return position;
    }

    @Override
    public PrimaryCachedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Always the same row layout; RecyclerView attaches the returned view to the parent
        // itself.
        View itemView = UiHelper.inflateViewChecked(parent, "parent", R.layout.item_list_attachment_meeting, parent, false);
        return new PrimaryCachedHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PrimaryCachedHolder primaryCachedHolder, final int position) {
        // Set on every bind, and to "" when the size is null, so the size text never keeps a value
        // from an earlier bind.
        String readableFileSize;
        final AttachmentModel attachmentModel = (AttachmentModel) UiHelper.getCheckedItem(this.attachments, position, "list!![position]");
        TextView nameText = (TextView) primaryCachedHolder.findCachedView(R.id.txt_name_file);
        nameText.setText(attachmentModel.getName());
        if (attachmentModel.getSize() != null) {
            // The size is turned into an int with intValue() before it is formatted.
            readableFileSize = CommonUtils.formatFileSize(attachmentModel.getSize().intValue());
        } else {
            readableFileSize = "";
        }
        TextView sizeText = (TextView) primaryCachedHolder.findCachedView(R.id.txt_description);
        sizeText.setText(readableFileSize);
        // With no extension, no icon or background is applied, and the row keeps whatever the
        // layout or an earlier bind left.
        if (attachmentModel.getFileExt() != null) {
            String fileExt = attachmentModel.getFileExt();
            if (fileExt != null) {
                // A String switch compares with equals, so matching is exact and case-sensitive:
                // "PDF" or ".pdf" fall to the default. The pairs doc/docx, ppt/pptx and xls/xlsx
                // share drawables, and jpg and png share the image drawables.
                switch (fileExt) {
                    case "doc": {
                        ImageView fileTypeIcon = (ImageView) primaryCachedHolder.findCachedView(R.id.img_file_type);
                        // Each branch uses the same pattern: the inner call gets the icon drawable
                        // and the img_file_type view, and the view it returns is passed to the
                        // outer call with the background drawable.
                        UiHelper.applyBackground(primaryCachedHolder.itemView, "itemView", R.drawable.bg_file_word, (ImageView) UiHelper.applyDrawableAndGetItem(primaryCachedHolder.itemView, "itemView", R.drawable.ic_icon_word, fileTypeIcon, primaryCachedHolder, R.id.img_file_type));
                        break;
                    }
                    case "jpg": {
                        ImageView fileTypeIcon = (ImageView) primaryCachedHolder.findCachedView(R.id.img_file_type);
                        UiHelper.applyBackground(primaryCachedHolder.itemView, "itemView", R.drawable.bg_file_image, (ImageView) UiHelper.applyDrawableAndGetItem(primaryCachedHolder.itemView, "itemView", R.drawable.ic_icon_image, fileTypeIcon, primaryCachedHolder, R.id.img_file_type));
                        break;
                    }
                    case "pdf": {
                        ImageView fileTypeIcon = (ImageView) primaryCachedHolder.findCachedView(R.id.img_file_type);
                        UiHelper.applyBackground(primaryCachedHolder.itemView, "itemView", R.drawable.bg_file_pdf, (ImageView) UiHelper.applyDrawableAndGetItem(primaryCachedHolder.itemView, "itemView", R.drawable.ic_icon_pdf, fileTypeIcon, primaryCachedHolder, R.id.img_file_type));
                        break;
                    }
                    case "png": {
                        ImageView fileTypeIcon = (ImageView) primaryCachedHolder.findCachedView(R.id.img_file_type);
                        UiHelper.applyBackground(primaryCachedHolder.itemView, "itemView", R.drawable.bg_file_image, (ImageView) UiHelper.applyDrawableAndGetItem(primaryCachedHolder.itemView, "itemView", R.drawable.ic_icon_image, fileTypeIcon, primaryCachedHolder, R.id.img_file_type));
                        break;
                    }
                    case "ppt": {
                        ImageView fileTypeIcon = (ImageView) primaryCachedHolder.findCachedView(R.id.img_file_type);
                        UiHelper.applyBackground(primaryCachedHolder.itemView, "itemView", R.drawable.bg_file_powerpoint, (ImageView) UiHelper.applyDrawableAndGetItem(primaryCachedHolder.itemView, "itemView", R.drawable.ic_icon_powerpoint, fileTypeIcon, primaryCachedHolder, R.id.img_file_type));
                        break;
                    }
                    case "xls": {
                        ImageView fileTypeIcon = (ImageView) primaryCachedHolder.findCachedView(R.id.img_file_type);
                        UiHelper.applyBackground(primaryCachedHolder.itemView, "itemView", R.drawable.bg_file_excel, (ImageView) UiHelper.applyDrawableAndGetItem(primaryCachedHolder.itemView, "itemView", R.drawable.ic_icon_excel, fileTypeIcon, primaryCachedHolder, R.id.img_file_type));
                        break;
                    }
                    case "docx": {
                        ImageView fileTypeIcon = (ImageView) primaryCachedHolder.findCachedView(R.id.img_file_type);
                        UiHelper.applyBackground(primaryCachedHolder.itemView, "itemView", R.drawable.bg_file_word, (ImageView) UiHelper.applyDrawableAndGetItem(primaryCachedHolder.itemView, "itemView", R.drawable.ic_icon_word, fileTypeIcon, primaryCachedHolder, R.id.img_file_type));
                        break;
                    }
                    case "pptx": {
                        ImageView fileTypeIcon = (ImageView) primaryCachedHolder.findCachedView(R.id.img_file_type);
                        UiHelper.applyBackground(primaryCachedHolder.itemView, "itemView", R.drawable.bg_file_powerpoint, (ImageView) UiHelper.applyDrawableAndGetItem(primaryCachedHolder.itemView, "itemView", R.drawable.ic_icon_powerpoint, fileTypeIcon, primaryCachedHolder, R.id.img_file_type));
                        break;
                    }
                    case "xlsx": {
                        ImageView fileTypeIcon = (ImageView) primaryCachedHolder.findCachedView(R.id.img_file_type);
                        UiHelper.applyBackground(primaryCachedHolder.itemView, "itemView", R.drawable.bg_file_excel, (ImageView) UiHelper.applyDrawableAndGetItem(primaryCachedHolder.itemView, "itemView", R.drawable.ic_icon_excel, fileTypeIcon, primaryCachedHolder, R.id.img_file_type));
                        break;
                    }
                    // Any other non-null extension gets the generic file icon and background.
                    default: {
                        ImageView fileTypeIcon = (ImageView) primaryCachedHolder.findCachedView(R.id.img_file_type);
                        UiHelper.applyBackground(primaryCachedHolder.itemView, "itemView", R.drawable.bg_file, (ImageView) UiHelper.applyDrawableAndGetItem(primaryCachedHolder.itemView, "itemView", R.drawable.ic_icon_file, fileTypeIcon, primaryCachedHolder, R.id.img_file_type));
                        break;
                    }
                }
            } else {
                ImageView fileTypeIcon = (ImageView) primaryCachedHolder.findCachedView(R.id.img_file_type);
                UiHelper.applyBackground(primaryCachedHolder.itemView, "itemView", R.drawable.bg_file, (ImageView) UiHelper.applyDrawableAndGetItem(primaryCachedHolder.itemView, "itemView", R.drawable.ic_icon_file, fileTypeIcon, primaryCachedHolder, R.id.img_file_type));
            }
        }
        // Both listeners are created on each bind and capture the bound item, so a click reports
        // the item shown at bind time rather than one looked up by position later.
        primaryCachedHolder.findCachedView(R.id.img_delete).setOnClickListener(new AttachmentClickListener(0, this, attachmentModel));
        primaryCachedHolder.findCachedView(R.id.layout_main).setOnClickListener(new AttachmentClickListener(1, this, attachmentModel));
    }
}
