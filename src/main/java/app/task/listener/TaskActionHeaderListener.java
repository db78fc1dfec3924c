/*
 * Routes taps on the task detail screen's header. Back closes the activity; an action item is
 * matched by its title against five action codes. Each match opens the corresponding action screen
 * with the ids and task details it needs, started for a result so the detail screen is told when
 * that screen finishes. Items with a null or unknown title do nothing.
 */
package app.task.listener;

import android.content.Intent;

import com.dravivo.sureportal.app.task.AppraiseActionActivity;
import com.dravivo.sureportal.app.task.AssignActionActivity;
import com.dravivo.sureportal.app.task.DetailTaskActivity;
import com.dravivo.sureportal.app.task.ExtendActionActivity;
import com.dravivo.sureportal.app.task.ProcessActionActivity;
import com.dravivo.sureportal.app.task.ReviewExtendActionActivity;
import com.dravivo.sureportal.views.widgets.header_task.SpHeaderTask;

import app.header.task.HeaderTaskItem;

public final class TaskActionHeaderListener implements SpHeaderTask.SpHeaderListener {
    public final DetailTaskActivity activity;

    public TaskActionHeaderListener(final DetailTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.finish();
    }

    @Override
    public void onItemClick(final HeaderTaskItem item) {
        // Titles are compared case-sensitively, so a code differing only in letter case falls
        // through to default.
        if (item.title != null)
            switch (item.title) {
                case "Assign":
                    final var assignIntent = new Intent(activity.context, AssignActionActivity.class);
                    // Assign gets only the project and task ids.
                    assignIntent.putExtra("PROJECT_ID", activity.projectId);
                    assignIntent.putExtra("TASK_ID", activity.taskId);
                    // All five actions use request code 73, so a returned result cannot be told
                    // apart by request code alone.
                    activity.startActivityForResult(assignIntent, 73);
                    break;
                case "Process":
                    final var processIntent = new Intent(activity.context, ProcessActionActivity.class);
                    processIntent.putExtra("PROJECT_ID", activity.projectId);
                    processIntent.putExtra("TASK_ID", activity.taskId);
                    // Task title and assigner come from the detail held by DetailTaskActivity,
                    // fetched afresh through getDataDetail for each extra.
                    processIntent.putExtra("NAME_TASK", DetailTaskActivity.getDataDetail(activity).getTitle());
                    processIntent.putExtra("ASSIGN_BY", DetailTaskActivity.getDataDetail(activity).getAssignBy());
                    activity.startActivityForResult(processIntent, 73);
                    break;
                case "Appraise":
                    final var appraiseActionActivity =
                            new Intent(activity.context, AppraiseActionActivity.class);
                    // Appraise, unlike Assign and Process, passes no project id.
                    appraiseActionActivity.putExtra("TASK_ID", activity.taskId);
                    appraiseActionActivity.putExtra("NAME_TASK", DetailTaskActivity.getDataDetail(activity).getTitle());
                    appraiseActionActivity.putExtra("ASSIGN_BY", DetailTaskActivity.getDataDetail(activity).getAssignBy());
                    activity.startActivityForResult(appraiseActionActivity, 73);
                    break;
                case "Extend":
                    final var extendActionActivity = new Intent(activity.context, ExtendActionActivity.class);
                    extendActionActivity.putExtra("PROJECT_ID", activity.projectId);
                    extendActionActivity.putExtra("TASK_ID", activity.taskId);
                    extendActionActivity.putExtra("NAME_TASK", DetailTaskActivity.getDataDetail(activity).getTitle());
                    extendActionActivity.putExtra("ASSIGN_BY", DetailTaskActivity.getDataDetail(activity).getAssignBy());
                    // Extend also passes the task's current display start and end dates.
                    extendActionActivity.putExtra("DATE_FROM", DetailTaskActivity.getDataDetail(activity).getDisplayFromDate());
                    extendActionActivity.putExtra("DATE_TO", DetailTaskActivity.getDataDetail(activity).getDisplayToDate());
                    activity.startActivityForResult(extendActionActivity, 73);
                    break;
                case "AppraiseExtend":
                    final var reviewExtendActionActivity = new Intent(activity.context, ReviewExtendActionActivity.class);
                    // Reviewing an extension needs only the task id and name; the decision and the
                    // extension date are chosen on that screen.
                    reviewExtendActionActivity.putExtra("TASK_ID", activity.taskId);
                    reviewExtendActionActivity.putExtra("NAME_TASK", DetailTaskActivity.getDataDetail(activity).getTitle());
                    activity.startActivityForResult(reviewExtendActionActivity, 73);
                    break;
                default:
                    break;
            }
    }
}
