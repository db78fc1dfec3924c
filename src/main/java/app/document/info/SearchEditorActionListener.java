/*
 * Runs a search on SearchDocumentActivity when the search action key is pressed on the keyboard
 * for the search field.
 */
package app.document.info;

import app.util.CommonUtils;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dravivo.sureportal.app.document.SearchDocumentActivity;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchDocumentActivity activity;

    public SearchEditorActionListener(SearchDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
        if (id != EditorInfo.IME_ACTION_SEARCH) {
            // Returning false for any other action leaves it to the default handling.
            return false;
        }
        // The keyboard and the cursor are hidden before the results load.
        CommonUtils.hideKeyboard(this.activity);
        this.activity.searchEditText.setCursorVisible(false);
        this.activity.loadSearchResults(true);
        // Returning true marks the search action as consumed.
        return true;
    }
}
