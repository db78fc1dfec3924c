/*
 * Holds a single shared dialog callback that dismisses whichever dialog it is attached to, used as
 * a negative-button handler.
 */
package app.attachment.upload;

import com.afollestad.materialdialogs.MaterialDialog;

public final class DismissListener
        implements MaterialDialog.SingleButtonCallback {
    public static final DismissListener INSTANCE = new DismissListener();

    @Override
    public final void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        dialog.dismiss();
    }
}
