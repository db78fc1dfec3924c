/*
 * On click, opens ChooseUserActivity with the assign screen's current selection, using request
 * code 1 so the activity can tell this result apart.
 */
package app.task.listener;

import android.content.Intent;
import android.view.View;

import com.dravivo.sureportal.app.task.AssignActionActivity;
import com.dravivo.sureportal.app.task.ChooseUserActivity;

public final class ChooseUserClickListener implements View.OnClickListener {
    public final AssignActionActivity activity;

    public ChooseUserClickListener(AssignActionActivity assignActionActivity) {
        this.activity = assignActionActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity.context, ChooseUserActivity.class);
        // The picker is told not to load all users.
        intent.putExtra("LOAD_ALL_USER_TASK", false);
        intent.putExtra("LIST_USER_TASK", this.activity.selectedUserDepartments);
        this.activity.startActivityForResult(intent, 1);
    }
}
