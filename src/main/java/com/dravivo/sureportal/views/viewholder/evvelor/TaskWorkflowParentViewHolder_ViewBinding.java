/*
 * Binds and releases the seven view fields of TaskWorkflowParentViewHolder. The constructor looks
 * up each view by id under the source view and assigns it to the holder. unbind clears the same
 * fields and may be called only once.
 */
package com.dravivo.sureportal.views.viewholder.evvelor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class TaskWorkflowParentViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    public TaskWorkflowParentViewHolder target;

    public TaskWorkflowParentViewHolder_ViewBinding(TaskWorkflowParentViewHolder target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException naming the field when the id is missing
        // from the layout, and castView throws when the found view has another class. A layout
        // edit that drops or retypes one of these ids therefore fails at bind time instead of
        // later.
        target.imageViewAvatar = Utils.castView(Utils.findRequiredView(source, R.id.image_avatar, "field 'imageViewAvatar'"), R.id.image_avatar, "field 'imageViewAvatar'", ImageView.class);
        target.textViewName = Utils.castView(Utils.findRequiredView(source, R.id.txt_name, "field 'textViewName'"), R.id.txt_name, "field 'textViewName'", TextView.class);
        target.textViewJob = Utils.castView(Utils.findRequiredView(source, R.id.txt_job, "field 'textViewJob'"), R.id.txt_job, "field 'textViewJob'", TextView.class);
        target.textViewDate = Utils.castView(Utils.findRequiredView(source, R.id.txt_date, "field 'textViewDate'"), R.id.txt_date, "field 'textViewDate'", TextView.class);
        target.lineTimeLine = Utils.castView(Utils.findRequiredView(source, R.id.line_timeline, "field 'lineTimeLine'"), R.id.line_timeline, "field 'lineTimeLine'", LinearLayout.class);
        target.textViewDescription = Utils.castView(Utils.findRequiredView(source, R.id.txt_description, "field 'textViewDescription'"), R.id.txt_description, "field 'textViewDescription'", TextView.class);
        target.textViewReason = Utils.castView(Utils.findRequiredView(source, R.id.txt_reason, "field 'textViewReason'"), R.id.txt_reason, "field 'textViewReason'", TextView.class);
    }

    @Override
    public void unbind() {
        TaskWorkflowParentViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding no longer refers to the holder; a second unbind
        // hits the check above and throws.
        this.target = null;

        target.imageViewAvatar = null;
        target.textViewName = null;
        target.textViewJob = null;
        target.textViewDate = null;
        target.lineTimeLine = null;
        target.textViewDescription = null;
        target.textViewReason = null;

    }
}
