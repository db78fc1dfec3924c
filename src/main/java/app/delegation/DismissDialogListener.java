package app.delegation;

import app.ui.tint.b;
import app.ui.tint.g;

/**
 * Dismisses the dialog and nothing else. The fragment argument is not kept.
 */
public class DismissDialogListener implements g.d {
    public DismissDialogListener(AuthorizeFragment fragment) {
    }

    @Override
    public void a(g dialog, b which) {
        dialog.dismiss();
    }
}
