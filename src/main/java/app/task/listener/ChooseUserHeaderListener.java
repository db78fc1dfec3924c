package app.task.listener;

import android.app.Activity;
import android.content.Intent;

import com.dravivo.sureportal.app.task.ChooseUserActivity;
import com.dravivo.sureportal.views.widgets.header_task.SpHeaderTask;

import app.header.task.HeaderTaskItem;

/**
 * Header callbacks for ChooseUserActivity.
 */
public final class ChooseUserHeaderListener implements SpHeaderTask.SpHeaderListener
{
    public final ChooseUserActivity activity;

    public ChooseUserHeaderListener(ChooseUserActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onBackClick()
    {
        // Back hands the selection to the caller under "LIST_USER_TASK" with RESULT_OK. Back
        // therefore confirms the choice rather than cancelling it.
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("LIST_USER_TASK", this.activity.selectedUsers);
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }

    @Override
    public void onItemClick(HeaderTaskItem item) {
    }
}
