package app.attachment.upload;

import app.ui.tint.g;

/**
 * Stateless, so one shared INSTANCE serves every dialog.
 */
public final class DismissListener
        implements g.d {
    public static final DismissListener INSTANCE = new DismissListener();

    @Override
    public final void a(g dialog, a.b.a.b which) {
        dialog.dismiss();
    }
}
