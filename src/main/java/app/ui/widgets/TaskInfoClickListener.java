/*
 * On click, opens a MemberListDialogFragment on the ListInfoMemberTaskView's FragmentManager,
 * passing its emptyLabel as PROJECT_ID and countLabel as TASK_ID.
 */
package app.ui.widgets;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.task.member.MemberListDialogFragment;

import com.dravivo.sureportal.views.widgets.ListInfoMemberTaskView;

public final class TaskInfoClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        MemberListDialogFragment dialog = new MemberListDialogFragment();
        Bundle bundle = new Bundle();
        // Empty strings are left out, so the dialog finds the key absent rather than empty.
        if (taskView.emptyLabel.length() > 0) {
            bundle.putString("PROJECT_ID", taskView.emptyLabel);
        }
        if (taskView.countLabel.length() > 0) {
            bundle.putString("TASK_ID", taskView.countLabel);
        }
        dialog.setArguments(bundle);
        // memberListener is the FragmentManager the dialog is shown on.
        FragmentManager fragmentManager = taskView.memberListener;
        // The fully qualified class name is used as the fragment tag.
        dialog.show(fragmentManager, MemberListDialogFragment.class.getName());
    }



    public final ListInfoMemberTaskView taskView;

    public TaskInfoClickListener(ListInfoMemberTaskView taskView) {
        this.taskView = taskView;

    }


}
