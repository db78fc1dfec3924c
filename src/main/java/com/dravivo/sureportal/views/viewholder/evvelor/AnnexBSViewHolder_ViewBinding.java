/*
 * Looks up each view of an AnnexBSViewHolder row by ID inside the given view tree, casts it to the
 * field's type and stores it in the holder. unbind later clears those fields again. Lookup happens
 * once, in the constructor, and unbind may succeed only once after it.
 */
package com.dravivo.sureportal.views.viewholder.evvelor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;

import butterknife.internal.Utils;

public class AnnexBSViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    public AnnexBSViewHolder holder;

    public AnnexBSViewHolder_ViewBinding(AnnexBSViewHolder holder, View source) {
        this.holder = holder;

        // findRequiredView throws IllegalStateException naming the field when the ID is absent
        // from source. castView throws when the view has another type. So a layout that lacks or
        // retypes any of these views fails here, not later in the adapter.
        holder.textViewName = Utils.castView(Utils.findRequiredView(source, R.id.txt_name, "field 'textViewName'"), R.id.txt_name, "field 'textViewName'", TextView.class);
        holder.textViewFee = Utils.castView(Utils.findRequiredView(source, R.id.txt_fee, "field 'textViewFee'"), R.id.txt_fee, "field 'textViewFee'", TextView.class);
        holder.imageViewAttachment = Utils.castView(Utils.findRequiredView(source, R.id.img_attachment, "field 'imageViewAttachment'"), R.id.img_attachment, "field 'imageViewAttachment'", ImageView.class);
        holder.layoutMain = Utils.castView(Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain'"), R.id.layout_main, "field 'layoutMain'", RelativeLayout.class);
        TextView textViewChiPhi = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_uploadfile_chiphi, "field 'textViewChiPhi'"), R.id.text_workflow_uploadfile_chiphi, "field 'textViewChiPhi'", TextView.class);
    }

    @Override
    public void unbind() {
        AnnexBSViewHolder holder = this.holder;
        // A null holder means unbind already ran, so a repeated call fails loudly.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The reference is dropped before the fields are cleared, marking this binding as
            // spent.
            this.holder = null;
            holder.textViewName = null;
            holder.textViewFee = null;
            holder.imageViewAttachment = null;
            holder.layoutMain = null;
        }
    }
}
