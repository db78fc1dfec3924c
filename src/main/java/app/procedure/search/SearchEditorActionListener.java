package app.procedure.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Lets the keyboard's search action in AdvanceSearchFragment's keyword field run submitSearch;
 * every other editor action is left to the default handling.
 */
public class SearchEditorActionListener implements TextView.OnEditorActionListener {
	public final AdvanceSearchFragment fragment;
	public SearchEditorActionListener(AdvanceSearchFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
	{
		if (actionId == EditorInfo.IME_ACTION_SEARCH){
			fragment.submitSearch();
			// Returning true consumes the search action, so the field does not handle it again.
			return true;

		}

		return false;
	}
}
