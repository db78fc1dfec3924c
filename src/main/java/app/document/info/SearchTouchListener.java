/*
 * Makes the search field's cursor visible when the registered view is touched, returning false so
 * the touch still reaches the view's own handling.
 */
package app.document.info;

import android.view.MotionEvent;
import android.view.View;

import com.dravivo.sureportal.app.document.SearchDocumentActivity;

public class SearchTouchListener implements View.OnTouchListener {
    public final SearchDocumentActivity activity;

    public SearchTouchListener(final SearchDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.searchEditText.setCursorVisible(true);
        return false;
    }
}
