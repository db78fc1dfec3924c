/*
 * Binds the eight views of a FileBSViewHolder by ID from the row's view tree and clears them again
 * on unbind. The constructor takes the holder and the tree to search. Each lookup must succeed, or
 * construction stops with an exception. unbind reverses exactly the assignments the constructor
 * made.
 */
package com.dravivo.sureportal.views.viewholder.evvelor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.SPSwitchView;

import butterknife.internal.Utils;

public class FileBSViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by the first unbind. A null value is what makes a later
     * unbind throw.
     */
    public FileBSViewHolder holder;

    /**
     * source is the tree searched for each ID, and the holder passes its own itemView. IDs shared
     * with other row layouts, such as img_delete, therefore never collide.
     */
    public FileBSViewHolder_ViewBinding(FileBSViewHolder holder, View source) {
        this.holder = holder;

        // Assignments run in this order. If one lookup fails, fields set by earlier lines keep
        // their views while the later ones stay null.
        holder.imageViewDelete = Utils.castView(Utils.findRequiredView(source, R.id.img_delete, "field 'imageViewDelete'"), R.id.img_delete, "field 'imageViewDelete'", ImageView.class);
        holder.layoutInfoFile = Utils.castView(Utils.findRequiredView(source, R.id.layout_info_file, "field 'layoutInfoFile'"), R.id.layout_info_file, "field 'layoutInfoFile'", LinearLayout.class);
        holder.layoutUploadFile = Utils.castView(Utils.findRequiredView(source, R.id.layout_upload_file, "field 'layoutUploadFile'"), R.id.layout_upload_file, "field 'layoutUploadFile'", LinearLayout.class);
        holder.layoutAction = Utils.castView(Utils.findRequiredView(source, R.id.layout_action, "field 'layoutAction'"), R.id.layout_action, "field 'layoutAction'", LinearLayout.class);
        holder.textViewNameFile = Utils.castView(Utils.findRequiredView(source, R.id.txt_name_file, "field 'textViewNameFile'"), R.id.txt_name_file, "field 'textViewNameFile'", TextView.class);
        // castView checks the found view against SPSwitchView and throws IllegalStateException if
        // the layout has any other class at this ID.
        holder.spSwitchViewSignature = Utils.castView(Utils.findRequiredView(source, R.id.swt_digital_signature, "field 'spSwitchViewSignature'"), R.id.swt_digital_signature, "field 'spSwitchViewSignature'", SPSwitchView.class);
        holder.textViewKySo = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_uploadfile_kyso, "field 'textViewKySo'"), R.id.text_workflow_uploadfile_kyso, "field 'textViewKySo'", TextView.class);
        holder.textViewDangGuiLen = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_uploadfile_dangguilen, "field 'textViewDangGuiLen'"), R.id.text_workflow_uploadfile_dangguilen, "field 'textViewDangGuiLen'", TextView.class);
    }

    @Override
    public void unbind() {
        FileBSViewHolder holder = this.holder;
        // The holder was already dropped by an earlier unbind, so the state error is thrown.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Each field nulled below matches one assigned in the constructor, so the row's views
            // are no longer reachable through this holder.
            this.holder = null;
            holder.imageViewDelete = null;
            holder.layoutInfoFile = null;
            holder.layoutUploadFile = null;
            holder.layoutAction = null;
            holder.textViewNameFile = null;
            holder.spSwitchViewSignature = null;
            holder.textViewKySo = null;
            holder.textViewDangGuiLen = null;
        }
    }
}
