/*
 * Resolves the eight view fields of a TaskWorkflowChildViewHolder from a row's view tree and
 * clears them on unbind. Each lookup is required and type-checked, so a mismatched layout fails
 * during holder construction. unbind releases the holder exactly once.
 */
package com.dravivo.sureportal.views.viewholder.evvelor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;

import butterknife.internal.Utils;

public class TaskWorkflowChildViewHolder_ViewBinding implements Unbinder {
    public TaskWorkflowChildViewHolder holder;

    /**
     * The holder is stored first; source is the tree searched, normally the holder's itemView.
     */
    public TaskWorkflowChildViewHolder_ViewBinding(TaskWorkflowChildViewHolder holder, View source) {
        this.holder = holder;

        // Lookups run in this order. If image_avatar is missing, this line throws and none of the
        // eight fields is set.
        holder.imageViewAvatar = Utils.castView(Utils.findRequiredView(source, R.id.image_avatar, "field 'imageViewAvatar'"), R.id.image_avatar, "field 'imageViewAvatar'", ImageView.class);
        holder.textViewName = Utils.castView(Utils.findRequiredView(source, R.id.txt_name, "field 'textViewName'"), R.id.txt_name, "field 'textViewName'", TextView.class);
        holder.textViewJob = Utils.castView(Utils.findRequiredView(source, R.id.txt_job, "field 'textViewJob'"), R.id.txt_job, "field 'textViewJob'", TextView.class);
        holder.textViewDate = Utils.castView(Utils.findRequiredView(source, R.id.txt_date, "field 'textViewDate'"), R.id.txt_date, "field 'textViewDate'", TextView.class);
        holder.textViewDescription = Utils.castView(Utils.findRequiredView(source, R.id.txt_description, "field 'textViewDescription'"), R.id.txt_description, "field 'textViewDescription'", TextView.class);
        holder.textViewReason = Utils.castView(Utils.findRequiredView(source, R.id.txt_reason, "field 'textViewReason'"), R.id.txt_reason, "field 'textViewReason'", TextView.class);
        // castView accepts this view as long as it is a TextView or extends one.
        holder.buttonViewDocument = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_detailtask_xemtaptin, "field 'buttonViewDocument'"), R.id.text_workflow_detailtask_xemtaptin, "field 'buttonViewDocument'", TextView.class);
        holder.lineTimeLine = Utils.castView(Utils.findRequiredView(source, R.id.line_timeline, "field 'lineTimeLine'"), R.id.line_timeline, "field 'lineTimeLine'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TaskWorkflowChildViewHolder holder = this.holder;
        // Second unbind: the holder was already released, so this throws.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The reference is dropped, then the eight fields assigned in the constructor are
            // nulled.
            this.holder = null;
            holder.imageViewAvatar = null;
            holder.textViewName = null;
            holder.textViewJob = null;
            holder.textViewDate = null;
            holder.textViewDescription = null;
            holder.textViewReason = null;
            holder.buttonViewDocument = null;
            holder.lineTimeLine = null;
        }
    }
}
