/*
 * Fills the twelve view fields of a HistoryBusinessWorkflowViewHolder from a row's view tree and
 * clears them on unbind. The constructor runs one required lookup and one type check per field. A
 * layout missing any ID, or holding a different view class there, stops construction with
 * IllegalStateException. unbind drops the holder reference and nulls the same twelve fields, and
 * it throws if called a second time.
 */
package com.dravivo.sureportal.views.viewholder.evvelor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;

import butterknife.internal.Utils;

public class HistoryBusinessWorkflowViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind. That null check is the only guard against
     * unbinding twice.
     */
    public HistoryBusinessWorkflowViewHolder holder;

    /**
     * The holder is stored before any lookup. If a lookup throws, this binding object is never
     * returned, but the holder keeps whatever fields were assigned before the failure.
     */
    public HistoryBusinessWorkflowViewHolder_ViewBinding(HistoryBusinessWorkflowViewHolder holder, View source) {
        this.holder = holder;

        // Every line repeats one pattern: the field name string is used only in error messages,
        // and the ID is resolved inside source. For example, a row layout without txt_time makes
        // this first line throw, and no other field gets set.
        holder.textViewTime = Utils.castView(Utils.findRequiredView(source, R.id.txt_time, "field 'textViewTime'"), R.id.txt_time, "field 'textViewTime'", TextView.class);
        holder.textViewDate = Utils.castView(Utils.findRequiredView(source, R.id.txt_date, "field 'textViewDate'"), R.id.txt_date, "field 'textViewDate'", TextView.class);
        holder.textViewStatus = Utils.castView(Utils.findRequiredView(source, R.id.txt_status, "field 'textViewStatus'"), R.id.txt_status, "field 'textViewStatus'", TextView.class);
        holder.imageViewAvatar = Utils.castView(Utils.findRequiredView(source, R.id.img_avatar, "field 'imageViewAvatar'"), R.id.img_avatar, "field 'imageViewAvatar'", ImageView.class);
        holder.textViewName = Utils.castView(Utils.findRequiredView(source, R.id.txt_name, "field 'textViewName'"), R.id.txt_name, "field 'textViewName'", TextView.class);
        holder.textViewContent = Utils.castView(Utils.findRequiredView(source, R.id.txt_content, "field 'textViewContent'"), R.id.txt_content, "field 'textViewContent'", TextView.class);
        holder.textViewReason = Utils.castView(Utils.findRequiredView(source, R.id.txt_reason, "field 'textViewReason'"), R.id.txt_reason, "field 'textViewReason'", TextView.class);
        // The three translated-reason views are looked up as a group of different types:
        // LinearLayout, ProgressBar and TextView. Each must match its declared class exactly or be
        // a subclass of it.
        holder.layoutReasonTranslate = Utils.castView(Utils.findRequiredView(source, R.id.layout_reason_translate, "field 'layoutReasonTranslate'"), R.id.layout_reason_translate, "field 'layoutReasonTranslate'", LinearLayout.class);
        holder.progressBarReasonTranslate = Utils.castView(Utils.findRequiredView(source, R.id.progress_reason_translate, "field 'progressBarReasonTranslate'"), R.id.progress_reason_translate, "field 'progressBarReasonTranslate'", ProgressBar.class);
        holder.textViewReasonTranslate = Utils.castView(Utils.findRequiredView(source, R.id.text_reason_translate, "field 'textViewReasonTranslate'"), R.id.text_reason_translate, "field 'textViewReasonTranslate'", TextView.class);
        holder.imageViewTranslate = Utils.castView(Utils.findRequiredView(source, R.id.img_translate, "field 'imageViewTranslate'"), R.id.img_translate, "field 'imageViewTranslate'", ImageView.class);
        // Last lookup. Reaching the end means all twelve fields are non-null.
        holder.layoutTranslate = Utils.castView(Utils.findRequiredView(source, R.id.layout_translate, "field 'layoutTranslate'"), R.id.layout_translate, "field 'layoutTranslate'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        HistoryBusinessWorkflowViewHolder holder = this.holder;
        // Already unbound: the holder was cleared by the earlier call.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the reference first means that even if the holder object lives on, this
            // binding treats it as released. The list below mirrors the constructor's twelve
            // assignments one for one.
            this.holder = null;
            holder.textViewTime = null;
            holder.textViewDate = null;
            holder.textViewStatus = null;
            holder.imageViewAvatar = null;
            holder.textViewName = null;
            holder.textViewContent = null;
            holder.textViewReason = null;
            holder.layoutReasonTranslate = null;
            holder.progressBarReasonTranslate = null;
            holder.textViewReasonTranslate = null;
            holder.imageViewTranslate = null;
            holder.layoutTranslate = null;
        }
    }
}
