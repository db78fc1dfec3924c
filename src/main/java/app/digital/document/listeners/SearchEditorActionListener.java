/*
 * Starts a new search when the keyboard's search action is pressed in the search field: the list
 * widget is reset, the keyboard and cursor are hidden, and documents are reloaded.
 */
package app.digital.document.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.util.CommonUtils;

import com.dravivo.sureportal.app.digital_document.SearchRenviVelActivity;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchRenviVelActivity activity;

    public SearchEditorActionListener(SearchRenviVelActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Other actions return false so the default handling still runs.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        // Reset runs before loadDocuments(true), so the reload begins on a reset list widget.
        this.activity.rvDocument.reset();
        CommonUtils.hideKeyboard(this.activity);
        this.activity.edtSearch.setCursorVisible(false);
        this.activity.loadDocuments(true);
        // Returning true marks the search action as consumed.
        return true;
    }
}
