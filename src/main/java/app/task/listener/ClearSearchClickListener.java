/*
 * Clears the task search: it hides the clear icon, empties both the stored keyword and the search
 * field, and reloads the task list.
 */
package app.task.listener;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.task.ListTaskActivity;

public final class ClearSearchClickListener implements View.OnClickListener {
    public final ListTaskActivity activity;

    public ClearSearchClickListener(ListTaskActivity listTaskActivity) {
        this.activity = listTaskActivity;
    }

    @Override
    public final void onClick(View view) {
        ImageView imageView = (ImageView) this.activity.findViewCached(R.id.img_clear_search);
        imageView.setVisibility(View.GONE);
        // keyWord is reset before loadTasks(true), so the reload runs with an empty keyword.
        this.activity.keyWord = "";
        ((EditText) this.activity.findViewCached(R.id.txt_search)).setText("");
        this.activity.loadTasks(true);
    }
}
