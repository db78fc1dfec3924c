/*
 * Keeps the views of one file row: the file name, an upload area, an info area, two status labels,
 * a digital-signature switch, a delete icon and an action area. ButterKnife fills them all when
 * the holder is built.
 */
package com.dravivo.sureportal.views.viewholder.evvelor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.SPSwitchView;

public class FileBSViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txt_name_file)
    public TextView textViewNameFile;
    @BindView(R.id.layout_upload_file)
    public LinearLayout layoutUploadFile;
    @BindView(R.id.layout_info_file)
    public LinearLayout layoutInfoFile;

    @BindView(R.id.text_workflow_uploadfile_kyso)
    public TextView textViewKySo;
    @BindView(R.id.text_workflow_uploadfile_dangguilen)
    public TextView textViewDangGuiLen;
    /**
     * Project-specific switch widget. The binding casts the found view to SPSwitchView, so the
     * layout must declare this type or a subclass of it.
     */
    @BindView(R.id.swt_digital_signature)
    public SPSwitchView spSwitchViewSignature;
    @BindView(R.id.img_delete)
    public ImageView imageViewDelete;
    @BindView(R.id.layout_action)
    public LinearLayout layoutAction;

    public FileBSViewHolder(View itemView) {
        super(itemView);
        // Must follow super so itemView is set. IDs are resolved only inside itemView.
        ButterKnife.bind(this, itemView);
    }
}
