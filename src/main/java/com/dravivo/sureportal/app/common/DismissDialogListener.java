/*
 * Dialog button callback that dismisses the dialog it is attached to. One shared instance serves
 * every dialog, since it holds no state.
 */
package com.dravivo.sureportal.app.common;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener implements MaterialDialog.SingleButtonCallback {

    /**
     * Shared, stateless instance; it can be passed to any number of dialogs.
     */
    public final static DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(which, "which");
        dialog.dismiss();
    }
}
