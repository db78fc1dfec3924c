package app.ui.tint.listener;

import app.ui.tint.AppDialog;

/**
 * The callback receives the dialog itself, so one listener can serve several dialogs.
 */
public interface SelectionListener {
    void onSelect(AppDialog dialog);
}
