/*
 * Wires the five view fields of FileAttachmentAdapter to a row view and later clears them. The
 * constructor looks up each widget by id, casts it to the field's type and stores it on the
 * adapter, and fails with a message naming the field if the row lacks that id. unbind nulls the
 * same fields and the target, and a second unbind throws IllegalStateException. ButterKnife.bind
 * makes a new instance on each call, so the adapter's fields always hold the views of the last
 * view passed to it.
 */
package com.dravivo.sureportal.app.timesheet.common.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;

import butterknife.internal.Utils;

public class FileAttachmentAdapter_ViewBinding implements Unbinder {
    public FileAttachmentAdapter target;

    public FileAttachmentAdapter_ViewBinding(FileAttachmentAdapter fileAttachmentAdapter, View view) {
        this.target = fileAttachmentAdapter;
        fileAttachmentAdapter.txt_name = Utils.castView(Utils.findRequiredView(view, R.id.txt_name, "field 'txt_name'"), R.id.txt_name, "field 'txt_name'", TextView.class);
        fileAttachmentAdapter.txt_data = Utils.castView(Utils.findRequiredView(view, R.id.txt_data, "field 'txt_data'"), R.id.txt_data, "field 'txt_data'", TextView.class);
        fileAttachmentAdapter.btn_delete_file = Utils.castView(Utils.findRequiredView(view, R.id.btn_delete_file, "field 'btn_delete_file'"), R.id.btn_delete_file, "field 'btn_delete_file'", ImageButton.class);
        fileAttachmentAdapter.btn_download = Utils.castView(Utils.findRequiredView(view, R.id.btn_download, "field 'btn_download'"), R.id.btn_download, "field 'btn_download'", ImageButton.class);
        fileAttachmentAdapter.img_file_icon = Utils.castView(Utils.findRequiredView(view, R.id.img_file_icon, "field 'img_file_icon'"), R.id.img_file_icon, "field 'img_file_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        FileAttachmentAdapter fileAttachmentAdapter = this.target;
        if (fileAttachmentAdapter != null) {
            // Clearing target first is what makes any later call reach the exception below.
            this.target = null;
            fileAttachmentAdapter.txt_name = null;
            fileAttachmentAdapter.txt_data = null;
            fileAttachmentAdapter.btn_delete_file = null;
            fileAttachmentAdapter.btn_download = null;
            fileAttachmentAdapter.img_file_icon = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
