/*
 * Click listener for a sub-task row that reports the SubTaskModel captured at construction to the
 * SubTaskListAdapter's listener.
 */
package app.task.adapter;

import android.view.View;

import com.dravivo.sureportal.models.task.SubTaskModel;

public final class SubTaskClickHandler implements View.OnClickListener {

    public final SubTaskListAdapter adapter;
    public final SubTaskModel subTask;

    @Override
    public final void onClick(View it) {
        // Read when the click happens, so the listener may be assigned after binding; while it is
        // null, the click is ignored.
        SubTaskListAdapter.OnSubTaskSelectedListener listener = this.adapter.listener;
        if (listener != null) {
            listener.onSubTaskSelected(this.subTask);
        }
    }

    public SubTaskClickHandler(SubTaskListAdapter subTaskAdapter, SubTaskModel model) {
        adapter = subTaskAdapter;
        subTask = model;
    }
}
