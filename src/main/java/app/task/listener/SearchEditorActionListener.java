/*
 * Runs the task search when the keyboard's search action is pressed: the field text becomes the
 * activity's keyword and the list reloads. Other editor actions are ignored.
 */
package app.task.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.task.ListTaskActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final ListTaskActivity activity;

    public SearchEditorActionListener(ListTaskActivity listTaskActivity) {
        this.activity = listTaskActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The keyword is read from the field before loadTasks so the reload uses it.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            EditText editText = (EditText) this.activity.findViewCached(R.id.txt_search);
            this.activity.keyWord = editText.getText().toString();
            this.activity.loadTasks(true);
        }
        // Returns false for every action, search included, so the event is never reported as
        // handled.
        return false;
    }
}
