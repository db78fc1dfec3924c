/*
 * Resolves the twelve holder fields of a ProcedureWorkflowChildViewHolder from a row's view tree,
 * and later releases them through unbind. The constructor runs its lookups top to bottom, each
 * required and type-checked. The first missing or mistyped view throws IllegalStateException and
 * leaves the remaining fields unset. unbind nulls exactly the twelve holder fields assigned here,
 * and it fails if the binding was already released.
 */
package com.dravivo.sureportal.views.viewholder.evvelor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;

import butterknife.internal.Utils;

public class ProcedureWorkflowChildViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. A null value marks this binding as spent.
     */
    public ProcedureWorkflowChildViewHolder holder;

    /**
     * source is searched for each ID. Because the holder passes its own itemView, IDs like
     * img_avatar or txt_reason that appear in other row layouts resolve only to this row's views.
     */
    public ProcedureWorkflowChildViewHolder_ViewBinding(ProcedureWorkflowChildViewHolder holder, View source) {
        this.holder = holder;

        // Each lookup pairs a required find with a cast to the field's declared class. The quoted
        // field name appears only in the exception message that helps locate a layout mismatch.
        holder.tvUserName = Utils.castView(Utils.findRequiredView(source, R.id.tv_username, "field 'tvUserName'"), R.id.tv_username, "field 'tvUserName'", TextView.class);
        holder.imgAvatar = Utils.castView(Utils.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'"), R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
        holder.lnLine = Utils.castView(Utils.findRequiredView(source, R.id.ln_line, "field 'lnLine'"), R.id.ln_line, "field 'lnLine'", LinearLayout.class);
        holder.textViewTime = Utils.castView(Utils.findRequiredView(source, R.id.txt_time, "field 'textViewTime'"), R.id.txt_time, "field 'textViewTime'", TextView.class);
        holder.textViewAction = Utils.castView(Utils.findRequiredView(source, R.id.txt_action, "field 'textViewAction'"), R.id.txt_action, "field 'textViewAction'", TextView.class);
        holder.textViewJobTitleType = Utils.castView(Utils.findRequiredView(source, R.id.txt_job_title_type, "field 'textViewJobTitleType'"), R.id.txt_job_title_type, "field 'textViewJobTitleType'", TextView.class);
        // Cast target is AppCompatImageView, matching the field. A plain view of another class at
        // this ID makes castView throw.
        holder.imageViewSignCa = Utils.castView(Utils.findRequiredView(source, R.id.img_sign_ca, "field 'imageViewSignCa'"), R.id.img_sign_ca, "field 'imageViewSignCa'", AppCompatImageView.class);
        holder.textViewReason = Utils.castView(Utils.findRequiredView(source, R.id.txt_reason, "field 'textViewReason'"), R.id.txt_reason, "field 'textViewReason'", TextView.class);
        holder.layoutTask = Utils.castView(Utils.findRequiredView(source, R.id.layout_task, "field 'layoutTask'"), R.id.layout_task, "field 'layoutTask'", LinearLayout.class);

        TextView textViewThoiGian = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_registerprocedure_thoigian, "field 'textViewThoiGian'"), R.id.text_workflow_registerprocedure_thoigian, "field 'textViewThoiGian'", TextView.class);

        // These three lookups run after every earlier one. A failure above leaves all
        // translated-reason fields null.
        holder.layoutReasonTranslate = Utils.castView(Utils.findRequiredView(source, R.id.layout_reason_translate, "field 'layoutReasonTranslate'"), R.id.layout_reason_translate, "field 'layoutReasonTranslate'", LinearLayout.class);
        holder.progressBarReasonTranslate = Utils.castView(Utils.findRequiredView(source, R.id.progress_reason_translate, "field 'progressBarReasonTranslate'"), R.id.progress_reason_translate, "field 'progressBarReasonTranslate'", ProgressBar.class);
        holder.textViewReasonTranslate = Utils.castView(Utils.findRequiredView(source, R.id.text_reason_translate, "field 'textViewReasonTranslate'"), R.id.text_reason_translate, "field 'textViewReasonTranslate'", TextView.class);
    }

    @Override
    public void unbind() {
        ProcedureWorkflowChildViewHolder holder = this.holder;
        // A second unbind finds the holder already cleared and throws.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Dropping the holder first marks the binding as released. The fields below are the
            // same twelve the constructor assigned.
            this.holder = null;
            holder.tvUserName = null;
            holder.imgAvatar = null;
            holder.lnLine = null;
            holder.textViewTime = null;
            holder.textViewAction = null;
            holder.textViewJobTitleType = null;
            holder.imageViewSignCa = null;
            holder.textViewReason = null;
            holder.layoutTask = null;
            holder.layoutReasonTranslate = null;
            holder.progressBarReasonTranslate = null;
            holder.textViewReasonTranslate = null;
        }
    }
}
