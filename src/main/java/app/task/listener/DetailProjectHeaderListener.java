/*
 * Header callbacks for the project detail screen: the back button closes the activity, and taps on
 * header items do nothing.
 */
package app.task.listener;

import com.dravivo.sureportal.app.task.DetailProjectActivity;
import com.dravivo.sureportal.views.widgets.header_task.SpHeaderTask;

import app.header.task.HeaderTaskItem;

public final class DetailProjectHeaderListener implements SpHeaderTask.SpHeaderListener {
    public final DetailProjectActivity activity;


    public DetailProjectHeaderListener(final DetailProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.finish();
    }

    @Override
    public void onItemClick(final HeaderTaskItem item) {
    }
}
