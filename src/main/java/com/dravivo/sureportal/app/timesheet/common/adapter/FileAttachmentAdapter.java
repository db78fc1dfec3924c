/*
 * Shows one list row per file attachment. createItemView inflates the row layout, and bindItem
 * fills in the file name, the size text and a type icon from a FileAttachModel, then chooses which
 * action buttons to show. The row widgets are fields on the adapter that ButterKnife fills, so
 * each bind first points them at the holder's row; otherwise the writes would land in whichever
 * row was bound last. The delete button appears only for editable attachments, and download only
 * while the attachment has no server temp file name. Each button hands the adapter and the model
 * to a click listener object.
 */
package com.dravivo.sureportal.app.timesheet.common.adapter;

import app.timesheet.adapter.AttachmentClickListener;
import app.timesheet.adapter.AttachmentViewClickListener;
import app.timesheet.adapter.BaseItemAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.timesheet.common.model.FileAttachModel;

import java.util.List;

/**
 * Adapter for file-attachment rows. The row views are fields on the adapter itself, not on the
 * view holder, so they are rebound to the holder's row before each bind.
 */
public class FileAttachmentAdapter extends BaseItemAdapter {
    @BindView(R.id.btn_delete_file)
    public ImageButton btn_delete_file;

    @BindView(R.id.btn_download)
    public ImageButton btn_download;

    @BindView(R.id.img_file_icon)
    public ImageView img_file_icon;

    @BindView(R.id.txt_data)
    public TextView txt_data;

    @BindView(R.id.txt_name)
    public TextView txt_name;

    /**
     * Typed view of the same listener that goes to the base class; the raw constructor parameter
     * is stored as is, without a type check.
     */
    public ItemClickListener<FileAttachModel> listener;

    public FileAttachmentAdapter(List list, Context context, ItemClickListener itemClickListener) {
        super(list, context, itemClickListener);
        listener = itemClickListener;
    }

    @Override
    public void bindItem(Object item, ItemViewHolder itemViewHolder) {
        // Needed because createItemView leaves the fields pointing at the most recently inflated
        // row, which is usually not the row being bound.
        ButterKnife.bind(this, itemViewHolder.itemView);
        FileAttachModel fileAttachModel = (FileAttachModel) item;
        if (fileAttachModel != null) {
            txt_name.setText(fileAttachModel.getFileName());
            txt_data.setText(fileAttachModel.getFileSize());
            // Pick the icon from the file extension
            if (fileAttachModel.getFileName().toLowerCase().endsWith(".doc") || fileAttachModel.getFileName().toLowerCase().endsWith(".docx")) {
                img_file_icon.setImageResource(R.drawable.ic_word);
            } else if (fileAttachModel.getFileName().toLowerCase().endsWith(".pdf")) {
                img_file_icon.setImageResource(R.drawable.ic_pdf);
            } else if (fileAttachModel.getFileName().toLowerCase().endsWith(".txt")) {
                img_file_icon.setImageResource(R.drawable.ic_txt);
            } else if (fileAttachModel.getFileName().toLowerCase().endsWith(".png") || fileAttachModel.getFileName().toLowerCase().endsWith(".jpeg") || fileAttachModel.getFileName().toLowerCase().endsWith(".jpg")) {
                img_file_icon.setImageResource(R.drawable.ic_photo);
            } else {
                img_file_icon.setImageResource(R.drawable.ic_help);
            }
            // Both branches set visibility because a recycled row keeps whatever state the item it
            // last showed left on it.
            if (fileAttachModel.isAllowEdit()) {
                btn_delete_file.setVisibility(View.VISIBLE);
                btn_delete_file.setOnClickListener(new AttachmentClickListener(this, fileAttachModel));
            } else {
                btn_delete_file.setVisibility(View.GONE);
            }
            // A non-null server temp file name hides download and returns early, so no download
            // listener is attached for this item.
            if (fileAttachModel.getServerTempFileName() != null) {
                btn_download.setVisibility(View.GONE);
                return;
            }
            btn_download.setVisibility(View.VISIBLE);
            btn_download.setOnClickListener(new AttachmentViewClickListener(this, fileAttachModel));
        }
    }

    @Override
    public View createItemView(Context context, ViewGroup viewGroup, int viewType) {
        View itemView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ts_item_attach_file, viewGroup, false);
        ButterKnife.bind(this, itemView);
        return itemView;
    }
}
