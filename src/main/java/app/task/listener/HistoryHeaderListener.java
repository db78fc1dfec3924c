/*
 * Header listener for the history screen: the back button finishes the activity and header item
 * clicks are ignored.
 */
package app.task.listener;

import com.dravivo.sureportal.app.task.HistoryTaskActivity;
import com.dravivo.sureportal.views.widgets.header_task.SpHeaderTask;

import app.header.task.HeaderTaskItem;

public final class HistoryHeaderListener implements SpHeaderTask.SpHeaderListener {
    public final HistoryTaskActivity activity;

    public HistoryHeaderListener(HistoryTaskActivity historyTaskActivity) {
        this.activity = historyTaskActivity;
    }

    @Override
    public void onBackClick() {
        this.activity.finish();
    }

    @Override
    public void onItemClick(HeaderTaskItem headerTaskItem) {
        // No header actions are handled on this screen.
    }
}
