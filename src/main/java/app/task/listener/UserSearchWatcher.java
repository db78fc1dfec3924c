/*
 * Filters ChooseUserActivity's user tree as the search text changes. Each change passes the whole
 * current text to the adapter's filter.
 */
package app.task.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.dravivo.sureportal.app.task.ChooseUserActivity;

import java.util.Objects;

import app.task.adapter.TreeUserAdapter;

public final class UserSearchWatcher implements TextWatcher
{
    public final ChooseUserActivity activity;

    public UserSearchWatcher(ChooseUserActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s)
    {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        TreeUserAdapter adapter = this.activity.adapter;
        // The adapter must be set on the activity before any text is typed, otherwise this throws
        // NullPointerException.
        Objects.requireNonNull(adapter);
        // The full current text is passed on every change, not just the edited part, so the filter
        // always sees the complete query.
        adapter.getFilter().filter(String.valueOf(s));
    }
}
