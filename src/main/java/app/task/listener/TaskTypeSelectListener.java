/*
 * Switches AssignActionActivity's form between two layouts when a task type is picked in the
 * spinner. The chosen position is stored on the activity. Position 2 reduces the form to the name
 * field with a group-name hint. Every other position restores the full task form with a task-name
 * hint.
 */
package app.task.listener;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.task.AssignActionActivity;
import com.dravivo.sureportal.views.widgets.new_ui.spinner.SPSpinnerViewTask;

import app.spinner.click.SpinnerItem;
import app.util.LanguageUtils;

public final class TaskTypeSelectListener implements SPSpinnerViewTask.SPSpinnerViewTaskListener {
    public final AssignActionActivity activity;

    public TaskTypeSelectListener(AssignActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(SpinnerItem item, int position) {
        AssignActionActivity activity = this.activity;
        // The raw spinner position is stored in selectedCount, so later code can tell which type
        // is active.
        activity.selectedCount = position;
        // Type 2 shows only the group name field
        if(position == 2) {
            EditText contentEditText = (EditText)activity.findViewCached(R.id.edt_name);
            // The name field is reused for the group name, and only its hint changes.
            contentEditText.setHint(LanguageUtils.getString(this.activity.context, R.string.text_task_assign_tennhom));
            contentEditText = (EditText)this.activity.findViewCached(R.id.edt_content);
            // This branch hides six parts: content, date, member, priority, attachment and tag.
            contentEditText.setVisibility(View.GONE);
            LinearLayout section = (LinearLayout)this.activity.findViewCached(R.id.layout_date);
            section.setVisibility(View.GONE);
            section = (LinearLayout)this.activity.findViewCached(R.id.layout_member);
            section.setVisibility(View.GONE);

            section = (LinearLayout)this.activity.findViewCached(R.id.layout_priority);
            section.setVisibility(View.GONE);

            RelativeLayout attachmentLayout = (RelativeLayout)this.activity.findViewCached(R.id.layout_attachment);
            attachmentLayout.setVisibility(View.GONE);

            section = (LinearLayout)this.activity.findViewCached(R.id.layout_tag);
            section.setVisibility(View.GONE);
        } else {
            EditText contentEditText = (EditText)activity.findViewCached(R.id.edt_name);
            // Any position other than 2, including 0 and 1, gets the task-name hint.
            contentEditText.setHint(LanguageUtils.getString(this.activity.context, R.string.text_task_assign_tencongviec));
            contentEditText = (EditText)this.activity.findViewCached(R.id.edt_content);
            // This branch makes visible exactly the six parts the other branch hides. Switching
            // back and forth therefore never leaves a section stuck hidden.
            contentEditText.setVisibility(View.VISIBLE);

            LinearLayout section = (LinearLayout)this.activity.findViewCached(R.id.layout_date);
            section.setVisibility(View.VISIBLE);
            section = (LinearLayout)this.activity.findViewCached(R.id.layout_member);
            section.setVisibility(View.VISIBLE);
            section = (LinearLayout)this.activity.findViewCached(R.id.layout_priority);
            section.setVisibility(View.VISIBLE);
            RelativeLayout attachmentLayout = (RelativeLayout)this.activity.findViewCached(R.id.layout_attachment);
            attachmentLayout.setVisibility(View.VISIBLE);

            section = (LinearLayout)this.activity.findViewCached(R.id.layout_tag);
            section.setVisibility(View.VISIBLE);
        }
    }
}
