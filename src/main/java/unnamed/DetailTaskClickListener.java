package unnamed;

import android.content.Intent;
import android.view.View;

import com.dravivo.sureportal.app.task.DetailTaskActivity;
import com.dravivo.sureportal.app.task.HistoryTaskActivity;
import com.dravivo.sureportal.models.task.GetDetailTaskModel;

/**
 * The two links of the task detail screen, told apart by the integer it is given: 0 ("more sub
 * tasks") loads the sub task list again, 1 (the history link) opens the task's history with
 * TASK_ID and NAME_TASK.
 */
public final class DetailTaskClickListener implements View.OnClickListener {
    public final int action;
    public final DetailTaskActivity activity;

    public DetailTaskClickListener(int action, DetailTaskActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            activity.loadSubTasks();
        } else {
            Intent intent = new Intent(activity.context, HistoryTaskActivity.class);
            intent.putExtra("TASK_ID", activity.taskId);
            // The title is known once the detail has loaded; before that the header keeps its own.
            GetDetailTaskModel detail = DetailTaskActivity.getDataDetail(activity);
            if (detail != null) {
                intent.putExtra("NAME_TASK", detail.getTitle());
            }
            activity.startActivity(intent);
        }
    }
}
