package com.dravivo.sureportal.app.common;

import app.ui.tint.b;
import app.ui.tint.g;

import r.l.b.f;

/**
 * Stateless, so the single INSTANCE can be shared by every dialog. It only dismisses the dialog it
 * receives.
 */
public final class DismissDialogListener implements g.d {

    public final static DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void a(g dialog, b which) {
        f.e(dialog, "dialog");
        f.e(which, "which");
        dialog.dismiss();
    }
}
