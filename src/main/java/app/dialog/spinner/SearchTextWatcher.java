/*
 * Passes each change of the search text to the filter of the fragment's adapter, so the rows shown
 * follow what is typed. The before and after callbacks do nothing.
 */
package app.dialog.spinner;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the spinner dialog's rows by the text typed in its search field.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final SpinnerDialogFragment fragment;

    public SearchTextWatcher(SpinnerDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s is the whole current text, not just the changed part.
        fragment.adapter.getFilter().filter(s);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
