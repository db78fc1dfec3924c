/*
 * Binds the task list fragment's RecyclerView from an inflated layout and clears it on unbind. The
 * constructor looks up rcv_list, which must exist and be a RecyclerView, and stores it on the
 * target. unbind nulls that field and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.dravivo.sureportal.views.fragments.evvelor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;

import butterknife.internal.Utils;

public class TaskDetailBusinessWorkflowFragment_ViewBinding implements Unbinder {
    public TaskDetailBusinessWorkflowFragment target;

    public TaskDetailBusinessWorkflowFragment_ViewBinding(
            TaskDetailBusinessWorkflowFragment target,
            View source) {
        this.target = target;

        target.recyclerViewList = Utils.castView(
                Utils.findRequiredView(source, R.id.rcv_list, "field 'recyclerViewList'"),
                R.id.rcv_list,
                "field 'recyclerViewList'",
                RecyclerView.class);
    }

    @Override
    public void unbind() {
        TaskDetailBusinessWorkflowFragment target = this.target;
        // A null target means unbind already ran.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewList = null;
    }
}
