/*
 * Click listener for a project row that reports the ProjectModel captured at construction to the
 * ProjectListAdapter's listener.
 */
package app.task.adapter;

import android.view.View;

import com.dravivo.sureportal.models.task.ProjectModel;

public final class ProjectClickHandler implements View.OnClickListener {

    public final ProjectListAdapter adapter;
    public final ProjectModel project;

    @Override
    public final void onClick(View it) {
        // Read when the click happens, so the listener may be assigned after binding; while it is
        // null, the click is ignored.
        ProjectListAdapter.OnProjectSelectedListener listener = this.adapter.listener;
        if (listener != null) {
            listener.onProjectSelected(this.project);
        }
    }

    public ProjectClickHandler(ProjectListAdapter projectAdapter, ProjectModel model) {
        adapter = projectAdapter;
        project = model;
    }
}
