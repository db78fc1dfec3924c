/*
 * Holds one SpinnerDialogFragment, set in the constructor, and calls its dismiss() on each click
 * of the view this listener is attached to.
 */
package app.dialog.spinner;

import android.view.View;

/**
 * Close-icon handler that dismisses the dialog.
 */
public final class CloseClickListener implements View.OnClickListener {

    public final SpinnerDialogFragment dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public CloseClickListener(SpinnerDialogFragment dialog) {
        this.dialog = dialog;
    }
}
