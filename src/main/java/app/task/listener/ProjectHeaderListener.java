/*
 * Handles the project task list header. Back finishes the screen. "Info" opens
 * DetailProjectActivity with the project and the activity's loading flag as IS_EDIT. "Assign"
 * opens AssignActionActivity for the project with request code 73. Null or other titles do
 * nothing.
 */
package app.task.listener;

import android.content.Intent;

import com.dravivo.sureportal.app.task.AssignActionActivity;
import com.dravivo.sureportal.app.task.DetailProjectActivity;
import com.dravivo.sureportal.app.task.ListTaskActivity;
import com.dravivo.sureportal.models.task.ProjectModel;
import com.dravivo.sureportal.views.widgets.header_task.SpHeaderTask;

import app.header.task.HeaderTaskItem;

public final class ProjectHeaderListener implements SpHeaderTask.SpHeaderListener {
    public final ListTaskActivity activity;

    public ProjectHeaderListener(ListTaskActivity listTaskActivity) {
        this.activity = listTaskActivity;
    }

    @Override
    public void onBackClick() {
        this.activity.finish();
    }

    @Override
    public void onItemClick(HeaderTaskItem item) {
        String code = item.title;
        if (code != null) {
            // The hash is compared first and equals confirms. A title with hash 2283726 acts only
            // if it is "Info"; any other hash acts only if the title is "Assign".
            int hashCode = code.hashCode();
            if (hashCode != 2283726) {
                if (hashCode == 1970629903 && code.equals("Assign")) {
                    Intent intent = new Intent(this.activity.context, AssignActionActivity.class);
                    ProjectModel project = this.activity.project;
                    intent.putExtra("PROJECT_ID", project.getId());
                    intent.putExtra("TASK_ID", "");
                    this.activity.startActivityForResult(intent, 73);
                }
            } else if (code.equals("Info")) {
                Intent intent = new Intent(this.activity.context, DetailProjectActivity.class);
                intent.putExtra("PROJECT_DATA", this.activity.project);
                // IS_EDIT is true once CheckActionObserver has seen an "EditDoc" action for this
                // project.
                intent.putExtra("IS_EDIT", this.activity.loading);
                this.activity.startActivity(intent);
            }
        }
    }
}
