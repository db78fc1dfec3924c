package app.ui.textfield;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards every focus change to each listener in list order, so one view can have several focus
 * listeners.
 */
public class FocusChangeDispatcher implements View.OnFocusChangeListener {

    public List<View.OnFocusChangeListener> listeners = new ArrayList<>();

    /**
     * Called when the focus state of a view has changed.
     *
     * @param v        The view whose state has changed.
     * @param hasFocus The new focus state of v.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Adding or removing listeners from inside a callback throws
        // ConcurrentModificationException.
        for(View.OnFocusChangeListener l: listeners) {
            l.onFocusChange(v, hasFocus);
        }
    }
}
