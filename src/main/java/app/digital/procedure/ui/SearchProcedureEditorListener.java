/*
 * Runs a fresh procedure search when the keyboard's search action is pressed in the search field.
 * It resets the list, hides the keyboard and the cursor, then calls loadProcedures(true).
 */
package app.digital.procedure.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dravivo.sureportal.views.fragments.digital_procedure.SearchProcedureFragment;

import app.util.CommonUtils;

public class SearchProcedureEditorListener implements TextView.OnEditorActionListener {
    public final SearchProcedureFragment fragment;

    public SearchProcedureEditorListener(SearchProcedureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                // The list is reset before loading, so the new results do not follow the old ones.
                fragment.reProcedure.reset();
                CommonUtils.hideKeyboard(fragment.getActivity());
                fragment.edtSearch.setCursorVisible(false);
                fragment.loadProcedures(true);
                // Returning true marks the action as handled; any other action id returns false,
                // so default handling still runs.
                return true;
        }
        return false;
    }
}
