package app.ui.widgets;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.dravivo.sureportal.views.widgets.SpPinEntry;

/**
 * Selection action mode of the PIN entry: it is never started, so the cells offer no copy, cut or
 * paste.
 */
public class PinActionModeCallback implements ActionMode.Callback {

    public final SpPinEntry entry;

    public PinActionModeCallback(SpPinEntry entry) {
        this.entry = entry;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
